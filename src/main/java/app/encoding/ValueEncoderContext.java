/*
 * Receives single values without field names; addString accepts null, and both methods return a
 * context for chaining.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoderContext {

    @NonNull
    ValueEncoderContext addString(@Nullable String value) throws IOException;


    @NonNull
    ValueEncoderContext addBoolean(boolean value) throws IOException;

}
