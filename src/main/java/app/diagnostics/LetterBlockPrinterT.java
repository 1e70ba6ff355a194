package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterT {
    public final void print() {
        String part1 = "bzumwnygyictbfap" + "ymzzbzwcuqaegsgx";
        System.out.println(part1);
    }
}
