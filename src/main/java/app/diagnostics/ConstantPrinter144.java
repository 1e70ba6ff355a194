/*
 * Prints the fixed integer 144 to standard output, followed by a newline.
 */
package app.diagnostics;

public class ConstantPrinter144 {
    public final void print() {
        System.out.println(144);
    }
}
