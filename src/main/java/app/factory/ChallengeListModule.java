package app.factory;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeMonthEntity;
import com.melritor.bean.challenge_data.ChallengeYearEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the monthly challenges into the challenge list's rows.
 */
public final class ChallengeListModule {

    /**
     * One year row per key, in the map's order, each holding its months as sub-items (the adapter
     * expands them).
     */
    public static ArrayList toList(Map<String, List<ChallengeBean.ChallengeMonthBean>> map) {
        ArrayList list = new ArrayList();
        if (map == null) {
            return list;
        }
        for (Map.Entry<String, List<ChallengeBean.ChallengeMonthBean>> entry : map.entrySet()) {
            ChallengeYearEntity year = new ChallengeYearEntity(entry.getKey());
            if (entry.getValue() != null) {
                for (ChallengeBean.ChallengeMonthBean month : entry.getValue()) {
                    year.addSubItem(new ChallengeMonthEntity(month));
                }
            }
            list.add(year);
        }
        return list;
    }
}
