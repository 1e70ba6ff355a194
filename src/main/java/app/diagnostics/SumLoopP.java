/*
 * Prints the sum of the integers 0 through 48, which is 1176.
 */
package app.diagnostics;

public class SumLoopP {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 49; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
