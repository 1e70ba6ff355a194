/*
 * Prints 64, the sum of the int literals 58 and 6.
 */
package app.diagnostics;

public class ValuePrinterK {
    public final void printValue() {
        System.out.println(58 + 6);
    }
}
