package app.theme;

/** The "sports" category badge. */
public final class SportsTheme extends CategoryTheme {
    public SportsTheme() {
        super("sports");
    }
}
