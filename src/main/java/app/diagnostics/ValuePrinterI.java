/*
 * Prints 66, the sum of the int literals 14 and 52.
 */
package app.diagnostics;

public class ValuePrinterI {
    public final void printValue() {
        System.out.println(14 + 52);
    }
}
