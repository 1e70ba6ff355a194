/*
 * Prints the sum of the integers 0 through 81, which is 3321.
 */
package app.diagnostics;

public class SumLoopL {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 82; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
