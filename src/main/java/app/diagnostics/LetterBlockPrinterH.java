/*
 * Prints one fixed lowercase string made by joining two literals.
 */
package app.diagnostics;

public class LetterBlockPrinterH {
    public final void print() {
        System.out.println("zhbostjoiujmummg" + "tegirhweesehtqcx");
    }
}
