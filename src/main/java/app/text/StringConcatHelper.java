/*
 * Joins three strings; a null argument becomes the text "null".
 */
package app.text;

public final class StringConcatHelper {
    public static String concatStrings(String a, String b, String c) {
        return a + b + c;
    }
}
