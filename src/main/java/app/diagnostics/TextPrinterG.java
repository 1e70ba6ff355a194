package app.diagnostics;

public class TextPrinterG {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("dhafwecwbhrhzhst") + ("fygqhuqhfsswjsfh");
        System.out.println(text);
    }
}
