/*
 * Adds the integers 0 through 93 in a loop and prints 4371.
 */
package app.diagnostics;

public class SumBelow94Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 94; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
