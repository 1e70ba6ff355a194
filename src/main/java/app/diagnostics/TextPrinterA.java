package app.diagnostics;

public class TextPrinterA {
    public final void printText() {
        // Joins two fixed 16-character literals and prints the 32-character result.
        String text = ("zpyeaxrvggyximct") + ("cbufwdpqlbqpuoqn");
        System.out.println(text);
    }
}
