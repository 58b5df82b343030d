package listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.adapter.ChallengeYearSelectAdapter;
import com.melritor.databinding.ActivityChallengeMonthListLayoutBinding;
import com.melritor.ui.activity.ChallengeMonthListActivity;

import java.util.ArrayList;

import app.listeners.YearSelectItemClickListener;

/**
 * Click on the month list's year button: shows a dialog listing the years that have challenges;
 * a pick goes to YearSelectItemClickListener.
 */
public final class ListClickListener implements View.OnClickListener {
    public final ChallengeMonthListActivity activity;
    public final int type;

    public ListClickListener(ChallengeMonthListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (activity.monthlyChallenges == null || activity.binding == null) {
            return;
        }
        String year = ((ActivityChallengeMonthListLayoutBinding) activity.binding).yearText.getText().toString();
        ChallengeYearSelectAdapter adapter = new ChallengeYearSelectAdapter(new ArrayList(activity.monthlyChallenges.keySet()), year);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        MaterialDialog dialog = new MaterialDialog.Builder(activity).customView(list, false).build();
        adapter.setOnItemClickListener(new YearSelectItemClickListener(activity, adapter, dialog));
        dialog.show();
    }
}
