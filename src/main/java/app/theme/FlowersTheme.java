package app.theme;

/** The "flowers" category badge. */
public final class FlowersTheme extends CategoryTheme {
    public FlowersTheme() {
        super("flowers");
    }
}
