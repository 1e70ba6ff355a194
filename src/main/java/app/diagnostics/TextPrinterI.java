package app.diagnostics;

public class TextPrinterI {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("klnskvgurszckmig") + ("escbdvmqcbjcjmnr");
        System.out.println(text);
    }
}
