/*
 * Stand-in for the app's server (https://api.app.example, a placeholder): answers the endpoints of
 * network.request.UserApi, ImagineItApi and PurchaseApi on localhost with the JSON of the response
 * classes (BaseResponse {data, result {resultCode, resultMsg}}; 2000 = success) and keeps users,
 * tickets, push tokens, purchases, avatars and revisions in memory. Image generation is a plain
 * stand-in: results are computed from the uploaded pictures and served back under /files/.
 * Alone: java stubs.server.StubServer [port]; in tests: StubServer.start(0), baseUrl(), stop().
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntUnaryOperator;
import java.util.stream.Collectors;

public final class StubServer {

    public static final class User {
        public String uid, account, pushToken, language, country, utcZoneName, dateReg, dateLast;
        public int utcTime, avatarTicket, itoiTicket = 3, controlNetTicket = 3;
    }

    public static final class Avatar {
        public String uid, txId, productName, dateReg, dateLast;
        public int status;
        public final List<String> uploads = new ArrayList<>();
        public final Map<String, List<String>> styles = new LinkedHashMap<>();
    }

    /** The store's catalogue by product type (1 = avatar packs), revision models, avatar styles. */
    public static final Map<Integer, List<String>> PRODUCTS = Map.of(1, List.of("avatar_pack_small", "avatar_pack_large"));
    public static final List<String> MODELS = List.of("Canny", "Hed", "Scribble");
    public static final List<String> STYLES = List.of("Mono", "Sepia");
    static final int AVATAR_COMPLETE = 4;

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Avatar> avatars = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> purchases = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> revisions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger seq = new AtomicInteger();
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private volatile boolean forceUpdate;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); executor.shutdownNow(); }

    public Map<String, User> users() { return users; }

    public Map<String, Avatar> avatars() { return avatars; }

    public void setForceUpdate(boolean force) { forceUpdate = force; }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("files/") && files.containsKey(path)) {
            send(ex, 200, "image/png", files.get(path));
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Object answer;
        try {
            answer = path.equals("image/edit") ? editImage(multipart(ex, body)) : route(path, q, body);
        } catch (RuntimeException e) {
            answer = fail(500, String.valueOf(e));
        }
        if (answer == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(String path, Map<String, String> q, byte[] body) {
        JsonObject b = body.length == 0 ? new JsonObject() : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        switch (path) {
            case "user/signup": return signup(s(b, "userId"));
            case "user/login": return login(s(b, "userId"), s(b, "accessToken"));
            case "user/push": return withUser(s(b, "uid"), u -> { u.pushToken = s(b, "pushToken"); return map("uid", u.uid); });
            case "user/delete": return deleteUser(s(b, "uid"));
            case "user/ticket": return withUser(q.get("uid"), this::userData);
            case "user/info": return withUser(s(b, "uid"), u -> {
                u.language = s(b, "language"); u.country = s(b, "country");
                u.utcZoneName = s(b, "utcZoneName"); u.utcTime = b.get("utcTime").getAsInt();
                return map("uid", u.uid, "language", u.language, "country", u.country, "utcTime", u.utcTime, "utcZoneName", u.utcZoneName);
            });
            case "user/version": return ok(map("os", q.get("os"), "reqVersion", q.get("version"), "latestVersion", "1.0.17",
                    "force", forceUpdate ? 1 : 0, "appDownLink", "market://details?id=com.selvirix.aivi"));
            case "purchase/products": return ok(map("productArray", PRODUCTS.getOrDefault(Integer.valueOf(q.get("type")), List.of())));
            case "purchase/register": return registerBilling(b);
            case "avatar/create": return createAvatar(b);
            case "avatar/list": return withUser(q.get("uid"), u -> avatarList(u, q));
            case "avatar/detail": return withAvatar(q.get("uid"), q.get("txId"), a -> map("uid", a.uid, "txId", a.txId, "status", a.status,
                    "dateReg", a.dateReg, "dateLast", a.dateLast, "imageData", a.styles.entrySet().stream()
                            .map(e -> map("styleName", e.getKey(), "urls", e.getValue())).collect(Collectors.toList())));
            case "avatar/delete": return withAvatar(s(b, "uid"), s(b, "txId"), a -> { avatars.remove(a.txId); return map("uid", a.uid, "txId", a.txId); });
            case "revision/models": return ok(map("modelArray", MODELS));
            case "revision/request": return requestControlNet(b);
            case "revision/image": {
                Map<String, Object> job = revisions.get(q.get("id"));
                return job == null ? fail(404, "Unknown revision") : ok(job);
            }
            default: return null;
        }
    }

    // ---- users

    private Object signup(String account) {
        User user = users.values().stream().filter(u -> account.equals(u.account)).findFirst().orElseGet(() -> {
            User u = new User();
            u.uid = "u" + seq.incrementAndGet();
            u.account = account;
            u.dateReg = now();
            users.put(u.uid, u);
            return u;
        });
        return ok(userData(user));
    }

    /** A known uid, or else a known account, logs in. */
    private Object login(String uid, String account) {
        User user = uid != null ? users.get(uid)
                : users.values().stream().filter(u -> account != null && account.equals(u.account)).findFirst().orElse(null);
        if (user == null) return fail(404, "Unknown user");
        user.dateLast = now();
        return ok(userData(user));
    }

    private Object deleteUser(String uid) {
        User user = users.remove(uid);
        if (user == null) return fail(404, "Unknown user");
        avatars.values().removeIf(a -> a.uid.equals(uid));
        return ok(map("uid", uid, "status", "deleted"));
    }

    private Map<String, Object> userData(User u) {
        return map("uid", u.uid, "status", 1, "avatarTicket", u.avatarTicket, "itoiTicket", u.itoiTicket,
                "controlNetTicket", u.controlNetTicket, "dataLast", u.dateLast, "dateReg", u.dateReg);
    }

    // ---- purchases and avatars

    private Object registerBilling(JsonObject b) {
        String sku = s(b, "sku");
        if (PRODUCTS.values().stream().noneMatch(list -> list.contains(sku))) return fail(400, "Unknown product");
        return withUser(s(b, "uid"), u -> {
            String txId = "t" + seq.incrementAndGet();
            Map<String, Object> purchase = map("uid", u.uid, "sku", sku, "purchaseToken", s(b, "purchaseToken"),
                    "orderId", s(b, "orderId"), "paymentId", "p" + seq.incrementAndGet(), "txId", txId);
            purchases.put(txId, purchase);
            return map("paymentId", purchase.get("paymentId"), "txId", txId);
        });
    }

    /** The avatar belongs to the buyer of txId, or else to the user named by imeiNo. */
    private Object createAvatar(JsonObject b) {
        String txId = s(b, "txId");
        Avatar old = avatars.get(txId);
        if (old != null && old.status == AVATAR_COMPLETE) return fail(410, "Avatar already created");
        Map<String, Object> purchase = purchases.get(txId);
        return withUser(purchase != null ? (String) purchase.get("uid") : s(b, "imeiNo"), u -> {
            Avatar a = new Avatar();
            a.uid = u.uid;
            a.txId = txId;
            a.productName = s(b, "productId");
            a.dateReg = a.dateLast = now();
            List<BufferedImage> pictures = new ArrayList<>();
            for (JsonElement image : b.getAsJsonArray("images")) {
                byte[] bytes = Base64.getMimeDecoder().decode(image.getAsString());
                a.uploads.add(store(txId + "_upload_" + a.uploads.size() + ".jpg", bytes));
                pictures.add(read(bytes));
            }
            for (String style : STYLES) {
                a.styles.put(style, pictures.stream().map(p -> store(txId + "_" + style + "_" + seq.incrementAndGet() + ".png",
                        png(filtered(p, rgb -> style.equals("Mono") ? grey(rgb) * 0x010101 : blend(grey(rgb) * 0x010101, 0x704214, 50)))))
                        .collect(Collectors.toList()));
            }
            a.status = AVATAR_COMPLETE;
            avatars.put(txId, a);
            return map("uid", u.uid, "txId", txId, "modelId", "m" + txId, "status", String.valueOf(a.status), "trainingStatus", "done");
        });
    }

    /** page counts from 1; status, page and size may be absent. */
    private Object avatarList(User u, Map<String, String> q) {
        List<Avatar> list = avatars.values().stream().filter(a -> a.uid.equals(u.uid))
                .filter(a -> q.get("status") == null || a.status == Integer.parseInt(q.get("status")))
                .sorted((x, y) -> y.dateReg.compareTo(x.dateReg)).collect(Collectors.toList());
        int total = list.size();
        if (q.get("page") != null && q.get("size") != null) {
            int size = Integer.parseInt(q.get("size")), from = Math.min(total, (Integer.parseInt(q.get("page")) - 1) * size);
            list = list.subList(from, Math.min(total, from + size));
        }
        return map("totalCount", String.valueOf(total), "items", list.stream().map(a -> map("txId", a.txId, "status", a.status,
                "dateReg", a.dateReg, "dateLast", a.dateLast, "productName", a.productName,
                "imageUrls", a.styles.values().stream().flatMap(List::stream).collect(Collectors.toList()))).collect(Collectors.toList()));
    }

    // ---- revisions and image edits (a ticket each; none left: 420, or 421 on the app's retry)

    private Object requestControlNet(JsonObject b) {
        String model = MODELS.stream().filter(m -> m.equalsIgnoreCase(s(b, "model"))).findFirst().orElse(null);
        if (model == null) return fail(400, "Unknown model");
        User u = users.get(s(b, "uid"));
        if (u == null) return fail(404, "Unknown user");
        if (u.controlNetTicket <= 0) return fail(b.has("isisrc") && b.get("isisrc").getAsBoolean() ? 421 : 420, "No ticket left");
        u.controlNetTicket--;
        String id = "r" + seq.incrementAndGet();
        String url = store(id + ".png", png(revise(read(Base64.getMimeDecoder().decode(s(b, "image"))), model)));
        revisions.put(id, map("status", "success", "id", id, "output", url, "messege", s(b, "prompt")));
        // With a ticket (thinking 2) the result comes at once; otherwise the app polls revision/image.
        return ok(b.get("thinking").getAsInt() == 2 ? map("status", "success", "image", url, "txId", id)
                : map("status", "processing", "eta", "1", "fetchResult", id, "txId", id));
    }

    /** The "retry" part of each edit request, in order; the next [count] edits time out (408). */
    public final List<String> editRetries = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final AtomicInteger editTimeouts = new AtomicInteger();

    public void timeOutEdits(int count) { editTimeouts.set(count); }

    private Object editImage(Map<String, byte[]> parts) {
        editRetries.add(text(parts, "retry"));
        User u = users.get(text(parts, "uid"));
        if (u == null) return fail(404, "Unknown user");
        if ("true".equals(text(parts, "errorTest")) || editTimeouts.getAndUpdate(n -> Math.max(0, n - 1)) > 0) return fail(408, "Timed out");
        if (u.itoiTicket <= 0) return fail(420, "No ticket left");
        u.itoiTicket--;
        BufferedImage image = read(parts.get("image")), mask = read(parts.get("mask"));
        int tint = text(parts, "prompt").hashCode() & 0xFFFFFF;
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int m = mask.getRGB(x * mask.getWidth() / out.getWidth(), y * mask.getHeight() / out.getHeight());
                int rgb = image.getRGB(x, y);
                out.setRGB(x, y, (m >>> 24) > 0 && (m & 0xFFFFFF) != 0 ? blend(rgb, tint, 60) : rgb);
            }
        }
        String id = "e" + seq.incrementAndGet();
        return ok(map("uid", u.uid, "txId", id, "imageData", map("create", 1, "data", List.of(map("url", store(id + ".png", png(out)))))));
    }

    /** canny: hard edges, hed: soft edges, scribble: dark strokes. */
    static BufferedImage revise(BufferedImage src, String model) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int edge = Math.min(255, Math.abs(lum(src, x + 1, y) - lum(src, x - 1, y)) + Math.abs(lum(src, x, y + 1) - lum(src, x, y - 1)));
                int v = model.equals("Canny") ? (edge > 48 ? 255 : 0) : model.equals("Hed") ? edge : (lum(src, x, y) < 100 ? 0 : 255);
                out.setRGB(x, y, v * 0x010101);
            }
        }
        return out;
    }

    static BufferedImage filtered(BufferedImage src, IntUnaryOperator filter) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) out.setRGB(x, y, filter.applyAsInt(src.getRGB(x, y)));
        }
        return out;
    }

    static int lum(BufferedImage img, int x, int y) {
        return grey(img.getRGB(Math.max(0, Math.min(img.getWidth() - 1, x)), Math.max(0, Math.min(img.getHeight() - 1, y))));
    }

    static int grey(int rgb) { return (((rgb >> 16) & 255) * 3 + ((rgb >> 8) & 255) * 6 + (rgb & 255)) / 10; }

    /** Mixes percent of tint into rgb, per channel. */
    static int blend(int rgb, int tint, int percent) {
        int out = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            out |= ((((rgb >> shift) & 255) * (100 - percent) + ((tint >> shift) & 255) * percent) / 100) << shift;
        }
        return out;
    }

    // ---- plumbing

    private Object withUser(String uid, java.util.function.Function<User, Object> action) {
        User u = uid == null ? null : users.get(uid);
        if (u == null) return fail(404, "Unknown user");
        return ok(action.apply(u));
    }

    private Object withAvatar(String uid, String txId, java.util.function.Function<Avatar, Object> action) {
        Avatar a = txId == null ? null : avatars.get(txId);
        return a == null || !a.uid.equals(uid) ? fail(404, "Unknown avatar") : ok(action.apply(a));
    }

    private String store(String name, byte[] bytes) {
        files.put("files/" + name, bytes);
        return baseUrl() + "files/" + name;
    }

    static Map<String, Object> ok(Object data) { return map("data", data, "result", map("resultCode", 2000, "resultMsg", "OK")); }

    static Map<String, Object> fail(int code, String message) { return map("result", map("resultCode", code, "resultMsg", message)); }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String text(Map<String, byte[]> parts, String name) {
        return parts.containsKey(name) ? new String(parts.get(name), StandardCharsets.UTF_8) : null;
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static BufferedImage read(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** multipart/form-data: part name → bytes. */
    static Map<String, byte[]> multipart(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (int at = indexOf(body, boundary, 0); at >= 0 && body[at + boundary.length] != '-'; ) {
            int head = indexOf(body, blank, at), next = indexOf(body, boundary, head);
            String headers = new String(body, at, head - at, StandardCharsets.ISO_8859_1);
            parts.put(headers.replaceAll("(?s)^.*?; name=\"([^\"]*)\".*$", "$1"), Arrays.copyOfRange(body, head + 4, next - 2));
            at = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
