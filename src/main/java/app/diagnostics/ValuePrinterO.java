package app.diagnostics;

public class ValuePrinterO {
    public final void printValue() {
        // Prints 89 (48 + 41), followed by a line separator.
        int value = 48 + 41;
        System.out.println(value);
    }
}
