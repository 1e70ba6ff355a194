package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterB {
    public final void print() {
        String part1 = "emvfrqbgrpqrhmtw" + "wuqgufmrgdlbdmmv";
        System.out.println(part1);
    }
}
