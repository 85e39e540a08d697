package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The stand-in server's in-memory store: named collections of JSON objects. Every stored object
 * has a numeric id in its "syskey" field; insert gives one to an object that has none (or 0).
 * The collections start from the seed files (JSON objects whose members are arrays of objects)
 * and live as long as the server. Objects handed out are copies: change stored ones through
 * update.
 */
public final class Store {

    public static final String ID = "syskey";

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private long lastId = 1000;

    /**
     * Loads the seed folder named by the system property standin.seed (default stubs/server/seed):
     * every *.json file in it, in name order, each a JSON object whose members are arrays of objects.
     */
    public static Store load() {
        return load(Paths.get(System.getProperty("standin.seed", "stubs/server/seed")));
    }

    public static Store load(Path folder) {
        if (!Files.isDirectory(folder)) {
            throw new IllegalStateException("stand-in seed folder not found: " + folder.toAbsolutePath());
        }
        Store store = new Store(null);
        try (Stream<Path> files = Files.list(folder)) {
            for (Path seed : files.filter(f -> f.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
                    store.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stand-in seed folder " + folder.toAbsolutePath(), e);
        }
        return store;
    }

    /** A store holding the given seed: each member an array of objects (null for an empty store). */
    public Store(JsonObject seed) {
        if (seed != null) {
            add(seed);
        }
    }

    private void add(JsonObject seed) {
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (!entry.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement row : entry.getValue().getAsJsonArray()) {
                if (row.isJsonObject()) {
                    insert(entry.getKey(), row.getAsJsonObject());
                }
            }
        }
    }

    /** The numeric id of an object (its syskey), 0 if it has none. */
    public static long idOf(JsonObject obj) {
        return longOf(obj, ID);
    }

    /** A field as a long (numbers and numeric strings), 0 if absent or not a number. */
    public static long longOf(JsonObject obj, String field) {
        JsonElement value = obj == null ? null : obj.get(field);
        if (value == null || !value.isJsonPrimitive()) {
            return 0;
        }
        try {
            return new BigDecimal(value.getAsString().trim()).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A field as a string, null if absent or JSON null. */
    public static String stringOf(JsonObject obj, String field) {
        JsonElement value = obj == null ? null : obj.get(field);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A fresh id, above every id given or seeded so far. */
    public synchronized long nextId() {
        return ++lastId;
    }

    /** The names of the collections that hold or held anything. */
    public synchronized List<String> collections() {
        return new ArrayList<>(collections.keySet());
    }

    /** Copies of all objects of a collection, in insertion order (empty list for an unknown name). */
    public synchronized List<JsonObject> list(String collection) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject obj : rows(collection)) {
            result.add(obj.deepCopy());
        }
        return result;
    }

    /** The object with this syskey, or null. */
    public synchronized JsonObject find(String collection, long id) {
        for (JsonObject obj : rows(collection)) {
            if (idOf(obj) == id) {
                return obj.deepCopy();
            }
        }
        return null;
    }

    /**
     * The first object whose field equals value, or null. Values compare by value when either is a
     * JSON or Java number (so 5, "5" and 5.0 match), otherwise as text.
     */
    public synchronized JsonObject findBy(String collection, String field, Object value) {
        for (JsonObject obj : rows(collection)) {
            if (matches(obj.get(field), value)) {
                return obj.deepCopy();
            }
        }
        return null;
    }

    /** All objects whose field equals value (compared as in findBy). */
    public synchronized List<JsonObject> findAll(String collection, String field, Object value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject obj : rows(collection)) {
            if (matches(obj.get(field), value)) {
                result.add(obj.deepCopy());
            }
        }
        return result;
    }

    /**
     * Stores a copy of obj in the collection (made if new). An object without a syskey (or with 0)
     * gets a fresh one. Returns a copy of the stored object.
     */
    public synchronized JsonObject insert(String collection, JsonObject obj) {
        JsonObject row = obj.deepCopy();
        long id = idOf(row);
        if (id <= 0) {
            id = nextId();
            row.addProperty(ID, id);
        } else if (id > lastId) {
            lastId = id;
        }
        collections.computeIfAbsent(collection, k -> new ArrayList<>()).add(row);
        return row.deepCopy();
    }

    /**
     * Sets the given fields (all members of changes except syskey) on the object with this syskey.
     * Returns a copy of the updated object, or null if there is none.
     */
    public synchronized JsonObject update(String collection, long id, JsonObject changes) {
        for (JsonObject obj : rows(collection)) {
            if (idOf(obj) == id) {
                for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
                    if (!entry.getKey().equals(ID)) {
                        obj.add(entry.getKey(), entry.getValue().deepCopy());
                    }
                }
                return obj.deepCopy();
            }
        }
        return null;
    }

    /** Removes the object with this syskey; true if there was one. */
    public synchronized boolean delete(String collection, long id) {
        return rows(collection).removeIf(obj -> idOf(obj) == id);
    }

    /** The collection as a JSON array (copies). */
    public synchronized JsonArray array(String collection) {
        JsonArray array = new JsonArray();
        for (JsonObject obj : rows(collection)) {
            array.add(obj.deepCopy());
        }
        return array;
    }

    private List<JsonObject> rows(String collection) {
        List<JsonObject> rows = collections.get(collection);
        return rows == null ? new ArrayList<>() : rows;
    }

    private static boolean matches(JsonElement stored, Object value) {
        if (stored == null || stored.isJsonNull()) {
            return value == null;
        }
        if (value == null || !stored.isJsonPrimitive()) {
            return false;
        }
        String a = stored.getAsString();
        String b = value instanceof JsonPrimitive ? ((JsonPrimitive) value).getAsString() : String.valueOf(value);
        // Numbers compare by value when either side is a number; two strings compare as text, so
        // the phone numbers "09" and "9" stay apart.
        boolean numeric = stored.getAsJsonPrimitive().isNumber() || value instanceof Number
                || (value instanceof JsonPrimitive && ((JsonPrimitive) value).isNumber());
        if (numeric) {
            BigDecimal na = number(a);
            BigDecimal nb = number(b);
            if (na != null && nb != null) {
                return na.compareTo(nb) == 0;
            }
        }
        return a.equals(b);
    }

    private static BigDecimal number(String s) {
        if (s.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
