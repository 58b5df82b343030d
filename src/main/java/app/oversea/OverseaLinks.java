package app.oversea;

/**
 * Links the overseas build opens.
 */
public final class OverseaLinks {
    /** The app's page on the social network. */
    public static final String PAGE = "https://social.example/page/100000000000000";
}
