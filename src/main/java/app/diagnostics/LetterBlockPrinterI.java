package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterI {
    public final void print() {
        String part1 = "wrhxctsfsigzachy" + "mpagiqhrorjzypkc";
        System.out.println(part1);
    }
}
