/*
 * Prints one fixed lowercase string made by joining two literals.
 */
package app.diagnostics;

public class LetterBlockPrinterP {
    public final void print() {
        System.out.println("xfquonbstnakicrd" + "ysvtxwnisqbtrrna");
    }
}
