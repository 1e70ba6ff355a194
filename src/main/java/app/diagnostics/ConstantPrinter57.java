/*
 * Prints the fixed integer 57 to standard output, followed by a newline.
 */
package app.diagnostics;

public class ConstantPrinter57 {
    public final void print() {
        System.out.println(57);
    }
}
