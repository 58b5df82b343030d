/*
 * Builds a TypeAdapter for the requested type, given a Gson instance.
 */
package json;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
  <T> TypeAdapter<T> create(Gson gsonUtil, TypeToken<T> type);
}
