package app.diagnostics;

/**
 * Prints the fixed value 132; nothing is computed.
 */
public class ConstantPrinter132 {
    public final void print() {
        int value = 132;
        System.out.println(value);
    }
}
