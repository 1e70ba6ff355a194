package app.diagnostics;

public class ValuePrinterA {
    public final void printValue() {
        // Prints 130 (20 + 110), followed by a line separator.
        int value = 20 + 110;
        System.out.println(value);
    }
}
