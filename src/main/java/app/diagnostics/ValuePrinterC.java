/*
 * Prints 130, the sum of the int literals 66 and 64.
 */
package app.diagnostics;

public class ValuePrinterC {
    public final void printValue() {
        System.out.println(66 + 64);
    }
}
