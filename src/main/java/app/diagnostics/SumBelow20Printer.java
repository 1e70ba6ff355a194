/*
 * Adds the integers 0 through 19 in a loop and prints 190.
 */
package app.diagnostics;

public class SumBelow20Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 20; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
