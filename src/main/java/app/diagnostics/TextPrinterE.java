package app.diagnostics;

public class TextPrinterE {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("tavhikhiuccknigm") + ("cndbygoewarucofg");
        System.out.println(text);
    }
}
