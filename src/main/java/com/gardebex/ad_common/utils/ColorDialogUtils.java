/*
 * Thin wrappers around DialogUtils that apply this app's colour or drawable resources. The margin
 * overloads convert a dp value into pixels proportional to screen width before building the
 * dialog.
 */
package com.gardebex.ad_common.utils;

import com.no.color.R;
import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.utils.UiUtils;

public class ColorDialogUtils {

    public static MaterialDialog getFullScreenMaterialDialog(Context context, int layoutRes) {
        return DialogUtils.getFullScreenMaterialDialog(context, layoutRes, R.color.reward_bg_color);
    }

    public static MaterialDialog getMaterialDialog(Activity activity, int layoutRes, float marginDp) {
        // 以 360 为基准宽度按屏幕宽度换算
        int marginPx = (int) (marginDp / 360 * UiUtils.INSTANCE.getScreenWidth(activity));
        return DialogUtils.getWidthWrapMaterialDialog(activity, layoutRes, R.drawable.explore_daily_circle_bg, marginPx);
    }

    /**
     * Same scaling as above, but the caller chooses the background drawable.
     */
    public static MaterialDialog getMaterialDialog(Activity activity, int layoutRes, int backgroundRes, float marginDp) {
        int marginPx = (int) (marginDp / 360 * UiUtils.INSTANCE.getScreenWidth(activity));
        return DialogUtils.getWidthWrapMaterialDialog(activity, layoutRes, backgroundRes, marginPx);
    }
}
