package app.diagnostics;

public class ValuePrinterF {
    public final void printValue() {
        // Prints 90 (38 + 52), followed by a line separator.
        int value = 38 + 52;
        System.out.println(value);
    }
}
