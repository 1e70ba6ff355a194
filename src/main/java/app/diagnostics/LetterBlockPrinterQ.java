package app.diagnostics;

/**
 * Prints its two 16-letter literals joined as one 32-character line.
 */
public class LetterBlockPrinterQ {
    public final void print() {
        String part1 = "afzuylnnldwygbgk" + "ppwnoslaagwsibbp";
        System.out.println(part1);
    }
}
