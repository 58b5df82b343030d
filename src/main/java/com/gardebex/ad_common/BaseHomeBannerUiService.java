/*
 * Declares the contract for a home-screen banner and promotion UI service, looked up through
 * ARouter because it extends IProvider. Callers hand in existing views (frame layouts, constraint
 * layouts, text and image views, a card view) and the hosting activity, and the implementation
 * fills and styles them. Entry points are keyed by the Source enum, and results come back through
 * ActionCallback, LoginHelper or an activity-result style call.
 */
package com.gardebex.ad_common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import app.listeners.LoginHelper;
import lk.ActionCallback;

public interface BaseHomeBannerUiService extends IProvider {
    View.OnClickListener createClickListener(int i, String str);

    Dialog createDialog(Source source, Activity activity);

    void addBannerView(BaseLoginActivity baseLoginActivity, FrameLayout frameLayout, FrameLayout frameLayout2, LoginHelper loginCallback);

    void bindBannerView(ConstraintLayout constraintLayout, CustomTextView customTextView, ImageView imageView, SquareCardView squareCardView, Activity activity);

    void bindPromoView(View view, CustomTextView customTextView, ImageView imageView, ConstraintLayout constraintLayout, FragmentActivity fragmentActivity);

    void bindTextView(CustomTextView customTextView);

    String getBannerId();

    String getBannerText();

    /**
     * Takes the same int, int, Intent triple that an activity receives with a result, so a host
     * activity can pass its result straight through.
     */
    void handleResult(int i, int i2, Intent intent);

    void launchAction(Source source, Activity activity, ActionCallback actionCallback);

    /**
     * Returns two strings worked out from the given frame layout rather than from numeric sizes.
     */
    Pair<String, String> measureBanner(FrameLayout frameLayout);

    void refreshBanner();

    void setBannerStyle(int i);

    void showCard(Activity activity, String str);

    void startLogin(GlobalLoginActivity globalLoginActivity);

    void trackBanner(String str);
}
