/*
 * Prints 90, the sum of the int literals 13 and 77.
 */
package app.diagnostics;

public class ValuePrinterM {
    public final void printValue() {
        System.out.println(13 + 77);
    }
}
