/*
 * Prints 89, the sum of the int literals 48 and 41.
 */
package app.diagnostics;

public class ValuePrinterO {
    public final void printValue() {
        System.out.println(48 + 41);
    }
}
