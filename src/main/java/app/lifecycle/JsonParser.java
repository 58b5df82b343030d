package app.lifecycle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Turns lists into JSON text and back, through Gson.
 */
public final class JsonParser {
    public static final JsonParser INSTANCE = new JsonParser();

    private final Gson gson = new Gson();

    private JsonParser() {
    }

    /** The list as a JSON array. */
    public String toJson(List<?> list) {
        return gson.toJson(list);
    }

    /** Reads a JSON array of items of the given class. */
    public <T> List<T> fromJson(String json, Class<T> itemClass) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, itemClass).getType());
    }
}
