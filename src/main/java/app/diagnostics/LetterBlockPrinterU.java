package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterU {
    public final void print() {
        String part1 = "qgoiecnudtrviudf" + "ozccvrmsxvlkcgzb";
        System.out.println(part1);
    }
}
