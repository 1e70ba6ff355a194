/*
 * Prints 118, the sum of the int literals 85 and 33.
 */
package app.diagnostics;

public class ValuePrinterG {
    public final void printValue() {
        System.out.println(85 + 33);
    }
}
