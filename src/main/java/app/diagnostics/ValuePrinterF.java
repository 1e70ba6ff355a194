/*
 * Prints 90, the sum of the int literals 38 and 52.
 */
package app.diagnostics;

public class ValuePrinterF {
    public final void printValue() {
        System.out.println(38 + 52);
    }
}
