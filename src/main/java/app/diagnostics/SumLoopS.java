/*
 * Prints the sum of the integers 0 through 41, which is 861.
 */
package app.diagnostics;

public class SumLoopS {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 42; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
