package com.melritor.ui.activity;

import android.os.Bundle;

import com.melritor.base.BasePresenter;
import com.melritor.databinding.ActivityFaqDetailLayoutBinding;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import app.listeners.LoginFaqClickListener;

/**
 * One FAQ answer, opened from the FAQ list with the question and answer as extras.
 */
public class FAQDetailActivity extends BaseVbActivity<BasePresenter, ActivityFaqDetailLayoutBinding> {

    public String question;
    public String answer;

    @Override
    public boolean useAutoBundle() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        binding.question.setText(question);
        binding.answer.setText(answer);
        binding.faqHeadLayout.getRoot().setOnClickListener(v -> finish());
        binding.faqSolvedBg.setOnClickListener(new LoginFaqClickListener(this, 1));
    }
}
