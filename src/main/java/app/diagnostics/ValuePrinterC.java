package app.diagnostics;

public class ValuePrinterC {
    public final void printValue() {
        // Prints 130 (66 + 64), followed by a line separator.
        int value = 66 + 64;
        System.out.println(value);
    }
}
