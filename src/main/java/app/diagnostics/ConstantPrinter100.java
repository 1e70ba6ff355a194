/*
 * Prints the fixed integer 100 to standard output, followed by a newline.
 */
package app.diagnostics;

public class ConstantPrinter100 {
    public final void print() {
        System.out.println(100);
    }
}
