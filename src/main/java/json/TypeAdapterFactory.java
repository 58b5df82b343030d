package json;

import com.google.gson.reflect.TypeToken;

/**
 * Builds an adapter for the given type token.
 */
public interface TypeAdapterFactory {
  <T> TypeAdapter<T> create(GsonUtil gsonUtil, TypeToken<T> type);
}
