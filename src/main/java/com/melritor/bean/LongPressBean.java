package com.melritor.bean;

import android.widget.ImageView;

/**
 * A choice of the long-press dialog and whether it is selected.
 */
public class LongPressBean {
    public String name;
    public boolean isSelect;
    /** The icon of the choice; it grows while the finger is over it. */
    public ImageView view;

    public LongPressBean() {
    }

    public LongPressBean(String name, ImageView view, int iconRes) {
        this.name = name;
        this.view = view;
        view.setImageResource(iconRes);
    }

    /** Selects the choice: shows the selected icon and grows it. */
    public void startBigAnimation(int iconRes) {
        if (isSelect) {
            return;
        }
        isSelect = true;
        view.setImageResource(iconRes);
        view.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).start();
    }

    /** Deselects the choice: plain icon at normal size. */
    public void startSmallAnimation(int iconRes) {
        view.setImageResource(iconRes);
        if (!isSelect) {
            return;
        }
        isSelect = false;
        view.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }
}
