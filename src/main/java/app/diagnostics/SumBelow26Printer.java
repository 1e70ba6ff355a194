/*
 * Adds the integers 0 through 25 in a loop and prints 325.
 */
package app.diagnostics;

public class SumBelow26Printer {
    public final void print() {
        int value = 0;
        for (int index = 0; index < 26; ++index) {
            value += index;
        }
        System.out.println(value);
    }
}
