package app.diagnostics;

public class ValuePrinterJ {
    public final void printValue() {
        // Prints 114 (73 + 41), followed by a line separator.
        int value = 73 + 41;
        System.out.println(value);
    }
}
