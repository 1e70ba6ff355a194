/*
 * Prints the sum of the integers 0 through 64, which is 2080.
 */
package app.diagnostics;

public class SumLoopG {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 65; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
