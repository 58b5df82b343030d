// Stands in for XPopup (com.lxj.xpopup): the builder that sets a popup's options and hands it back.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupOptions;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private boolean destroyOnDismiss;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private PopupAnimation popupAnimation;

        public Builder(Context context) {
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupAnimation = animation;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        /** Gives the popup these options and returns it (not shown yet). */
        public BasePopupView asCustom(BasePopupView popupView) {
            PopupOptions.apply(popupView, destroyOnDismiss, dismissOnTouchOutside, dismissOnBackPressed, popupAnimation);
            return popupView;
        }
    }
}
