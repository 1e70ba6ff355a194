package app.diagnostics;

public class TextPrinterP {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("pvpjkvkcjrkbidkd") + ("mdojqxlchxjkjioh");
        System.out.println(text);
    }
}
