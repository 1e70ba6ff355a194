package app.diagnostics;

public class ValuePrinterK {
    public final void printValue() {
        // Prints 64 (58 + 6), followed by a line separator.
        int value = 58 + 6;
        System.out.println(value);
    }
}
