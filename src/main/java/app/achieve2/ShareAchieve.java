package app.achieve2;

import app.theme.CategoryTheme;

/** Counts shares (events naming "share"). */
public final class ShareAchieve extends CategoryTheme {
    public ShareAchieve() {
        super("share");
    }
}
