/*
 * Each HTTP request is either served as a file (uploads/ and static/ paths) or dispatched by its
 * normalized path to a registered Handler. The Handler runs with a Ctx built from the query and
 * body, while holding the lock on state. ApiError and other exceptions become code/msg envelopes,
 * and a path with no route gets status 404. A valid websocket heartbeat binds the connection to
 * its user. Pushes stay in pending, and are sent again on each heartbeat, until an update message
 * acks them.
 */
package stubserver;

/*
 * Stand-in for the app's backend: the HTTP API of src/main/java/com/android/youth/api/ApiRequest.java
 * plus the websocket of Service/SocketService.java. Plain JDK HttpServer and Java-WebSocket, listening
 * on 127.0.0.1 only, keeping everything in memory (State). Operator content comes from data.json
 * (-Dstubserver.data=PATH, default stubs/server/data.json relative to the working directory).
 *
 * Routes live in groups (AccountRoutes, SocialRoutes, ContentRoutes, LiveRoutes): each implements
 * StubServer.Group and registers its handlers with route(path, handler). A group whose class is
 * absent is skipped.
 */

import com.google.gson.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String[] GROUPS = {"AccountRoutes", "SocialRoutes", "ContentRoutes", "LiveRoutes"};
    static final boolean QUIET = Boolean.getBoolean("stubserver.quiet");

    /** A group of routes in its own file, with a public no-argument constructor. */
    public interface Group {
        void register(StubServer s);
    }

    /** Returns the whole envelope, usually from ok(..) / fail(..); may throw ApiError. */
    public interface Handler {
        JsonObject handle(Ctx c) throws Exception;
    }

    /** One section of api/user/detail, built for the viewer looking at the target. */
    public interface Section {
        JsonElement build(State.User viewer, State.User target);
    }

    /** Thrown from a handler: answered as {"code":code,"msg":msg,"data":null}. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final State state = new State();
    /** data.json, with "{base}" in its strings replaced by baseUrl(). */
    public JsonObject data;
    public final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Sections of api/user/detail by keyword; a later group may replace one (e.g. chatroom). */
    public final Map<String, Section> sections = new ConcurrentHashMap<>();
    /** Called when a user opens another user's detail (viewer, target). */
    public final List<BiConsumer<State.User, State.User>> profileViews = new CopyOnWriteArrayList<>();
    /** Unread counters of api/setting/remind (msgtotal, subtotal, remindtotal); absent = 0. */
    public final Map<String, ToIntFunction<State.User>> remindCounts = new ConcurrentHashMap<>();

    private HttpServer http;
    private Ws ws;
    private Path uploads;
    private final Map<Integer, Set<WebSocket>> sockets = new ConcurrentHashMap<>();
    private final Map<String, Pending> pending = new LinkedHashMap<>();
    private final Map<String, Boolean> acked = new ConcurrentHashMap<>();
    private final AtomicInteger pushSeq = new AtomicInteger(1000);

    private record Pending(int userId, String text) {
    }

    // ---------------------------------------------------------------- start / stop

    public static StubServer start(int httpPort, int wsPort) {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer();
        try {
            s.data = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"))),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            s.uploads = Files.createTempDirectory("stubserver-uploads");
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), httpPort), 0);
            s.http.createContext("/", s::handle);
            s.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver-http");
                t.setDaemon(true);
                return t;
            }));
            s.http.start();
            s.ws = s.new Ws(wsPort);
            s.ws.start();
            if (!s.ws.started.await(10, TimeUnit.SECONDS) || s.ws.failure != null) {
                s.http.stop(0);
                throw new IOException("websocket did not start on port " + wsPort, s.ws.failure);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        s.data = s.fillBase(s.data).getAsJsonObject();
        for (String name : GROUPS) {
            Class<?> cls;
            try {
                cls = Class.forName("stubserver." + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((Group) cls.getDeclaredConstructor().newInstance()).register(s);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return s;
    }

    public void stop() {
        http.stop(0);
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return ws.getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort() + "/";
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + wsPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 8686);
        System.out.println("stand-in server: " + s.baseUrl() + "  websocket: " + s.wsUrl());
        Thread.currentThread().join();
    }

    public void route(String path, Handler h) {
        routes.put(norm(path), h);
    }

    public void section(String keyword, Section s) {
        sections.put(keyword, s);
    }

    // ---------------------------------------------------------------- envelope

    public static JsonObject env(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject ok(Object data) {
        return env(1, "操作成功", data);
    }

    public static JsonObject ok(String msg, Object data) {
        return env(1, msg, data);
    }

    public static JsonObject fail(String msg) {
        return env(0, msg, null);
    }

    /** For throwing: throw StubServer.error("..."). */
    public static ApiError error(String msg) {
        return new ApiError(0, msg);
    }

    /** The list envelope data {"total","last_page","rows"}, paged by page/pagesize. */
    public static JsonObject page(Ctx c, List<? extends JsonElement> all) {
        int size = c.pagesize(), p = c.page(), total = all.size();
        JsonArray rows = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(total, p * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", total);
        d.addProperty("last_page", Math.max(1, (total + size - 1) / size));
        d.add("rows", rows);
        return d;
    }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    // ---------------------------------------------------------------- request context

    public static final class Part {
        public String name, filename, type;
        public byte[] data;
    }

    public static final class Ctx {
        public final StubServer server;
        public final HttpExchange ex;
        public final String method, path;
        public final Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        public JsonObject json = new JsonObject();
        public final Map<String, Part> parts = new LinkedHashMap<>();

        Ctx(StubServer server, HttpExchange ex, String path) throws IOException {
            this.server = server;
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            decodeForm(ex.getRequestURI().getRawQuery(), query);
            byte[] body = ex.getRequestBody().readAllBytes();
            // The body's own form decides (the app's interceptor may add a second Content-Type).
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("--")) {
                multipart(body, text.substring(2, text.indexOf('\r') > 0 ? text.indexOf('\r') : text.length()).trim());
            } else if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
            } else {
                decodeForm(text, form);
            }
        }

        /** A parameter from the query, the form (or multipart fields) or the top level of a JSON body. */
        public String str(String k) {
            if (query.containsKey(k)) return query.get(k);
            if (form.containsKey(k)) return form.get(k);
            JsonElement e = json.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String str(String k, String def) {
            String v = str(k);
            return v == null ? def : v.trim();
        }

        public int num(String k, int def) {
            try {
                return Integer.parseInt(str(k, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A non-empty, trimmed parameter, or a failure with msg. */
        public String need(String k, String msg) {
            String v = str(k, "");
            if (v.isEmpty()) throw error(msg);
            return v;
        }

        public String token() {
            String t = ex.getRequestHeaders().getFirst("token");
            return t == null ? "" : t.trim();
        }

        /** The caller by the token header, or null. */
        public State.User userOrNull() {
            return server.state.byToken(token());
        }

        /** The caller; code 9 when not logged in or the token is unknown, code 10 when disabled. */
        public State.User user() {
            State.User u = userOrNull();
            if (u == null) throw new ApiError(9, "您尚未登录或登录已过期");
            if (u.disabled) throw new ApiError(10, "您的账号已被禁用");
            return u;
        }

        public int page() {
            return Math.max(1, num("page", 1));
        }

        public int pagesize() {
            return Math.min(200, Math.max(1, num("pagesize", 10)));
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int hdrEnd = indexOf(body, crlf2, start);
                if (hdrEnd > 0 && hdrEnd < next) {
                    Part p = new Part();
                    for (String line : new String(body, start, hdrEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                        String low = line.toLowerCase();
                        if (low.startsWith("content-disposition:")) {
                            p.name = group(line, "(?:;|^)\\s*name=\"([^\"]*)\"");
                            p.filename = group(line, "filename=\"([^\"]*)\"");
                        } else if (low.startsWith("content-type:")) {
                            p.type = line.substring(13).trim();
                        }
                    }
                    p.data = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
                    if (p.name != null) {
                        if (p.filename == null) form.put(p.name, new String(p.data, StandardCharsets.UTF_8));
                        else parts.put(p.name, p);
                    }
                }
                pos = next;
            }
        }
    }

    static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Paths are kept without leading/trailing slash and spaces ("api/realname/detail%20" = "api/realname/detail"). */
    static String norm(String p) {
        p = p.trim();
        while (p.startsWith("/")) p = p.substring(1).trim();
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1).trim();
        return p;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = norm(URLDecoder.decode(ex.getRequestURI().getRawPath().replace("+", "%2B"), StandardCharsets.UTF_8));
            if (path.startsWith("uploads/") || path.startsWith("static/")) {
                serveFile(ex, path);
                return;
            }
            Handler h = routes.get(path);
            JsonObject out;
            int status = 200;
            if (h == null) {
                status = 404;
                out = fail("接口不存在");
            } else {
                try {
                    Ctx c = new Ctx(this, ex, path);
                    synchronized (state) {
                        out = h.handle(c);
                    }
                } catch (ApiError e) {
                    out = env(e.code, e.getMessage(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    out = fail("服务器繁忙，请稍后再试");
                }
            }
            if (!QUIET) {
                System.out.println("[http] " + ex.getRequestMethod() + " " + path + " -> " + out.get("code") + " " + out.get("msg"));
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** uploads/NAME: a stored upload; static/NAME: a placeholder picture (one solid colour per name). */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("static/")) {
            int h = name.hashCode();
            send(ex, 200, "image/png", png(120, 120, 0x404040 | (h & 0xBFBFBF)));
            return;
        }
        Path f = uploads.resolve(name).normalize();
        if (!f.startsWith(uploads) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    public String saveUpload(Part p) throws IOException {
        String ext = p.filename == null ? null : group(p.filename, "(\\.[A-Za-z0-9]{1,5})$");
        if (ext == null) ext = p.type != null && p.type.contains("png") ? ".png" : ".jpg";
        String name = Long.toString(System.nanoTime(), 36) + state.nextId("upload") + ext.toLowerCase();
        Files.write(uploads.resolve(name), p.data);
        return baseUrl() + "uploads/" + name;
    }

    private JsonElement fillBase(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(fillBase(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, fillBase(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{base}")) {
            return new JsonPrimitive(e.getAsString().replace("{base}", baseUrl()));
        }
        return e;
    }

    // ---------------------------------------------------------------- pictures

    public static byte[] png(int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        return encode(img);
    }

    /** "data:image/png;base64,..." of a QR code holding text (the app decodes the part after the comma). */
    public static String qrDataUri(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                    Map.of(EncodeHintType.MARGIN, 1, EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(encode(img));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] encode(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- SMS

    /** The last code sent to mobile for event (printed on the console when sent), or null. */
    public String lastSmsCode(String mobile, String event) {
        State.Sms s = state.sms.get(mobile + "|" + event);
        return s == null ? null : s.code;
    }

    /** Checks and uses up the code sent to mobile for one of the events; fails with a readable msg. */
    public void checkSms(String mobile, String code, String... events) {
        if (code == null || code.trim().isEmpty()) throw error("请输入验证码");
        for (String ev : events) {
            State.Sms s = state.sms.get(mobile + "|" + ev);
            if (s != null && !s.used && s.code.equals(code.trim())) {
                if (s.expires < System.currentTimeMillis()) throw error("验证码已过期，请重新获取");
                s.used = true;
                return;
            }
        }
        throw error("验证码不正确");
    }

    // ---------------------------------------------------------------- websocket

    /**
     * Sends {"push_id","type",...data} to the user's sockets and keeps it until the app acks it
     * ({"type":"update","push_id"}); unacked pushes go out again on each heartbeat. Returns push_id.
     */
    public String push(int userId, String type, JsonObject data) {
        String id = String.valueOf(pushSeq.incrementAndGet());
        JsonObject msg = data == null ? new JsonObject() : data.deepCopy();
        msg.addProperty("push_id", id);
        msg.addProperty("type", type);
        String text = GSON.toJson(msg);
        synchronized (pending) {
            pending.put(id, new Pending(userId, text));
        }
        for (WebSocket w : sockets.getOrDefault(userId, Set.of())) send(w, text);
        return id;
    }

    public boolean isAcked(String pushId) {
        return acked.containsKey(pushId);
    }

    /** Whether the user has a websocket that has sent a valid heartbeat. */
    public boolean isOnline(int userId) {
        return !sockets.getOrDefault(userId, Set.of()).isEmpty();
    }

    private static void send(WebSocket w, String text) {
        try {
            if (w.isOpen()) w.send(text);
        } catch (RuntimeException ignored) {
        }
    }

    private void onSocketMessage(WebSocket conn, String message) {
        JsonObject m;
        try {
            m = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = m.has("type") ? m.get("type").getAsString() : "";
        if ("update".equals(type) && m.has("push_id")) {
            String id = m.get("push_id").getAsString();
            synchronized (pending) {
                if (pending.remove(id) != null) acked.put(id, true);
            }
        } else if ("heart".equals(type)) {
            State.User u = state.byToken(m.has("token") ? m.get("token").getAsString() : "");
            String uid = m.has("user_id") ? m.get("user_id").getAsString() : "";
            if (u == null || u.disabled || !String.valueOf(u.id).equals(uid)) return;
            boolean cameOnline = !isOnline(u.id);
            sockets.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet()).add(conn);
            conn.setAttachment(u.id);
            List<String> resend = new ArrayList<>();
            synchronized (pending) {
                for (Pending p : pending.values()) if (p.userId() == u.id) resend.add(p.text());
            }
            for (String t : resend) send(conn, t);
            if (cameOnline) announceOnline(u);
        }
    }

    /** "online" push to the other connected users (the app shows it when the city matches its own). */
    private void announceOnline(State.User u) {
        JsonObject d;
        synchronized (state) {
            if (u.isPerfect != 1) return;
            d = obj("relevance_id", u.id, "city", u.city(), "gender", u.s("gender"), "img", u.s("avatar"),
                    "level_img", u.levelImg, "nickname", u.s("nickname"), "content", "刚刚上线了，快去打个招呼吧");
        }
        for (Integer other : new HashSet<>(sockets.keySet())) {
            if (other != u.id && isOnline(other)) push(other, "online", d);
        }
    }

    private class Ws extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Ws(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
            setReuseAddr(true);
            setDaemon(true);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            Integer uid = conn.getAttachment();
            if (uid != null) sockets.getOrDefault(uid, new HashSet<>()).remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            onSocketMessage(conn, message);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
