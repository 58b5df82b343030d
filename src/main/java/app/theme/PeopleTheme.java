package app.theme;

/** The "people" category badge. */
public final class PeopleTheme extends CategoryTheme {
    public PeopleTheme() {
        super("people");
    }
}
