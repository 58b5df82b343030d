/*
 * Wraps another provider, keeping its title but only the badges whose isUnlocked() was false at
 * construction. The filter runs once in the constructor, so a badge that unlocks later stays
 * listed until a new wrapper is built. If the source's list is empty, or every badge in it is
 * unlocked, getAchievements returns an empty list.
 */
package app.achievement3;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import badge.Badge;

import java.util.ArrayList;
import java.util.List;

public final class VisibleAchievementGroup implements AchievementProvider {
    public final AchievementProvider source;
    public final ArrayList<Badge> visibleAchievements = new ArrayList<>();

    public VisibleAchievementGroup(@NonNull AchievementProvider source) {
        this.source = source;
        // Keeps the source's order, skipping every unlocked badge.
        for (Badge achievement : source.getAchievements()) {
            if (!achievement.isUnlocked()) {
                visibleAchievements.add(achievement);
            }
        }
    }

    @Override
    @StringRes
    public final int getTitle() {
        return source.getTitle();
    }

    @Override
    public final List<Badge> getAchievements() {
        // Returns the internal list, not a copy.
        return visibleAchievements;
    }
}
