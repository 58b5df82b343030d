/*
 * Contract for a titled badge list: a string resource id for the heading, and the badges under it.
 */
package app.achievement3;

import androidx.annotation.StringRes;

import badge.Badge;

import java.util.List;

public interface AchievementProvider {
    @StringRes
    int getTitle();

    List<Badge> getAchievements();
}
