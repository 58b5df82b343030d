package app.achieve2;

import app.theme.CategoryTheme;

/** Counts finished pictures (events naming "artist"). */
public final class ArtistAchieve extends CategoryTheme {
    public ArtistAchieve() {
        super("artist");
    }
}
