/*
 * Adds the integers 0 through 35 in a loop and prints 630.
 */
package app.diagnostics;

public class SumBelow36Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 36; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
