// Stands in for ts.a_2, the short-id codec bundled in the app under an obfuscated name (its library is not
// served here). Built from the callers: new a_2(salt, minLength, alphabet), c(id) encodes a non-negative id,
// b(code) decodes it back (one element), or gives an empty array for a code it did not make.
package ts;

public class a_2 {
    private final String alphabet;
    private final int minLength;

    public a_2(String salt, int minLength, String alphabet) {
        this.minLength = minLength;
        this.alphabet = shuffle(alphabet, salt == null ? "" : salt);
    }

    /** The alphabet's first character pads; the digits are the id in base (size - 1) over the rest. */
    public String c(long id) {
        if (id < 0) {
            return "";
        }
        int base = alphabet.length() - 1;
        StringBuilder digits = new StringBuilder();
        do {
            digits.insert(0, alphabet.charAt(1 + (int) (id % base)));
            id /= base;
        } while (id > 0);
        while (digits.length() < minLength) {
            digits.insert(0, alphabet.charAt(0));
        }
        return digits.toString();
    }

    public long[] b(String code) {
        int base = alphabet.length() - 1;
        long id = 0;
        boolean any = false;
        for (int i = 0; code != null && i < code.length(); i++) {
            int at = alphabet.indexOf(code.charAt(i));
            if (at < 0 || (at == 0 && any)) {
                return new long[0];
            }
            if (at > 0) {
                id = id * base + (at - 1);
                any = true;
            }
        }
        if (!any) {
            return new long[0];
        }
        return new long[]{id};
    }

    /** The same salt always gives the same order of the alphabet. */
    private static String shuffle(String alphabet, String salt) {
        char[] chars = alphabet.toCharArray();
        if (salt.isEmpty()) {
            return alphabet;
        }
        for (int i = chars.length - 1, v = 0, p = 0; i > 0; i--, v++) {
            v %= salt.length();
            int n = salt.charAt(v);
            p += n;
            int j = (n + v + p) % i;
            char t = chars[j];
            chars[j] = chars[i];
            chars[i] = t;
        }
        return new String(chars);
    }
}
