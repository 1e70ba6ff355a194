/*
 * Prints the sum of the integers 0 through 35, which is 630.
 */
package app.diagnostics;

public class SumLoopT {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 36; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
