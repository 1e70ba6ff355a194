/*
 * Prints 156, the sum of the int literals 39 and 117.
 */
package app.diagnostics;

public class ValuePrinterB {
    public final void printValue() {
        System.out.println(39 + 117);
    }
}
