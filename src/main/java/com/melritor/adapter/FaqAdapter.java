package com.melritor.adapter;

import com.no.color.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.factory.FaqModule;

import java.util.List;

/**
 * The FAQ questions, one row each; a click opens the answer (FaqItemClickListener).
 */
public class FaqAdapter extends BaseQuickAdapter<FaqModule.FaqEntry, BaseViewHolder> {

    /**
     * layoutResId 0 means the plain question row.
     */
    public FaqAdapter(int layoutResId, List<FaqModule.FaqEntry> data) {
        super(layoutResId == 0 ? R.layout.adapter_faq_item_layout : layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FaqModule.FaqEntry item) {
        helper.setText(R.id.faq_question, item.question);
    }
}
