/*
 * Prints the fixed integer 59 to standard output, followed by a newline.
 */
package app.diagnostics;

public class ConstantPrinter59 {
    public final void print() {
        System.out.println(59);
    }
}
