/*
 * Encodes one value, a string or a boolean, for one field by forwarding it to the wrapped
 * FieldWriter; a second add on the same context throws EncodingException.
 */
package encoding.value;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.encoding.EncodingException;
import app.encoding.FieldDescriptor;

import java.io.IOException;

/**
 * Context for a value encoder.
 */
public final class ValueEncoderContext implements app.encoding.ValueEncoderContext {
    public final FieldWriter output;
    // Only one value may be encoded per context
    public boolean valueSet = false;
    /**
     * Must be set by the caller before add; it is passed unchanged to the writer along with the
     * value.
     */
    public FieldDescriptor fieldInfo;
    /**
     * Passed through to the writer with each value.
     */
    public boolean ignoreDefault = false;

    public ValueEncoderContext(final FieldWriter output) {
        this.output = output;
    }

    @Override
    @NonNull
    public final app.encoding.ValueEncoderContext add(@Nullable String value) throws IOException {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // Set before the write, so even a failed write blocks a retry on this context.
        valueSet = true;
        this.output.writeString(fieldInfo, value, ignoreDefault);
        return this;
    }

    @Override
    @NonNull
    public final app.encoding.ValueEncoderContext add(boolean value) throws IOException {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        // Booleans are written as the ints 1 and 0.
        this.output.writeInt(fieldInfo, value ? 1 : 0, ignoreDefault);
        return this;
    }
}
