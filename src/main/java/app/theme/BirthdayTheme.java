package app.theme;

/** The "birthday" category badge. */
public final class BirthdayTheme extends CategoryTheme {
    public BirthdayTheme() {
        super("birthday");
    }
}
