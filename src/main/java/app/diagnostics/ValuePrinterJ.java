/*
 * Prints 114, the sum of the int literals 73 and 41.
 */
package app.diagnostics;

public class ValuePrinterJ {
    public final void printValue() {
        System.out.println(73 + 41);
    }
}
