/*
 * Adds the integers 0 through 10 in a loop and prints 55.
 */
package app.diagnostics;

public class SumBelow11Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 11; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
