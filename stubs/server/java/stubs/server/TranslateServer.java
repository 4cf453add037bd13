/*
 * Stand-in for the remote translate APIs, which this machine cannot reach:
 *  - the free endpoint  GET /translate_a/single?client=gtx&sl=..&tl=..&dt=t&q=..
 *    (translate.googleapis.com, called by MainFragment and FetchJsonTask), answered with the nested
 *    JSON array [[["translated","source",null,null,1]],null,"sl"];
 *  - the keyed endpoint GET /language/translate/v2 with key, q (one per text), target, source,
 *    format (translation.googleapis.com, called by TranslateViewModel), answered with
 *    {"data":{"translations":[{"translatedText":..},..]}}.
 * It listens on 127.0.0.1 only. Translation is word by word from the small word lists below
 * (English <-> es, fr, de, it, pt, vi, ja; other pairs through English); unknown words are kept as
 * they are, and a capital first letter stays capital. A source that is absent or "auto" is detected
 * as the language whose list holds most words of the text, else "en".
 * Start: TranslateServer.start(0) in a test, or main with the port as args[0] (default 8089).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateServer {

    // English word = word in the language; each language lists the same English words where it can.
    private static final String EN = "hello,goodbye,world,good,morning,night,thanks,you,yes,no,cat,dog,"
            + "house,water,friend,love,book,day,the,is,how,are,and,red";
    private static final Map<String, String> WORDS = new LinkedHashMap<>();

    static {
        WORDS.put("es", "hola,adiós,mundo,bueno,mañana,noche,gracias,tú,sí,no,gato,perro,"
                + "casa,agua,amigo,amor,libro,día,el,es,cómo,estás,y,rojo");
        WORDS.put("fr", "bonjour,adieu,monde,bon,matin,nuit,merci,vous,oui,non,chat,chien,"
                + "maison,eau,ami,amour,livre,jour,le,est,comment,êtes,et,rouge");
        WORDS.put("de", "hallo,tschüss,welt,gut,morgen,nacht,danke,du,ja,nein,katze,hund,"
                + "haus,wasser,freund,liebe,buch,tag,der,ist,wie,bist,und,rot");
        WORDS.put("it", "ciao,arrivederci,mondo,buono,mattina,notte,grazie,tu,sì,no,gatto,cane,"
                + "casa,acqua,amico,amore,libro,giorno,il,è,come,stai,e,rosso");
        WORDS.put("pt", "olá,tchau,mundo,bom,manhã,noite,obrigado,você,sim,não,gato,cachorro,"
                + "casa,água,amigo,amor,livro,dia,o,é,como,está,e,vermelho");
        // "-" marks an English word without a one-word entry.
        WORDS.put("vi", "chào,-,-,tốt,sáng,đêm,-,bạn,vâng,không,mèo,chó,"
                + "nhà,nước,-,yêu,sách,ngày,-,là,-,-,và,đỏ");
        WORDS.put("ja", "こんにちは,さようなら,世界,良い,朝,夜,ありがとう,あなた,はい,いいえ,猫,犬,"
                + "家,水,友達,愛,本,日,-,-,-,-,と,赤");
    }

    // language -> (English -> word), and language -> (word -> English)
    private static final Map<String, Map<String, String>> FROM_EN = new HashMap<>();
    private static final Map<String, Map<String, String>> TO_EN = new HashMap<>();

    static {
        String[] en = EN.split(",");
        for (Map.Entry<String, String> e : WORDS.entrySet()) {
            String[] words = e.getValue().split(",");
            Map<String, String> from = new HashMap<>();
            Map<String, String> to = new HashMap<>();
            for (int i = 0; i < en.length; i++) {
                if (!words[i].equals("-")) {
                    from.put(en[i], words[i]);
                    to.putIfAbsent(words[i], en[i]);
                }
            }
            FROM_EN.put(e.getKey(), from);
            TO_EN.put(e.getKey(), to);
        }
        Map<String, String> english = new HashMap<>();
        for (String w : en) {
            english.put(w, w);
        }
        FROM_EN.put("en", english);
        TO_EN.put("en", english);
    }

    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}]+");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer server;

    private TranslateServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at port (0 = any free port). */
    public static TranslateServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate_a/single", TranslateServer::handleFree);
        server.createContext("/language/translate/v2", TranslateServer::handleKeyed);
        server.start();
        return new TranslateServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        TranslateServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Translate stand-in listening at " + s.url());
        Thread.currentThread().join();
    }

    // GET /translate_a/single: [[["translated","source",null,null,1]],null,"sl"]
    private static void handleFree(HttpExchange ex) throws IOException {
        Map<String, List<String>> p = params(ex);
        String q = first(p, "q");
        String tl = first(p, "tl");
        if (q == null || tl == null) {
            send(ex, 400, "{\"error\":\"missing q or tl\"}");
            return;
        }
        String sl = first(p, "sl");
        if (sl == null || sl.equals("auto")) {
            sl = detect(q);
        }
        // The whole of q goes into one segment here; the real endpoint splits the text into one
        // segment per sentence.
        JsonArray segment = new JsonArray();
        segment.add(translate(q, sl, tl));
        segment.add(q);
        segment.add(JsonNull.INSTANCE);
        segment.add(JsonNull.INSTANCE);
        segment.add(1);
        JsonArray segments = new JsonArray();
        segments.add(segment);
        JsonArray all = new JsonArray();
        all.add(segments);
        all.add(JsonNull.INSTANCE);
        all.add(sl);
        send(ex, 200, GSON.toJson(all));
    }

    // GET /language/translate/v2: {"data":{"translations":[{"translatedText":..}, ..]}}
    private static void handleKeyed(HttpExchange ex) throws IOException {
        Map<String, List<String>> p = params(ex);
        // The key parameter is never read in this stub, whereas the Cloud Translation v2 API
        // rejects requests without a valid key.
        String target = first(p, "target");
        List<String> qs = p.get("q");
        if (target == null || qs == null) {
            send(ex, 400, "{\"error\":{\"code\":400,\"message\":\"Missing q or target.\"}}");
            return;
        }
        String source = first(p, "source");
        boolean detect = source == null || source.isEmpty() || source.equals("auto");
        JsonArray translations = new JsonArray();
        for (String q : qs) {
            String sl = detect ? detect(q) : source;
            JsonObject t = new JsonObject();
            // Each entry carries only translatedText. When source is omitted, the real v2 API also
            // adds detectedSourceLanguage. The format parameter is ignored here, so html input is
            // not treated as markup the way the service treats it.
            t.addProperty("translatedText", translate(q, sl, target));
            translations.add(t);
        }
        JsonObject data = new JsonObject();
        data.add("translations", translations);
        JsonObject body = new JsonObject();
        body.add("data", data);
        send(ex, 200, GSON.toJson(body));
    }

    /** Word by word from sl to tl (through English); unknown words stay as they are. */
    static String translate(String text, String sl, String tl) {
        String from = base(sl);
        String to = base(tl);
        Matcher m = WORD.matcher(text);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            String word = m.group();
            String lower = word.toLowerCase(Locale.ROOT);
            String result = null;
            if (!from.equals(to) && TO_EN.containsKey(from) && FROM_EN.containsKey(to)) {
                String en = TO_EN.get(from).get(lower);
                result = en == null ? null : FROM_EN.get(to).get(en);
            }
            if (result == null) {
                result = word;
            } else if (Character.isUpperCase(word.codePointAt(0))) {
                result = result.substring(0, 1).toUpperCase(Locale.ROOT) + result.substring(1);
            }
            out.append(result);
            last = m.end();
        }
        out.append(text.substring(last));
        return out.toString();
    }

    /** The language whose list holds most words of the text; English on a tie or no match. */
    static String detect(String text) {
        String best = "en";
        int bestCount = count(text, "en");
        for (String lang : WORDS.keySet()) {
            int c = count(text, lang);
            if (c > bestCount) {
                best = lang;
                bestCount = c;
            }
        }
        return best;
    }

    private static int count(String text, String lang) {
        Map<String, String> words = TO_EN.get(lang);
        int n = 0;
        Matcher m = WORD.matcher(text);
        while (m.find()) {
            if (words.containsKey(m.group().toLowerCase(Locale.ROOT))) {
                n++;
            }
        }
        return n;
    }

    private static String base(String code) {
        int dash = code.indexOf('-');
        return (dash < 0 ? code : code.substring(0, dash)).toLowerCase(Locale.ROOT);
    }

    /** The query parameters (q may repeat). */
    private static Map<String, List<String>> params(HttpExchange ex) {
        Map<String, List<String>> p = new HashMap<>();
        // Parameters come only from the URL query, so a POST with a form body, which the v2 API
        // accepts, is read here as having no q.
        parseForm(ex.getRequestURI().getRawQuery(), p);
        return p;
    }

    private static void parseForm(String raw, Map<String, List<String>> p) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            p.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String first(Map<String, List<String>> p, String key) {
        List<String> v = p.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
