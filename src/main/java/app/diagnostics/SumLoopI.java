/*
 * Prints the sum of the integers 0 through 71, which is 2556.
 */
package app.diagnostics;

public class SumLoopI {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 72; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
