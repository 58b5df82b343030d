/*
 * Converts an arbitrary object into a single JsonElement node.
 */
package json;

public interface ElementConverter<T> {
  JsonElement convert(Object t);

}
