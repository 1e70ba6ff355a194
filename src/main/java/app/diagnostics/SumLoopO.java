/*
 * Prints the sum of the integers 0 through 20, which is 210.
 */
package app.diagnostics;

public class SumLoopO {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 21; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
