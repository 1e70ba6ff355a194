package app.diagnostics;

public class TextPrinterL {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("kmijaaxftmuudrtd") + ("oktglbnedvszsicg");
        System.out.println(text);
    }
}
