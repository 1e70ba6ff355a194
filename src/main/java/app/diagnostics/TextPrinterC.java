package app.diagnostics;

public class TextPrinterC {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("dmumnqbjawrkvgqa") + ("vduzdoxmfmzvsara");
        System.out.println(text);
    }
}
