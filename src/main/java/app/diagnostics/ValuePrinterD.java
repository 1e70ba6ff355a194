/*
 * Prints 110, the sum of the int literals 88 and 22.
 */
package app.diagnostics;

public class ValuePrinterD {
    public final void printValue() {
        System.out.println(88 + 22);
    }
}
