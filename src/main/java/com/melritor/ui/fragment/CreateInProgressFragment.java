package com.melritor.ui.fragment;

import com.no.color.R;
import android.app.Application;

import app.artwork.IAnalytics;
import app.common.ResourceUtils;
import app.resources.PremiumUtils;
import app.cache2.Cache2;

/**
 * In-progress tab of the create screen: the DIY works not finished yet (map key 1, as in the user pages).
 */
public class CreateInProgressFragment extends BaseSubCreateFragment {

    public Application context;
    public Cache2<String, Object> cache;

    @Override
    public int getDataKey() {
        return 1;
    }

    @Override
    public IAnalytics getAnalytics() {
        return new IAnalytics.InprogressDelegate();
    }

    @Override
    public String getSourceTag() {
        // Asked by the pager for its tab title, possibly before this fragment is attached.
        return ResourceUtils.getTextById(R.string.in_progress, PremiumUtils.appContext);
    }
}
