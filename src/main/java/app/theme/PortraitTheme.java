package app.theme;

/** The "portrait" category badge. */
public final class PortraitTheme extends CategoryTheme {
    public PortraitTheme() {
        super("portrait");
    }
}
