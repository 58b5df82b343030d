// Stands in for Jolyglot's JolyglotGenerics: turns objects into JSON and back.
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

public interface JolyglotGenerics {
    String toJson(Object src);

    <T> T fromJson(String json, Type type);
}
