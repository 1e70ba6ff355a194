/*
 * Prints the sum of the integers 0 through 24, which is 300.
 */
package app.diagnostics;

public class SumLoopD {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 25; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
