/*
 * Prints the sum of the integers 0 through 80, which is 3240.
 */
package app.diagnostics;

public class SumLoopR {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 81; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
