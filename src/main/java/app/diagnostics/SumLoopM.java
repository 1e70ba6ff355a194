/*
 * Prints the sum of the integers 0 through 79, which is 3160.
 */
package app.diagnostics;

public class SumLoopM {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 80; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
