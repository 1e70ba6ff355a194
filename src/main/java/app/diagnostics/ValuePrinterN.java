/*
 * Prints 22, the sum of the int literals 17 and 5.
 */
package app.diagnostics;

public class ValuePrinterN {
    public final void printValue() {
        System.out.println(17 + 5);
    }
}
