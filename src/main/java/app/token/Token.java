/*
 * Wraps one string key as a value object whose equality and hash depend only on that key; the
 * no-argument constructor takes its key from StringDecoder.
 */
package app.token;


import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class Token {

    public final String key;

    public Token(String k) {
        key = k;
    }

    public Token() {
        this(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed form is a decoded prefix, then the key, then a closing parenthesis.
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(key);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token that = (Token) other;

        // Intrinsics.areEqual treats two null keys as equal, so equals tolerates a null key.
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this throws NullPointerException if key is null.
        return key.hashCode();
    }
}
