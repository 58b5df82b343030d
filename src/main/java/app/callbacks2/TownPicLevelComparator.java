/*
 * Compares town pictures by the sign of a float level difference; objects of any other type make
 * the casts throw.
 */
package app.callbacks2;

import com.melritor.bean.town_data.TownPicBean;

import java.util.Comparator;

// Orders town pictures by level, highest first.
public final class TownPicLevelComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        TownPicBean first = (TownPicBean) o1;
        TownPicBean second = (TownPicBean) o2;
        // For levels 3 and 5 the difference is 2, which returns 1, so the level-5 picture sorts
        // first.
        float levelDiff = second.getLevel() - first.getLevel();
        if (levelDiff > 0.0f) {
            return 1;
        }
        return levelDiff == 0.0f ? 0 : -1;
    }
}
