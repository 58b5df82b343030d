/*
 * Holds one constant string produced by StringDecoder when the class initializes.
 */
package app.token;

import strings.StringDecoder;

public final class TokenConstants {
    public static final String TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
