/*
 * The stand-in API server's in-memory store (not the real backend). Tables of JSON
 * records seeded from stubserver/seed.json, plus uploads. Generic helpers only: lookup by primary
 * key, joined views, key lookup with the data file's aliases, toggles. In the seed, "{base}"
 * becomes the server's URL and "{d+N}", "{md+N}", "{dm+N}", "{mm+N}", "{yy+N}" the day N days from
 * today as yyyy-MM-dd, M/d/yyyy, dd MMM yyyy, month number, year. Keys starting with '$' are
 * internal and never sent (no model key starts with '$').
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    final String base;
    final JsonObject db;
    private final Map<String, byte[]> files = new HashMap<>();

    Store(String base) {
        this.base = base;
        String text;
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[8192];
            for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
            text = sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json not on the class path", e);
        }
        Matcher m = Pattern.compile("\\{(d|md|dm|mm|yy)([+-]\\d+)}").matcher(text.replace("{base}", base));
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, date(m.group(1), Integer.parseInt(m.group(2))));
        m.appendTail(sb);
        db = new Gson().fromJson(sb.toString(), JsonObject.class);
    }

    static String date(String fmt, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        String p = fmt.equals("d") ? "yyyy-MM-dd" : fmt.equals("md") ? "M/d/yyyy" : fmt.equals("mm") ? "M" : fmt.equals("yy") ? "yyyy" : "dd MMM yyyy";
        return new SimpleDateFormat(p, Locale.US).format(c.getTime());
    }

    // ---- tables -------------------------------------------------------------------------------

    JsonArray t(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    String pk(String table) {
        return db.getAsJsonObject("$keys").get(table).getAsString();
    }

    List<JsonObject> all(String table, Predicate<JsonObject> keep) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : t(table)) if (keep == null || keep.test(e.getAsJsonObject())) r.add(e.getAsJsonObject());
        return r;
    }

    JsonObject get(String table, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject o : all(table, null)) if (id.equals(s(o, pk(table)))) return o;
        return null;
    }

    /** Appends o under a fresh numeric primary key and returns that key. */
    String insert(String table, JsonObject o) {
        long max = 0;
        for (JsonObject r : all(table, null)) {
            try {
                max = Math.max(max, Long.parseLong(s(r, pk(table))));
            } catch (NumberFormatException ignored) {
            }
        }
        String id = String.valueOf(max + 1);
        o.addProperty(pk(table), id);
        t(table).add(o);
        return id;
    }

    // ---- records ------------------------------------------------------------------------------

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean has(JsonArray a, String v) {
        return a.contains(new JsonPrimitive(v));
    }

    /** Adds v to o[k] if absent, else removes it; returns true if now present. */
    static boolean toggle(JsonObject o, String k, String v) {
        JsonArray a = arr(o, k);
        if (a.remove(new JsonPrimitive(v))) return false;
        a.add(v);
        return true;
    }

    /**
     * A copy of rec with the records its foreign keys name (data file "$joins": key -> table)
     * merged in, two levels deep; the record's own values win.
     */
    JsonObject view(JsonObject rec) {
        return view(rec, 2);
    }

    private JsonObject view(JsonObject rec, int depth) {
        JsonObject v = rec.deepCopy();
        if (depth == 0) return v;
        for (Entry<String, JsonElement> j : db.getAsJsonObject("$joins").entrySet()) {
            JsonObject ref = rec.has(j.getKey()) ? get(j.getValue().getAsString(), s(rec, j.getKey())) : null;
            if (ref == null || ref == rec) continue;
            for (Entry<String, JsonElement> e : view(ref, depth - 1).entrySet())
                if (!v.has(e.getKey()) && !e.getKey().startsWith("$")) v.add(e.getKey(), e.getValue());
        }
        return v;
    }

    /** Value for a model key: exact, then ignoring case and '_', then the data file's "$aliases". */
    JsonElement find(JsonObject o, String key) {
        JsonElement e = loose(o, key);
        JsonElement al = db.getAsJsonObject("$aliases").get(key);
        if (e == null && al != null) for (JsonElement a : al.getAsJsonArray()) if (e == null) e = loose(o, a.getAsString());
        return e;
    }

    private static JsonElement loose(JsonObject o, String key) {
        if (o.has(key)) return o.get(key);
        String n = norm(key);
        for (Entry<String, JsonElement> e : o.entrySet()) if (norm(e.getKey()).equals(n)) return e.getValue();
        return null;
    }

    private static String norm(String k) {
        return k.replace("_", "").toLowerCase(Locale.ROOT);
    }

    // ---- uploads --------------------------------------------------------------------------------

    String putFile(String name, byte[] data) {
        String id = (files.size() + 1) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id, data);
        return base + "files/" + id;
    }

    byte[] file(String id) {
        return files.get(id);
    }
}
