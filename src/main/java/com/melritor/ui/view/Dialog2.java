package com.melritor.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A two-button dialog: DialogBuilder keeps what the caller sets and show() builds it with material-dialogs.
 */
public final class Dialog2 {

    /** A button's click: the dialog and the button pressed. */
    public interface DialogClickListener extends MaterialDialog.SingleButtonCallback {
    }

    public static final class DialogBuilder {
        public final Context context;
        public CharSequence title;
        public CharSequence content;
        public int positiveTextRes;
        public int negativeTextRes;
        public DialogClickListener onPositiveCallback;
        public DialogClickListener onNegativeCallback;
        public int titleColor;
        public boolean titleColorSet;
        public int contentColor;
        public boolean contentColorSet;
        public ColorStateList positiveColor;
        public boolean positiveColorSet;
        public int negativeColor;
        public boolean negativeColorSet;
        public Typeface mediumFont;
        public Typeface regularFont;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public DialogBuilder positiveText(int textRes) {
            positiveTextRes = textRes;
            return this;
        }

        public DialogBuilder negativeText(int textRes) {
            negativeTextRes = textRes;
            return this;
        }

        public DialogBuilder negativeColor(int color) {
            negativeColor = color;
            negativeColorSet = true;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context).title(title).content(content)
                    .positiveText(positiveTextRes).negativeText(negativeTextRes)
                    .typeface(mediumFont, regularFont);
            if (onPositiveCallback != null) {
                builder.onPositive(onPositiveCallback);
            }
            if (onNegativeCallback != null) {
                builder.onNegative(onNegativeCallback);
            }
            if (titleColorSet) {
                builder.titleColor(titleColor);
            }
            if (contentColorSet) {
                builder.contentColor(contentColor);
            }
            if (positiveColorSet) {
                builder.positiveColor(positiveColor);
            }
            if (negativeColorSet) {
                builder.negativeColor(negativeColor);
            }
            return builder.show();
        }
    }
}
