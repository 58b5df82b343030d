package com.melritor.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;

import com.afollestad.materialdialogs.util.DialogUtils;

/**
 * Colour helpers for the dialogs.
 */
public final class ColorUtils {

    /** A dialog button's text colours for the given colour: its pressed and disabled states included. */
    public static ColorStateList createColorStateList(Context context, int color) {
        return DialogUtils.getActionTextStateList(context, color);
    }
}
