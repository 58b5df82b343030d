/*
 * Checks whether a character is an ASCII hexadecimal digit, either case.
 */
package app.view;

public final class HexChars {

    public static boolean isHexDigit(char c) {
        return '0' <= c && c < ':' || 'a' <= c && c < 'g' || 'A' <= c && c < 'G';
    }
}
