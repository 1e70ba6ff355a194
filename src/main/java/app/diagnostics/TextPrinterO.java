package app.diagnostics;

public class TextPrinterO {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("bafgfqjwrdrscwyq") + ("vzwbztmqudhrtzfj");
        System.out.println(text);
    }
}
