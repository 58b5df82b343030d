package app.theme;

/** The "love" category badge. */
public final class LoveTheme extends CategoryTheme {
    public LoveTheme() {
        super("love");
    }
}
