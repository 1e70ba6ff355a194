package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterK {
    public final void print() {
        String part1 = "clrjtkjswsoxgdgk" + "bhgejdmeufolrjsh";
        System.out.println(part1);
    }
}
