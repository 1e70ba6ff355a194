/*
 * Adds the integers 0 through 18 in a loop and prints 171.
 */
package app.diagnostics;

public class SumBelow19Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 19; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
