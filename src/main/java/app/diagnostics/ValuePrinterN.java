package app.diagnostics;

public class ValuePrinterN {
    public final void printValue() {
        // Prints 22 (17 + 5), followed by a line separator.
        int value = 17 + 5;
        System.out.println(value);
    }
}
