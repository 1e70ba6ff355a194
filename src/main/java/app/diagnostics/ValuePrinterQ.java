/*
 * Prints 95, the sum of the int literals 64 and 31.
 */
package app.diagnostics;

public class ValuePrinterQ {
    public final void printValue() {
        System.out.println(64 + 31);
    }
}
