package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterN {
    public final void print() {
        String part1 = "uafpdegyoqjjsstl" + "vaymzznymmbgjnfe";
        System.out.println(part1);
    }
}
