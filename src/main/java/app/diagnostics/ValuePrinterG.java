package app.diagnostics;

public class ValuePrinterG {
    public final void printValue() {
        // Prints 118 (85 + 33), followed by a line separator.
        int value = 85 + 33;
        System.out.println(value);
    }
}
