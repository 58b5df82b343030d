// Stands in for Jolyglot's GsonSpeaker: JSON through the given Gson.
package io.victoralbertos.jolyglot;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonSpeaker implements JolyglotGenerics {
    private final Gson gson;

    public GsonSpeaker(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
