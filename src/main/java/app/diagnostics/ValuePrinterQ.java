package app.diagnostics;

public class ValuePrinterQ {
    public final void printValue() {
        // Prints 95 (64 + 31), followed by a line separator.
        int value = 64 + 31;
        System.out.println(value);
    }
}
