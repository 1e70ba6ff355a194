package app.diagnostics;

public class ValuePrinterM {
    public final void printValue() {
        // Prints 90 (13 + 77), followed by a line separator.
        int value = 13 + 77;
        System.out.println(value);
    }
}
