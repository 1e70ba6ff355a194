package app.diagnostics;

public class ValuePrinterB {
    public final void printValue() {
        // Prints 156 (39 + 117), followed by a line separator.
        int value = 39 + 117;
        System.out.println(value);
    }
}
