package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterS {
    public final void print() {
        String part1 = "jymgnotylkrlqrvi" + "zqssbchrfopkidem";
        System.out.println(part1);
    }
}
