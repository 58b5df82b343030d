/*
 * Checked exception that carries an integer code along with a message. The nested Factory builds
 * one from a plain message, from an existing throwable, or from a numeric string, and getCode
 * reads the code back.
 */
package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BackUpException extends Exception {
    private final int code;
    public static final int $stable = 0;

    public static final class Factory {

        /**
         * The message is wrapped in an IllegalArgumentException so that the constructor can take
         * its text back out through getMessage.
         */
        public static final BackUpException ofMessage(int code, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new BackUpException(code, new IllegalArgumentException(message));
        }

        public static final BackUpException ofException(int code, Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            return new BackUpException(code, exception);
        }

        // The receiver string holds the numeric code
        public static final BackUpException parseCode(String $this$parseCode$receiver, String delCode) {
            // Integer.parseInt throws NumberFormatException when the receiver is not a valid int,
            // for example "12a". delCode becomes the resulting exception's message.
            Intrinsics.checkNotNullParameter($this$parseCode$receiver, "<this>");
            return new BackUpException(Integer.parseInt($this$parseCode$receiver), new IllegalArgumentException(delCode));
        }
    }

    /**
     * Only the throwable's message text is kept. The throwable itself is not attached as the
     * cause.
     */
    public BackUpException(int code, Throwable message) {
        super(message.getMessage());
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
