/*
 * Prints 108, the sum of the int literals 26 and 82.
 */
package app.diagnostics;

public class ValuePrinterP {
    public final void printValue() {
        System.out.println(26 + 82);
    }
}
