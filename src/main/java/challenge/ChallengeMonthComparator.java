/*
 * Orders challenge month beans by passing each comparison to ChallengeData.compareByYearAndMonth,
 * so the sort order is whatever that method defines.
 */
package challenge;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeData;

import java.util.Comparator;

public class ChallengeMonthComparator implements Comparator<ChallengeBean.ChallengeMonthBean> {
    @Override
    public int compare(ChallengeBean.ChallengeMonthBean o1, ChallengeBean.ChallengeMonthBean o2) {
        return ChallengeData.compareByYearAndMonth(o1, o2);
    }
}
