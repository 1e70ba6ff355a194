package app.diagnostics;

public class TextPrinterM {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("ddunkhtzcdvcfkda") + ("xuljqxijdiswtyme");
        System.out.println(text);
    }
}
