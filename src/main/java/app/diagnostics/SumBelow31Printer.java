/*
 * Adds the integers 0 through 30 in a loop and prints 465.
 */
package app.diagnostics;

public class SumBelow31Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 31; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
