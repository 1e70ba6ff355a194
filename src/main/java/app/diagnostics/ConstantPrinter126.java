package app.diagnostics;

/**
 * Prints the fixed value 126; nothing is computed.
 */
public class ConstantPrinter126 {
    public final void print() {
        int value = 126;
        System.out.println(value);
    }
}
