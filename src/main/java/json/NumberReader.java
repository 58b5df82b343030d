/*
 * Reads one numeric value from a Gson JsonReader stream.
 */
package json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NumberReader {
  Number readNumber(JsonReader reader) throws IOException;

}
