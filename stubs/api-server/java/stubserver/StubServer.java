/*
 * Stand-in for the app's api-V1 backend. NOT the real service: a small in-process HTTP
 * server (JDK HttpServer on 127.0.0.1) for tests and local runs. Requests are parsed here
 * (query, url-encoded and multipart bodies), handed to Api (the dispatcher, which works on the
 * in-memory Store), and each reply is shaped by reflection after the model class that
 * servers.Apis declares for the path: only that class's @SerializedName keys are written, each
 * typed as the field is (so status is "1" for a String field and 1 for an int one).
 * Also serves uploads (/files/..) and one-colour placeholder PNGs (/img/..).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    private static HttpServer http;
    private static Api api;
    private static final Map<String, List<Type>> MODELS = new HashMap<>();

    private StubServer() {
    }

    /** Starts on a free loopback port, sets System property api.base.url and returns that URL. */
    public static String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (http != null) {
            // Another sandbox's copy of this class may have pointed the property at its own server.
            System.setProperty("api.base.url", api.store.base);
            return api.store.base;
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        api = new Api(new Store(base));
        loadModels();
        http.createContext("/", StubServer::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        System.setProperty("api.base.url", base);
        return base;
    }

    /** Drops every change: the store is read again from the seed data. */
    public static synchronized void reset() {
        api = new Api(new Store(api.store.base));
    }

    /** Stops serving and clears api.base.url if it still names this server. */
    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        http = null;
        if (api.store.base.equals(System.getProperty("api.base.url"))) System.clearProperty("api.base.url");
    }

    /** The last one-time code issued for a user id, e-mail or mobile (what the SMS would carry). */
    public static String lastOtp(String userIdEmailOrMobile) {
        return api == null ? null : api.otpFor(userIdEmailOrMobile);
    }

    /** Command line: java stubserver.StubServer [port]; prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("/files/")) {
                byte[] b = api.store.file(path.substring(7));
                send(ex, b == null ? 404 : 200, "application/octet-stream", b == null ? new byte[0] : b);
                return;
            }
            String name = path.startsWith("/api-V1/") ? path.substring(8) : "";
            if (!MODELS.containsKey(name) && !MODELS.isEmpty()) {
                send(ex, 404, "application/json", "{\"status\":0,\"msg\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), p);
            else form(new String(body, StandardCharsets.UTF_8), p);
            JsonElement out;
            JsonObject bag;
            synchronized (api) {
                out = bag = api.handle(name, p);
                if (MODELS.containsKey(name)) {
                    out = null;
                    for (Type t : MODELS.get(name)) out = merge(out, shape(bag, t));
                }
            }
            int code = bag.has("$http") ? bag.get("$http").getAsInt() : 200;
            send(ex, code, "application/json; charset=utf-8", new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts go into p; file parts are stored and p gets their URL under the part name. */
    private static void multipart(byte[] b, String boundary, Map<String, String> p) {
        byte[] d = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, d, 0);
        while (at >= 0) {
            int start = at + d.length + 2, next = indexOf(b, d, start);
            if (next < 0) break;
            int hdrEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0 || hdrEnd > next) break;
            String hdr = new String(b, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(b, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            String name = attr(hdr, "name"), file = attr(hdr, "filename");
            if (name != null) p.put(name, file == null ? new String(data, StandardCharsets.UTF_8) : api.store.putFile(file, data));
            at = next;
        }
    }

    private static String attr(String hdr, String key) {
        int i = hdr.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        i += key.length() + 4;
        return hdr.substring(i, hdr.indexOf('"', i));
    }

    private static int indexOf(byte[] b, byte[] n, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (b[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A 48x48 PNG of one colour, picked from the name so different images look different. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    // ---- shaping after the app's model classes ----------------------------------------------

    /** Path name -> model types, read from servers.Apis (absent when the app is not on the class path). */
    private static synchronized void loadModels() {
        if (!MODELS.isEmpty()) return;
        try {
            for (Method m : Class.forName("com.dorrovik.bottomnavigation.servers.Apis").getMethods()) {
                for (Annotation a : m.getAnnotations()) {
                    String n = a.annotationType().getSimpleName();
                    if (!n.equals("POST") && !n.equals("GET")) continue;
                    String path = (String) a.annotationType().getMethod("value").invoke(a);
                    MODELS.computeIfAbsent(path.substring(path.lastIndexOf('/') + 1), k -> new ArrayList<>())
                            .add(((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0]);
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            System.err.println("stubserver: servers.Apis not loadable, replies are not shaped: " + e);
        }
    }

    /** The JSON the model type reads, taken from v; null when v has nothing that fits. */
    static JsonElement shape(JsonElement v, Type t) {
        if (v == null || v.isJsonNull()) return null;
        Class<?> c = raw(t);
        if (c.isArray() || Collection.class.isAssignableFrom(c)) {
            Type et = c.isArray() ? c.getComponentType()
                    : t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            JsonArray in = v.isJsonArray() ? v.getAsJsonArray() : new JsonArray(), out = new JsonArray();
            if (!v.isJsonArray()) in.add(v);
            for (JsonElement e : in) {
                JsonElement s = shape(e, et);
                if (s != null) out.add(s);
            }
            return out;
        }
        if (c == Object.class || JsonElement.class.isAssignableFrom(c)) return v;
        if (c.isPrimitive() || c.getName().startsWith("java.")) {
            if (!v.isJsonPrimitive()) return null;
            String s = v.getAsString();
            if (c == String.class || c == char.class || c == Character.class) return new JsonPrimitive(s);
            if (c == boolean.class || c == Boolean.class) return new JsonPrimitive(s.equals("1") || s.equalsIgnoreCase("true"));
            try {
                BigDecimal n = new BigDecimal(s.trim());
                boolean real = c == double.class || c == float.class || c == Double.class || c == Float.class || c == BigDecimal.class;
                return new JsonPrimitive(real ? (Number) n.doubleValue() : (Number) n.longValue());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (!v.isJsonObject()) return null;
        JsonObject src = v.getAsJsonObject(), out = new JsonObject();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                SerializedName sn = f.getAnnotation(SerializedName.class);
                String key = sn != null ? sn.value() : f.getName();
                if (out.has(key)) continue;
                JsonElement val = api.store.find(src, key);
                if (val == null && sn != null) for (String alt : sn.alternate()) if (val == null) val = api.store.find(src, alt);
                Class<?> fc = f.getType();
                if (val == null) val = src.get(fc.isArray() || Collection.class.isAssignableFrom(fc) ? "$list" : "$obj");
                JsonElement s = shape(val, f.getGenericType());
                if (s != null) out.add(key, s);
            }
        }
        return out;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        return Object.class;
    }

    /** Union of two replies for one path (get_games has two models): a's values win. */
    private static JsonElement merge(JsonElement a, JsonElement b) {
        if (a == null) return b;
        if (b == null) return a;
        if (a.isJsonObject() && b.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet())
                a.getAsJsonObject().add(e.getKey(), merge(a.getAsJsonObject().get(e.getKey()), e.getValue()));
        } else if (a.isJsonArray() && b.isJsonArray() && a.getAsJsonArray().size() == b.getAsJsonArray().size()) {
            JsonArray r = new JsonArray();
            for (int i = 0; i < a.getAsJsonArray().size(); i++) r.add(merge(a.getAsJsonArray().get(i), b.getAsJsonArray().get(i)));
            return r;
        }
        return a;
    }
}
