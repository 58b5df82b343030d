package com.melritor.ui.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.melritor.base.BasePresenter;
import com.melritor.databinding.ActivityLimitBonusLayoutBinding;
import com.no.color.R;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import app.listeners.MultiClickListener3;

/**
 * Shows the content image of a limited-time bonus banner; the close button ends the screen.
 */
public class LimitBonusActivity extends BaseVbActivity<BasePresenter, ActivityLimitBonusLayoutBinding> {

    public static int REQUEST_CODE;

    /**
     * Full path of the banner's content image, from LimitBonusActivityAutoBundle.
     */
    public String contentBg;

    @Override
    public boolean useAutoBundle() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        binding.limitBonusClose.setOnClickListener(new MultiClickListener3(this, 0));
        if (contentBg != null) {
            Glide.with(this).load(contentBg)
                    .placeholder(R.drawable.explore_limit_bonus_default)
                    .error(R.drawable.explore_limit_bonus_default)
                    .into(binding.limitBonusContent);
        }
    }
}
