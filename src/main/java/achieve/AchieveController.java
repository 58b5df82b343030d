/*
 * Declares the lifecycle, progress and event callbacks an achievement receives, plus loadBadge,
 * which builds a badge record from stored counts keyed by string.
 */
package achieve;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.HashMap;

public interface AchieveController {
    void onEnter();
    void onExit();
    void onPause();
    void onResume();
    void onStop();
    void onProgress(long progress);
    void onReset();
    void onDestroy();
    void onEvent(String event);

    AchieveBadge loadBadge(HashMap<String, Integer> badgeMap, String dataBaseName, ObjectMapper objectMapper);
}
