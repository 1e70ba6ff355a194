/*
 * Prints one fixed lowercase string made by joining two literals.
 */
package app.diagnostics;

public class LetterBlockPrinterK {
    public final void print() {
        System.out.println("clrjtkjswsoxgdgk" + "bhgejdmeufolrjsh");
    }
}
