/*
 * Prints one constant line formed by joining two string literals.
 */
package app.diagnostics;

public class TextPrinterI {
    public final void printText() {
        System.out.println("klnskvgurszckmig" + "escbdvmqcbjcjmnr");
    }
}
