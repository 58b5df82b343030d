package app.theme;

/** The "cute" category badge. */
public final class CuteTheme extends CategoryTheme {
    public CuteTheme() {
        super("cute");
    }
}
