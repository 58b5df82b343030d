// Stands in for ZXing's data-matrix high-level encoder rules (package-private there).
package barcode;

public final class EncodingRules {
    private EncodingRules() {
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * The mode to continue in from startpos. This stand-in keeps ASCII encodation (mode 0), which
     * encodes any message, only not always in the fewest codewords.
     */
    /**
     * A character the current encodation cannot encode.
     */
    public static void rejectCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }

    public static int lookAheadTest(String message, int startpos, int currentMode) {
        return 0;
    }
}
