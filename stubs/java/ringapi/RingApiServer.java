// Stand-in for the ring API server (api.ringtone.example): serves catalogue.txt's rings and video columns, and their media files.
package ringapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers the app's ring API calls from a small catalogue: {@code q_colres} (rings of category
 * {@code id}), {@code search} (rings whose title or singer contains {@code w}), {@code q_col_sub}
 * (the video columns under {@code id}) and {@code q_colres_vr} (the videos of column {@code id}),
 * each paged by {@code px} (0-based page index) and {@code ps} (page size, 20 when absent). Media
 * URLs in the answers point at {@code /media/...} on the host the request came to.
 */
public final class RingApiServer {
    private static final String API = "/ring-tone/kuyinyun/p/";

    private final HttpServer server;
    /** category id, ring id, title, singer, seconds */
    private final List<String[]> rings = new ArrayList<>();
    /** parent column id, column id, name, number of videos */
    private final List<String[]> cols = new ArrayList<>();

    private RingApiServer(HttpServer server) throws IOException {
        this.server = server;
        InputStream in = RingApiServer.class.getResourceAsStream("catalogue.txt");
        if (in == null) {
            throw new IOException("ringapi/catalogue.txt is not on the class path");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.trim().split("\\|");
                if (f[0].equals("ring") && f.length == 5) {
                    rings.add(new String[]{f[1], String.valueOf(1001 + rings.size()), f[2], f[3], f[4]});
                } else if (f[0].equals("col") && f.length == 5) {
                    cols.add(new String[]{f[1], f[2], f[3], f[4]});
                }
            }
        }
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static RingApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            RingApiServer api = new RingApiServer(http);
            http.createContext("/", api::handle);
            http.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        RingApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(api.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/media/")) {
            body = media(path.substring("/media/".length()));
            type = path.endsWith(".wav") ? "audio/wav" : path.endsWith(".png") ? "image/png" : "video/mp4";
        } else {
            String json;
            try {
                json = answer(path, query(ex.getRequestURI().getRawQuery()), base);
            } catch (IllegalArgumentException e) { // a bad request: retcode "0001" with the reason
                json = "{\"retcode\":\"0001\",\"desc\":" + str(e.getMessage()) + ",\"data\":[]}";
            }
            body = json == null ? null : json.getBytes(StandardCharsets.UTF_8);
        }
        if (body != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body == null ? new byte[0] : body);
        } finally {
            ex.close();
        }
    }

    private String answer(String path, Map<String, String> q, String base) {
        switch (path) {
            case API + "q_colres": {
                String id = number(q, "id");
                return page(q, ringsWhere(r -> r[0].equals(id), base), list -> list);
            }
            case API + "search": {
                String w = q.getOrDefault("w", "").trim().toLowerCase(Locale.ROOT);
                if (w.isEmpty()) {
                    throw new IllegalArgumentException("搜索词不能为空");
                }
                return page(q, ringsWhere(r -> (r[2] + " " + r[3]).toLowerCase(Locale.ROOT).contains(w), base), list -> list);
            }
            case API + "q_col_sub": {
                String id = number(q, "id");
                List<String> items = new ArrayList<>();
                for (String[] c : cols) {
                    if (c[0].equals(id)) {
                        items.add("{\"id\":" + str(c[1]) + ",\"name\":" + str(c[2]) + ",\"type\":\"video\"}");
                    }
                }
                // The columns sit in data.cols, not in a data list.
                return page(q, items, list -> "{\"id\":" + str(id) + ",\"cols\":" + list + "}");
            }
            case API + "q_colres_vr": {
                String id = number(q, "id");
                List<String> items = new ArrayList<>();
                for (String[] c : cols) {
                    if (c[1].equals(id)) {
                        for (int n = 1; n <= Integer.parseInt(c[3]); n++) {
                            String vid = id + String.format(Locale.ROOT, "%03d", n);
                            items.add("{\"id\":" + str(vid) + ",\"nm\":" + str(c[2] + " " + n)
                                    + ",\"duration\":\"15\",\"width\":\"720\",\"height\":\"1280\""
                                    + ",\"pvurl\":" + str(base + "/media/cover/" + vid + ".png")
                                    + ",\"url\":" + str(base + "/media/video/" + vid + ".mp4") + "}");
                        }
                    }
                }
                return page(q, items, list -> list);
            }
            default:
                return null;
        }
    }

    private List<String> ringsWhere(Predicate<String[]> filter, String base) {
        List<String> items = new ArrayList<>();
        for (String[] r : rings) {
            if (filter.test(r)) {
                items.add("{\"id\":" + str(r[1]) + ",\"title\":" + str(r[2]) + ",\"singer\":" + str(r[3])
                        + ",\"duration\":" + str(r[4])
                        + ",\"audiourl\":" + str(base + "/media/ring/" + r[1] + ".wav")
                        + ",\"imgurl\":" + str(base + "/media/img/" + r[1] + ".png") + "}");
            }
        }
        return items;
    }

    /** The px-th page of ps items as a success answer (past the end an empty list), placed in data by wrap. */
    private static String page(Map<String, String> q, List<String> items, UnaryOperator<String> wrap) {
        int px = Integer.parseInt(number(q, "px"));
        int ps = q.containsKey("ps") ? Integer.parseInt(number(q, "ps")) : 20;
        if (ps <= 0) {
            throw new IllegalArgumentException("参数 ps 无效");
        }
        int from = (int) Math.min((long) px * ps, items.size());
        int to = Math.min(from + ps, items.size());
        return "{\"retcode\":\"0000\",\"desc\":\"成功\",\"px\":" + str(String.valueOf(px))
                + ",\"total\":" + items.size() + ",\"more\":" + str(to < items.size() ? "1" : "0")
                + ",\"data\":" + wrap.apply("[" + String.join(",", items.subList(from, to)) + "]") + "}";
    }

    /** The named parameter, which must be a non-negative integer. */
    private static String number(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("缺少参数 " + name);
        }
        if (!value.matches("\\d{1,9}")) {
            throw new IllegalArgumentException("参数 " + name + " 无效");
        }
        return String.valueOf(Integer.parseInt(value));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }

    /** The generated file for "ring/<id>.wav", "img/<id>.png", "cover/<id>.png" or "video/<id>.mp4". */
    private static byte[] media(String name) {
        String[] parts = name.split("[/.]");
        if (parts.length != 3 || !parts[1].matches("\\d{1,12}")) {
            return null;
        }
        long id = Long.parseLong(parts[1]);
        switch (parts[0] + "." + parts[2]) {
            case "ring.wav":
                return wav(300 + (int) (id % 10) * 60);
            case "img.png":
            case "cover.png":
                return png((int) (id * 2654435761L) & 0xFFFFFF);
            case "video.mp4":
                return mp4(id);
            default:
                return null;
        }
    }

    /** One second of a sine tone: 8 kHz, 8-bit mono PCM. */
    private static byte[] wav(int hz) {
        int rate = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + rate).order(ByteOrder.LITTLE_ENDIAN);
        b.put(ascii("RIFF")).putInt(36 + rate).put(ascii("WAVEfmt ")).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put(ascii("data")).putInt(rate);
        for (int i = 0; i < rate; i++) {
            b.put((byte) (128 + (int) (100 * Math.sin(2 * Math.PI * hz * i / rate))));
        }
        return b.array();
    }

    /** A 64x64 PNG of one solid colour. */
    private static byte[] png(int rgb) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int i = 0; i < 64 * 64; i++) {
                z.write(i % 64 == 0 ? new byte[]{0, (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb}
                        : new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
            z.finish();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(d, "IHDR", new byte[]{0, 0, 0, 64, 0, 0, 0, 64, 8, 2, 0, 0, 0});
            chunk(d, "IDAT", pixels.toByteArray());
            chunk(d, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(ascii(type));
        crc.update(data);
        d.writeInt(data.length);
        d.write(ascii(type));
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** An MP4 container head (ftyp box) and an mdat box carrying the id; nothing to decode. */
    private static byte[] mp4(long id) {
        byte[] payload = ascii("video " + id);
        return ByteBuffer.allocate(32 + payload.length).putInt(24).put(ascii("ftypisom")).putInt(0x200)
                .put(ascii("isommp41")).putInt(8 + payload.length).put(ascii("mdat")).put(payload).array();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
