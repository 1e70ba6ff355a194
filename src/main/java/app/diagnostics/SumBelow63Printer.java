/*
 * Adds the integers 0 through 62 in a loop and prints 1953.
 */
package app.diagnostics;

public class SumBelow63Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 63; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
