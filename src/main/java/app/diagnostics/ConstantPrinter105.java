package app.diagnostics;

/**
 * Prints the fixed value 105; nothing is computed.
 */
public class ConstantPrinter105 {
    public final void print() {
        int value = 105;
        System.out.println(value);
    }
}
