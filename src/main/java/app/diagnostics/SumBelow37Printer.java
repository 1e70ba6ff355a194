/*
 * Adds the integers 0 through 36 in a loop and prints 666.
 */
package app.diagnostics;

public class SumBelow37Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 37; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
