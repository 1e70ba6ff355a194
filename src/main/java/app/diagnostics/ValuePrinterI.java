package app.diagnostics;

public class ValuePrinterI {
    public final void printValue() {
        // Prints 66 (14 + 52), followed by a line separator.
        int value = 14 + 52;
        System.out.println(value);
    }
}
