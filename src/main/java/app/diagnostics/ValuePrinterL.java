package app.diagnostics;

public class ValuePrinterL {
    public final void printValue() {
        // Prints 103 (101 + 2), followed by a line separator.
        int value = 101 + 2;
        System.out.println(value);
    }
}
