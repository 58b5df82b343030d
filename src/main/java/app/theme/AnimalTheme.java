package app.theme;

/** The "animals" category badge. */
public final class AnimalTheme extends CategoryTheme {
    public AnimalTheme() {
        super("animals");
    }
}
