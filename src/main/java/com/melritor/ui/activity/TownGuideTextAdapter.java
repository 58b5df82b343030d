/*
 * Places a town guide's text: the margins given at construction are added to the guide holder's
 * four offsets, and the cached guide view gets the text resource.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.melritor.databinding.TownGuideLayoutBinding;

import g6.e_2;

public final class TownGuideTextAdapter extends e_2  {
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;
    public final int textRes;


    public TownGuideTextAdapter(int res, int gravity, int marginLeft, int marginTop, int marginRight, int marginBottom, int textRes) {
        super(res, gravity);
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.textRes = textRes;
    }

    @Override
    public final void a(e_2.a_2 guideHolder, ViewGroup container, View cachedView) {
        // Adds rather than sets, so each call shifts the offsets again; with b at 10 and
        // marginLeft 8, b becomes 18. The left margin goes to b and the top margin to a.
        guideHolder.b += this.marginLeft;
        guideHolder.a += this.marginTop;
        guideHolder.c += this.marginRight;
        guideHolder.d += this.marginBottom;
        TownGuideLayoutBinding bind = TownGuideLayoutBinding.bind(cachedView);
        bind.guideText.setText(this.textRes);
    }
}
