package app.diagnostics;

public class TextPrinterK {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("ueolilahdjkqufbw") + ("tqesagxnfgtcfwka");
        System.out.println(text);
    }
}
