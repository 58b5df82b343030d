/*
 * ObjectEncoder fixed to ObjectEncoderContext, so the value is written field by field.
 */
package app.encoding;

public interface TypedObjectEncoder<T> extends ObjectEncoder<T, ObjectEncoderContext> {
}
