/*
 * Prints the fixed integer 0 to standard output, followed by a newline.
 */
package app.diagnostics;

public class ConstantPrinter0 {
    public final void print() {
        System.out.println(0);
    }
}
