/*
 * Binds each year string of a year picker through view binding. The row equal to the year given at
 * construction gets a tinted background and an accent text color, and every other row gets a white
 * background and plain text color.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.resources.PremiumUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.DialogChallengeYearItemLayoutBinding;

import java.util.ArrayList;

public class ChallengeYearSelectAdapter extends BaseVbAdapter<String, DialogChallengeYearItemLayoutBinding> {

    /**
     * Compared with equals, so a null selection highlights no row.
     */
    public final String selectedYear;
    public ChallengeYearSelectAdapter(ArrayList list, String year) {
        super(0, list);
        selectedYear = year;
    }

    @Override
    public final void convert(@NonNull BaseVbHolder<DialogChallengeYearItemLayoutBinding> holder, String item) {
        String year = item;
        BaseVbHolder vbHolder = (BaseVbHolder) holder;
        // A row whose holder has no binding is left unchanged.
        if (vbHolder.binding != null) {
            DialogChallengeYearItemLayoutBinding binding =
                    (DialogChallengeYearItemLayoutBinding)vbHolder.binding;
            binding.yearText.setText(year);
            if (year.equals(selectedYear)) {
                binding.yearText.setTextColor(ContextCompat.getColor(PremiumUtils.application, R.color.challenge_list_year_text_color));
                binding.itemBg.setBackgroundColor(Color.parseColor("#1A6B8CFF"));
            } else {
                binding.yearText.setTextColor(ContextCompat.getColor(PremiumUtils.application, R.color.dialog_setting_log_out_text_color));
                binding.itemBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }
}
