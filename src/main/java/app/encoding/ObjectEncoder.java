/*
 * Contract for writing a value into a context of type TContext; writing may throw IOException.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ObjectEncoder<TValue, TContext> {

    void encode(@NonNull TValue value, @NonNull TContext ctx) throws IOException;

}
