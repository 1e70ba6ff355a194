package app.diagnostics;

public class TextPrinterS {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("kskhudrgdovvzzbg") + ("ihzkfffiowhfpyar");
        System.out.println(text);
    }
}
