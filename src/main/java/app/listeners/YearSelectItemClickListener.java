/*
 * Switches the challenge month list to the year picked in a selection dialog. It shows and logs
 * the year, rebuilds the list as one year header holding that year's months, expands it and closes
 * the dialog.
 */
package app.listeners;

import android.view.View;

import com.obdatra.app.lib.promote.Analytics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.adapter.ChallengeYearSelectAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeMonthEntity;
import com.melritor.bean.challenge_data.ChallengeYearEntity;
import com.melritor.databinding.ActivityChallengeMonthListLayoutBinding;
import com.melritor.ui.activity.ChallengeMonthListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class YearSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChallengeMonthListActivity activity;
    public final ChallengeYearSelectAdapter adapter;
    public final MaterialDialog dialog;

    public YearSelectItemClickListener(ChallengeMonthListActivity activity, ChallengeYearSelectAdapter adapter, MaterialDialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int defaultValue = ChallengeMonthListActivity.DEFAULT_VALUE;
        ChallengeMonthListActivity activity = this.activity;
        activity.getClass();
        // The adapter's items are year strings, and the same string is the key into
        // monthlyChallenges.
        String year = (String) this.adapter.getItem(position);
        ((ActivityChallengeMonthListLayoutBinding) activity.binding).yearText.setText(year);
        Analytics.logEvent("monthChallenge_tab_year", year);
        Map<String, List<ChallengeBean.ChallengeMonthBean>> monthlyChallenges = activity.monthlyChallenges;
        List<ChallengeBean.ChallengeMonthBean> list = monthlyChallenges.get(year);
        ArrayList arrayList = new ArrayList();
        ChallengeYearEntity challengeYearEntity = new ChallengeYearEntity(year);
        arrayList.add(challengeYearEntity);
        // A year with no entry in the map gives a header with no months rather than an error.
        if (list != null) {
            Iterator<ChallengeBean.ChallengeMonthBean> it = list.iterator();
            while (it.hasNext()) {
                challengeYearEntity.addSubItem(new ChallengeMonthEntity(it.next()));
            }
        }
        // The new data replaces the whole list, so only the chosen year is shown. expandAll then
        // opens the header so its months appear without a tap; for example, a year with three
        // months gives one header with three sub-items.
        activity.adapter.setNewData(arrayList);
        activity.adapter.expandAll();
        this.dialog.dismiss();
    }
}
