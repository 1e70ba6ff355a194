/*
 * Prints 103, the sum of the int literals 101 and 2.
 */
package app.diagnostics;

public class ValuePrinterL {
    public final void printValue() {
        System.out.println(101 + 2);
    }
}
