package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterO {
    public final void print() {
        String part1 = "clwcnqrdvvzcrcsq" + "sjeqdaveqaebxoyc";
        System.out.println(part1);
    }
}
