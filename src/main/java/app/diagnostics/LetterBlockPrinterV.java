package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterV {
    public final void print() {
        String part1 = "goqzkmcnjeuazmmy" + "nzslymlovgdhzflq";
        System.out.println(part1);
    }
}
