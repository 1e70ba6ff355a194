/*
 * Prints 130, the sum of the int literals 20 and 110.
 */
package app.diagnostics;

public class ValuePrinterA {
    public final void printValue() {
        System.out.println(20 + 110);
    }
}
