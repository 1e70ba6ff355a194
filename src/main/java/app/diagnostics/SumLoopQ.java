/*
 * Prints the sum of the integers 0 through 70, which is 2485.
 */
package app.diagnostics;

public class SumLoopQ {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 71; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
