package app.theme;

/** The "scenery" category badge. */
public final class ScenderyTheme extends CategoryTheme {
    public ScenderyTheme() {
        super("scenery");
    }
}
