package app.lifecycle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Writes a list as a JSON array and reads a JSON array back as a list. */
public final class JsonParser {
    public static final JsonParser INSTANCE = new JsonParser();

    private final Gson gson = new Gson();

    public String toJson(List<String> list) {
        return gson.toJson(list);
    }

    public <T> List<T> fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
