/*
 * Adds the integers 0 through 56 in a loop and prints 1596.
 */
package app.diagnostics;

public class SumBelow57Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 57; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
