package app.diagnostics;

/**
 * Prints the fixed value 57; nothing is computed.
 */
public class ConstantPrinter57 {
    public final void print() {
        int value = 57;
        System.out.println(value);
    }
}
