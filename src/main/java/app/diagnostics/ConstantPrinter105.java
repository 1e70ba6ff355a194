/*
 * Prints the fixed integer 105 to standard output, followed by a newline.
 */
package app.diagnostics;

public class ConstantPrinter105 {
    public final void print() {
        System.out.println(105);
    }
}
