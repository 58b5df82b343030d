package app.achieve2;

import app.theme.CategoryTheme;

/** Counts bomb uses (events naming "bomb"). */
public final class BombAchieve extends CategoryTheme {
    public BombAchieve() {
        super("bomb");
    }
}
