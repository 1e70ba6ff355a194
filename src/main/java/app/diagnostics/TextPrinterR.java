package app.diagnostics;

public class TextPrinterR {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("zzachfshqwyoogiy") + ("lizwhzcesawqzwqj");
        System.out.println(text);
    }
}
