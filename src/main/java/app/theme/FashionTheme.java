package app.theme;

/** The "fashion" category badge. */
public final class FashionTheme extends CategoryTheme {
    public FashionTheme() {
        super("fashion");
    }
}
