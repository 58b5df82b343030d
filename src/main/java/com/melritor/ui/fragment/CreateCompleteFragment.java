package com.melritor.ui.fragment;

import com.no.color.R;
import com.melritor.base.BasePresenter;

import app.artwork.IAnalytics;
import app.common.ResourceUtils;
import app.resources.PremiumUtils;
import app.cache2.Cache2;

/**
 * Completed tab of the create screen: the finished DIY works (map key 2, as in the user pages).
 */
public class CreateCompleteFragment extends BaseSubCreateFragment {

    public BasePresenter imageDisplayPresenter;
    public Cache2<String, Object> cache;

    @Override
    public int getDataKey() {
        return 2;
    }

    @Override
    public IAnalytics getAnalytics() {
        return new IAnalytics.CompleteDelegate();
    }

    @Override
    public String getSourceTag() {
        // Asked by the pager for its tab title, possibly before this fragment is attached.
        return ResourceUtils.getTextById(R.string.completed, PremiumUtils.appContext);
    }
}
