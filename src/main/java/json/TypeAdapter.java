/*
 * Base class for streaming converters that write a value to a Gson JsonWriter and read it back
 * from a JsonReader. nullSafe wraps an adapter so that JSON null and Java null map to each other
 * before the wrapped adapter is called.
 */
package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter<T> {
  public abstract void write(JsonWriter out, T value) throws IOException;

  public abstract T read(JsonReader in) throws IOException;

  public final NullSafeTypeAdapter nullSafe() {
    // Returns the adapter itself when it is already a wrapper, so wrapping twice adds no second
    // layer; otherwise each call builds a new wrapper bound to this instance.
    return this instanceof NullSafeTypeAdapter ? (NullSafeTypeAdapter) this : new NullSafeTypeAdapter();
  }

  public final class NullSafeTypeAdapter extends TypeAdapter<T> {
    @Override
    public T read(JsonReader reader) throws IOException {
      // The null token is consumed so the reader moves past it before returning.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return TypeAdapter.this.read(reader);
    }

    @Override
    public void write(JsonWriter writer, T value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        TypeAdapter.this.write(writer, value);
      }
    }

    @Override
    public String toString() {
      return "NullSafeTypeAdapter[" + TypeAdapter.this + "]";
    }
  }

}
