/*
 * Prints one fixed lowercase string made by joining two literals.
 */
package app.diagnostics;

public class LetterBlockPrinterD {
    public final void print() {
        System.out.println("rflqxdnuylorbsvm" + "zphyqdbditojvamd");
    }
}
