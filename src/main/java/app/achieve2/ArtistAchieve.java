package app.achieve2;

import java.io.File;

import app.theme.CategoryTheme;

/** Counts finished pictures. */
public final class ArtistAchieve extends CategoryTheme {
    public ArtistAchieve() {
        super("artist");
    }

    /** Every finished picture counts: the finish hands on the picture's path, while tool and share events name no file. */
    @Override
    public void onEvent(String event) {
        if (event != null && event.contains(File.separator)) {
            advanceBadge();
        }
    }
}
