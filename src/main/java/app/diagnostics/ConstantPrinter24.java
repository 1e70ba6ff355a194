/*
 * Prints the fixed integer 24 to standard output, followed by a newline.
 */
package app.diagnostics;

public class ConstantPrinter24 {
    public final void print() {
        System.out.println(24);
    }
}
