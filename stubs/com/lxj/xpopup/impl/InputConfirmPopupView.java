// Stands in for XPopup (com.lxj.xpopup): the input-and-confirm popup, with the members the callers name (obfuscated: the input
// view z and the constant C).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class InputConfirmPopupView extends CenterPopupView {
    public static int C = 0;
    /** The text input. */
    public View z;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
        z = new EditText(context);
    }
}
