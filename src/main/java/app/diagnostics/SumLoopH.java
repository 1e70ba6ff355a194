/*
 * Prints the sum of the integers 0 through 47, which is 1128.
 */
package app.diagnostics;

public class SumLoopH {
    public final void sumUpTo() {
        int total = 0;
        for (int index = 0; index < 48; index++) {
            total += index;
        }
        System.out.println(total);
    }
}
