/*
 * Prints 47, the sum of the int literals 32 and 15.
 */
package app.diagnostics;

public class ValuePrinterH {
    public final void printValue() {
        System.out.println(32 + 15);
    }
}
