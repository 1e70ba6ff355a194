package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterR {
    public final void print() {
        String part1 = "dbffshfryywdjidq" + "zrvhymkhzomgbxej";
        System.out.println(part1);
    }
}
