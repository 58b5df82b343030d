package app.achieve2;

import app.theme.CategoryTheme;

/** Counts bucket uses (events naming "bucket"). */
public final class BucketAchieve extends CategoryTheme {
    public BucketAchieve() {
        super("bucket");
    }
}
