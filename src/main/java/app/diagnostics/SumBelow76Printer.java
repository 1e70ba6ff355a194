/*
 * Adds the integers 0 through 75 in a loop and prints 2850.
 */
package app.diagnostics;

public class SumBelow76Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 76; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
