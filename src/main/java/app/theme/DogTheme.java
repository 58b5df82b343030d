package app.theme;

/** The "dog" category badge. */
public final class DogTheme extends CategoryTheme {
    public DogTheme() {
        super("dog");
    }
}
