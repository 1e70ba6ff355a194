package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterE {
    public final void print() {
        String part1 = "xmulbyfudjxkulnl" + "mhuvnwqoxlppidda";
        System.out.println(part1);
    }
}
