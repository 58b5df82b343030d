/*
 * ObjectEncoder fixed to ValueEncoderContext, so the value is written as single values without
 * field names.
 */
package app.encoding;

public interface ValueEncoder<T> extends ObjectEncoder<T, ValueEncoderContext> {

}
