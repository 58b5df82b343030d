package app.theme;

/** The "cartoon" category badge. */
public final class CartoonTheme extends CategoryTheme {
    public CartoonTheme() {
        super("cartoon");
    }
}
