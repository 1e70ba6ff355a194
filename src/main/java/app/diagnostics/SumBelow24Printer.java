/*
 * Adds the integers 0 through 23 in a loop and prints 276.
 */
package app.diagnostics;

public class SumBelow24Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 24; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
