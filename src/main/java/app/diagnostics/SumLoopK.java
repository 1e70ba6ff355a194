/*
 * Prints the sum of the integers 0 through 5, which is 15.
 */
package app.diagnostics;

public class SumLoopK {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 6; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
