/*
 * Prints the sum of the integers 0 through 73, which is 2701.
 */
package app.diagnostics;

public class SumLoopA {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 74; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
