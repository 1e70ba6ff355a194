/*
 * Prints the sum of the integers 0 through 38, which is 741.
 */
package app.diagnostics;

public class SumLoopE {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 39; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
