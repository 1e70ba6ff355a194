/*
 * Prints 180, the sum of the int literals 33 and 147.
 */
package app.diagnostics;

public class ValuePrinterE {
    public final void printValue() {
        System.out.println(33 + 147);
    }
}
