/*
 * Advances the badge by one for each non-null event string that contains the subclass key.
 */
package achieve;

public abstract class AchieveBadgeTrigger extends AchieveBadgeBase {

    @Override
    public void onEvent(String event) {
        if (event == null) return;

        if (event.contains(getKey())) {
            advanceBadge();
        }
    }
}
