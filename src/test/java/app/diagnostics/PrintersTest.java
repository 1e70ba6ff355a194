/*
 * Scans two package directories for top-level classes that are not tests. It builds each class
 * with its no-argument constructor and calls each of its own public no-argument methods while
 * System.out is captured. Each call must print exactly one line. For classes named by NAME_RULE,
 * that line is computed from the number in the name; for all others it is looked up in TABLE under
 * the class name with Activity removed. The test also pins the total number of calls, so adding or
 * dropping a printer method changes the result.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs every printer of app.diagnostics and every test screen's print method, reading what each prints. */
@RunWith(RobolectricTestRunner.class)
public class PrintersTest {
    /** Values worked out from each class's code, as "Prefix: suffix value ...;" (Activity dropped); NAME_RULE gives the rest. */
    private static final String TABLE = ""
            + "LetterBlockPrinter: A eyvdvcrxwzpccxkpciixtfxcrkhckffd B emvfrqbgrpqrhmtwwuqgufmrgdlbdmmv "
            + "C ayvxijyvtrbycpeyuizjnbqsvhlxkqfw D rflqxdnuylorbsvmzphyqdbditojvamd "
            + "E xmulbyfudjxkulnlmhuvnwqoxlppidda F gywsktqjydckbgvztcgycypfionfyqal "
            + "G zugalfvleyziljqpfhshedknbwroxubm H zhbostjoiujmummgtegirhweesehtqcx "
            + "I wrhxctsfsigzachympagiqhrorjzypkc J uzialzrxyolxtcloyuyduqjxpojahqqf "
            + "K clrjtkjswsoxgdgkbhgejdmeufolrjsh L keytiylolqbilusvktkwgmhiuzfczjgo "
            + "M toabfsojlamqhlkovydajvoopanockhy N uafpdegyoqjjsstlvaymzznymmbgjnfe "
            + "O clwcnqrdvvzcrcsqsjeqdaveqaebxoyc P xfquonbstnakicrdysvtxwnisqbtrrna "
            + "Q afzuylnnldwygbgkppwnoslaagwsibbp R dbffshfryywdjidqzrvhymkhzomgbxej "
            + "S jymgnotylkrlqrvizqssbchrfopkidem T bzumwnygyictbfapymzzbzwcuqaegsgx "
            + "U qgoiecnudtrviudfozccvrmsxvlkcgzb V goqzkmcnjeuazmmynzslymlovgdhzflq "
            + "W obfybbzgxownqrapknsboclgjzcopmgv; SumLoop: A 2701 B 741 C 1128 D 300 E 741 F 1176 G 2080 "
            + "H 1128 I 2556 J 3240 K 15 L 3321 M 3160 N 2080 O 210 P 1176 Q 2485 R 3240 S 861 T 630; "
            + "TextPrinter: A zpyeaxrvggyximctcbufwdpqlbqpuoqn B xcoxiqzguvqbvzdkmstyznnzsshzvrgy "
            + "C dmumnqbjawrkvgqavduzdoxmfmzvsara D zwhwscvqygqfkugykaaowmgfzyjoclfc "
            + "E tavhikhiuccknigmcndbygoewarucofg F cumqhrsxghrpkbpgzbxnbhrwgplbugmo "
            + "G dhafwecwbhrhzhstfygqhuqhfsswjsfh H ardoijawwvvcnlcdwagwhnnpkohpmdqe "
            + "I klnskvgurszckmigescbdvmqcbjcjmnr J lokyxtpczcwalczlvwbppgwkqdtuwsto "
            + "K ueolilahdjkqufbwtqesagxnfgtcfwka L kmijaaxftmuudrtdoktglbnedvszsicg "
            + "M ddunkhtzcdvcfkdaxuljqxijdiswtyme N gxvxqaoiqsfstvmzjcdawrjlembviltn "
            + "O bafgfqjwrdrscwyqvzwbztmqudhrtzfj P pvpjkvkcjrkbidkdmdojqxlchxjkjioh "
            + "Q csrbmfpglticnlbopcwwnzbsaqeceiiu R zzachfshqwyoogiylizwhzcesawqzwqj "
            + "S kskhudrgdovvzzbgihzkfffiowhfpyar; ValuePrinter: A 130 B 156 C 130 D 110 E 180 F 90 G 118 H 47 "
            + "I 66 J 114 K 64 L 103 M 90 N 22 O 89 P 108 Q 95; JoinedTextPrint: "
            + "10 mzwvwvxsfilbewovcepzfinwnicnookj 11 jspatuhwmqznqtvvpkxqksdlkzieafnw "
            + "12 poqubjpocnwdcyllivlxxzlbefgzzlnw 13 csjviuamuectawrsdrypqshwgyywgmue "
            + "14 nuafssrrhxbzvrunxqjfnucygtyxozrj 15 cotibxzjvrrqkhxqqsmsymvnglteyquh "
            + "1 xvsbviaceibzkkuyxhszdcspxhgdhcwl 2 oilqpwwcsmjjwtelmpjludjgcgudkvlp "
            + "3 xvvqbqecrukdagkdlflkkyxowfswkrrb 4 ytgzlmfjrrytlsjfvztnzuadxzihasoy "
            + "5 cjhyevqihofwsjtqksgmxjbrxxlogmqd 6 knvqwdqztnaobkxtbdrpsyehtxzvihra "
            + "7 cuwehzujteexplbwaughcdgfxbtyicvg 8 tujspdpxxivdfrxicmwiixrxwfjcyaoe "
            + "9 cjmjqigpyvuxwnunskhrvstgqtbnshvk; PrintText: A blrfztpbaegtmbpnfudovlqwrbdzlqub "
            + "B bcvjfkiszskdhtyoafdwavzrozkdlvni C jnrrbouwpqbkveedydpyucdegvvrtitl "
            + "D kythfxufxznkjdvsmebipgiajnnthxqz E mmfnzwybfqzvtbslswgoktgqkrbfctta "
            + "F hnxglrcbphxdbphwpcimjdptjanqynzj G qwdajazjzpyphhdiczdubjmxmgkvisdf "
            + "H neryulqranufybzqswfostdpfilyzumy I dvpzvxecokvddtleprzwrqhqsxmxvpis "
            + "J myesyqhlvgndhiihjirwbiufsztvnbme K foftyoewtzmsehispcerktyoahtazvuj "
            + "L hidznakvphnfzzuxwnpurkbacpccqncq;";
    /**
     * The rule must match the whole name. ConstantPrint or PrintNumber followed by one run of
     * digits prints those digits (PrintNumber42Activity gives 42). SumBelow, LoopSumUpTo or SumTo
     * directly followed by digits n prints n*(n-1)/2.
     */
    private static final Pattern NAME_RULE =
            Pattern.compile("(ConstantPrint|PrintNumber)\\D*(\\d+)\\D*|(SumBelow|LoopSumUpTo|SumTo)(\\d+)\\D*");

    @Test
    public void everyPrinterPrintsItsValue() throws Exception {
        Map<String, String> expected = new HashMap<>();
        // Each group reads "Prefix: suffix value ...". Splitting on an optional colon plus a space
        // leaves the prefix first, then suffix/value pairs, so "SumLoop: K 15" maps SumLoopK to
        // 15. The empty text after the final semicolon splits into a single word and adds nothing.
        for (String group : TABLE.split(";")) {
            String[] words = group.trim().split(":? ");
            for (int i = 1; i < words.length; i += 2) expected.put(words[0] + words[i], words[i + 1]);
        }
        int run = run("app/diagnostics", expected) + run("com/tordatix/coin/test", expected);
        // The two directories together must yield exactly 163 calls, so a class the scan misses,
        // or a method added or removed, shows up as a failure.
        assertEquals(102 + 61, run);
    }

    private int run(String dir, Map<String, String> expected) throws Exception {
        Set<String> names = new TreeSet<>();
        // A package directory may exist under more than one classpath root. Each root must be a
        // plain directory, because File cannot open a jar URI. The TreeSet merges the names and
        // visits them in sorted order.
        for (URL root : Collections.list(getClass().getClassLoader().getResources(dir))) {
            names.addAll(Arrays.asList(new File(root.toURI()).list()));
        }
        int run = 0;
        for (String file : names) {
            String name = file.replace(".class", "");
            // Skips non-class files, nested and anonymous classes (their names contain $), and
            // test classes such as this one.
            if (!file.endsWith(".class") || name.contains("$") || name.endsWith("Test")) continue;
            Class<?> cls = Class.forName(dir.replace('/', '.') + "." + name);
            // Needs an accessible no-argument constructor; without one this throws and the test
            // fails.
            Object printer = cls.getDeclaredConstructor().newInstance();
            // getDeclaredMethods lists only the class's own methods, so inherited public methods
            // are never called.
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getParameterCount() != 0 || !Modifier.isPublic(method.getModifiers())) continue;
                // On a mismatch, the failure message names the class, not the method.
                assertEquals(name, value(name, expected) + System.lineSeparator(), capture(method, printer));
                run++;
            }
        }
        return run;
    }

    private static String value(String name, Map<String, String> expected) {
        Matcher m = NAME_RULE.matcher(name);
        // A name in neither the rule nor the table gives null. The expected text then becomes
        // "null" plus the separator, and the assertion fails.
        if (!m.matches()) return expected.get(name.replace("Activity", ""));
        if (m.group(2) != null) return m.group(2);
        int n = Integer.parseInt(m.group(4));
        // SumTo10 gives 10*9/2 = 45, the sum of 0 through 9.
        return String.valueOf(n * (n - 1) / 2);
    }

    private static String capture(Method method, Object target) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            method.invoke(target);
        } finally {
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }
}
