package app.theme;

/** The "food" category badge. */
public final class FoodTheme extends CategoryTheme {
    public FoodTheme() {
        super("food");
    }
}
