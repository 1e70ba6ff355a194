/*
 * Prints one fixed lowercase string made by joining two literals.
 */
package app.diagnostics;

public class LetterBlockPrinterR {
    public final void print() {
        System.out.println("dbffshfryywdjidq" + "zrvhymkhzomgbxej");
    }
}
