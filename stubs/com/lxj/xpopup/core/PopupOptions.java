// Stands in for XPopup (com.lxj.xpopup): the stand-in's own bridge that lets XPopup.Builder set a popup's package-private options.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public final class PopupOptions {
    private PopupOptions() {
    }

    public static void apply(BasePopupView popup, boolean destroyOnDismiss, boolean dismissOnTouchOutside,
                             boolean dismissOnBackPressed, PopupAnimation animation) {
        popup.destroyOnDismiss = destroyOnDismiss;
        popup.dismissOnTouchOutside = dismissOnTouchOutside;
        popup.dismissOnBackPressed = dismissOnBackPressed;
        popup.popupAnimation = animation;
    }
}
