/*
 * Prints the fixed integer 126 to standard output, followed by a newline.
 */
package app.diagnostics;

public class ConstantPrinter126 {
    public final void print() {
        System.out.println(126);
    }
}
