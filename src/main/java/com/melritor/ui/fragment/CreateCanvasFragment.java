package com.melritor.ui.fragment;

import com.no.color.R;
import com.melritor.base.BasePresenter;

import app.artwork.IAnalytics;
import app.common.ResourceUtils;
import app.resources.PremiumUtils;
import app.cache2.Cache2;

/**
 * Canvas tab of the create screen: the blank canvases the user drew on (map key 0).
 */
public class CreateCanvasFragment extends BaseSubCreateFragment {

    public BasePresenter imageDisplayPresenter;
    public Cache2<String, Object> cache;

    @Override
    public int getDataKey() {
        return 0;
    }

    @Override
    public IAnalytics getAnalytics() {
        return new IAnalytics.LikeDelegate();
    }

    @Override
    public String getSourceTag() {
        // Asked by the pager for its tab title, possibly before this fragment is attached.
        return ResourceUtils.getTextById(R.string.diy_canvas, PremiumUtils.appContext);
    }
}
