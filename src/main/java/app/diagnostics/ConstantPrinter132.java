/*
 * Prints the fixed integer 132 to standard output, followed by a newline.
 */
package app.diagnostics;

public class ConstantPrinter132 {
    public final void print() {
        System.out.println(132);
    }
}
