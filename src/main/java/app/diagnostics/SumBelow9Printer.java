/*
 * Adds the integers 0 through 8 in a loop and prints 36.
 */
package app.diagnostics;

public class SumBelow9Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 9; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
