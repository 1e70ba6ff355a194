/*
 * Prints one fixed lowercase string made by joining two literals.
 */
package app.diagnostics;

public class LetterBlockPrinterS {
    public final void print() {
        System.out.println("jymgnotylkrlqrvi" + "zqssbchrfopkidem");
    }
}
