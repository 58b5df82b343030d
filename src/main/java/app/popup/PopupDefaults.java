/*
 * Holds shared popup constants and a Builder that fills a PopupConfig and hands it to a
 * FullScreenPopupView. The constructor sets every default, each disable or enable method then
 * changes one field, and applyTo attaches the config. The methods return nothing, so they are
 * called one per statement rather than chained.
 */
package app.popup;

import android.graphics.Color;

import com.lxj.xpopup.impl.FullScreenPopupView;

import popupconfig.PopupConfig;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * 主要对弹窗样式一些默认值进行统一设置
 * */
public final class PopupDefaults {


    // =============================================定义成员变量===================================
    public static final int defaultAnimationDuration = 300;
    /**
     * Color.parseColor reads #RRGGBB as opaque and #AARRGGBB with a leading alpha byte, so this
     * background is opaque while both shadow colors below are translucent.
     */
    public static final int defaultBackgroundColor = Color.parseColor("#121212");
    public static final int defaultShadowColor = Color.parseColor("#55000000");
    public static final int defaultShadowDarkColor = Color.parseColor("#7F000000");

    // ===============================================自定义内部类=================================
    public static final class Builder {
        public final PopupConfig config;
        public final android.content.Context context;

        /**
         * Starting values: status bar, navigation bar, back-press dismissal, shadow and enabled
         * all on; no animation; offset 0; active on; dark mode and full-screen size off.
         */
        public Builder(android.content.Context context) {
            this.config = new PopupConfig();
            this.config.statusBarEnabled = Boolean.TRUE;
            this.config.navigationBarEnabled = Boolean.TRUE;
            this.config.enabled = Boolean.TRUE;
            this.config.popupAnimation = null;
            this.config.dismissOnBackPressed = Boolean.TRUE;
            this.config.shadowEnabled = Boolean.TRUE;
            this.config.offset = 0;
            this.config.active = true;
            this.config.darkMode = false;
            this.config.fullScreenSize = false;
            this.context = context;
        }




        public final void applyTo(FullScreenPopupView fullScreenPopupView) {
            // The builder's own config object is assigned, not a copy, so builder changes made
            // after this call still reach the view.
            fullScreenPopupView.a_6 = this.config;
        }

        public final void disableStatusBar() {
            this.config.statusBarEnabled = Boolean.FALSE;
        }

        public final void disableNavigationBar() {
            this.config.navigationBarEnabled = Boolean.FALSE;
        }

        public final void disableShadow() {
            this.config.shadowEnabled = Boolean.FALSE;
        }

        public final void disableBackPressClose() {
            this.config.dismissOnBackPressed = Boolean.FALSE;
        }

        public final void enableDarkMode() {
            this.config.darkMode = true;
        }

        public final void enableFullScreenSize() {
            this.config.fullScreenSize = true;
        }

        /**
         * Passing null restores the constructor's default of no animation.
         */
        public final void setAnimation(PopupAnimation popupAnimation) {
            this.config.popupAnimation = popupAnimation;
        }

    }
}
