/*
 * Builds MaterialDialogs through SafeDialogBuilder, each with a custom layout and a window sized
 * from the screen: a fixed pixel width, a width given in 1/360ths of the screen, a fixed width and
 * height, or full screen with immersive system UI. SafeDialog clears its view, builder and usually
 * context references by reflection after dismiss. When the builder was given a positive or
 * negative callback, that release moves from dismiss to ButtonResetCallback, which runs on any
 * button click and releases only if the dialog has closed.
 */
package app.common;

import app.common.DialogHelper.SafeDialog;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDRootLayout;
import com.no.color.R;

import java.lang.reflect.Field;

import app.util3.DebugLog;
import guide.GuideLogUtils;
import platform.compat.CutoutModeNeverHelper;
import screen.ScreenUtils;

public final class DialogHelper {
    /**
     * Builds a centered dialog whose window is exactly widthPx pixels wide, with the custom layout layoutRes
     * and window background backgroundRes.
     */
    public static MaterialDialog createWidthDialog(Context c, @LayoutRes int layoutRes, @DrawableRes int backgroundRes, int widthPx) {
        // Passing false keeps the custom layout out of a scroll view wrapper; the dialog is built
        // here but not shown.
        final MaterialDialog dialog = new SafeDialog.SafeDialogBuilder(c).customView(layoutRes, false).build();
        Window w = dialog.getWindow();
        WindowManager.LayoutParams params = w.getAttributes();
        params.width = widthPx;
        w.setGravity(Gravity.CENTER);
        // Writing the attributes back is what applies the new width; the height stays as the
        // window already had it.
        w.setAttributes(params);
        w.setBackgroundDrawableResource(backgroundRes);
        return dialog;
    }

    public static MaterialDialog createRatioWidthDialog(Context c, @LayoutRes int layoutRes, @DrawableRes int backgroundRes, float f) {
        // f is a width in 1/360ths of the screen: f = 300 on a 1080-pixel-wide screen gives 300 /
        // 360 * 1080 = 900 pixels, and the int cast drops any fraction.
        return createWidthDialog(c, layoutRes, backgroundRes, (int) (f / 360.0f * ScreenUtils.getDisplayMetrics2(c, "context").widthPixels));
    }

    public static MaterialDialog createImmersiveDialog(Context c, @LayoutRes int layoutRes, @DrawableRes int backgroundRes) {
        final MaterialDialog dialog = new SafeDialog.SafeDialogBuilder(c).customView(layoutRes, false).build();
        // Touches outside the window do not close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window w = dialog.getWindow();
        if (w != null) {
            final MDRootLayout rootView = (MDRootLayout) dialog.getView();
            // Raising the root layout's maximum height to the screen height lets the full-screen
            // content be laid out at its full size.
            rootView.setMaxHeight(ScreenUtils.getDisplayMetrics2(c, "context").heightPixels);
            rootView.setPadding(
                    rootView.getPaddingLeft(),
                    rootView.getPaddingTop(),
                    rootView.getPaddingRight(),
                    rootView.getPaddingBottom());
            WindowManager.LayoutParams params = w.getAttributes();
            // The window fills the screen in both directions.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            w.setBackgroundDrawableResource(backgroundRes);
            final View decorView = w.getDecorView();
            final int flags;
            // From API 26 the flags also lay the content out behind the status and navigation bars
            // with stable insets, while older versions only hide both bars. Sticky immersive mode
            // lets the bars appear briefly on a swipe and hide again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            } else {
                flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CutoutModeNeverHelper.setCutoutModeNever(params);
            }
            decorView.setSystemUiVisibility(flags);
            // The listener sets the same flags again on every system UI visibility change, so the
            // dialog returns to full screen whenever the bars are brought back.
            decorView.setOnSystemUiVisibilityChangeListener(
                    visibility -> decorView.setSystemUiVisibility(flags));
            // Applied after the flags, so the MATCH_PARENT size and, on API 29 and up, the
            // CutoutModeNeverHelper change reach the window.
            w.setAttributes(params);

            // match the screen height
            View customView = dialog.getCustomView();
            if (customView != null) {
                ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
                // Uses the display height from the context's resources, whereas the root layout
                // maximum above comes from ScreenUtils; both values are in pixels.
                layoutParams.height = c.getResources().getDisplayMetrics().heightPixels;
                customView.setLayoutParams(layoutParams);
            }
        }
        return dialog;
    }

    public static MaterialDialog createRecognitionDialog(@LayoutRes int layoutRes, Context c) {
        // Width is 311/360 and height 467/640 of the display, so a 1080 by 1920 screen gives about
        // 933 by 1401 pixels. The int casts drop any fraction.
        MaterialDialog dialog = createFixedSizeDialog(
                c, layoutRes,
                (int)(311 / 360f * c.getResources().getDisplayMetrics().widthPixels),
                (int)(467 / 640f * c.getResources().getDisplayMetrics().heightPixels)
        );
        // As with the immersive dialog, a touch outside the window does not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * If height is 0, width is passed on as a ratio in 1/360ths of the screen width rather than as
     * pixels, and the height is left to the layout.
     */
    public static MaterialDialog createFixedSizeDialog(Context c, @LayoutRes int layoutRes, int width, int height) {
        if (height == 0) {
            // On this path a width of 300 on a 1080-pixel screen becomes 900 pixels. Both paths
            // use the same background drawable.
            return createRatioWidthDialog(c, layoutRes, R.drawable.explore_daily_circle_bg, width);
        }
        MaterialDialog show = new SafeDialog.SafeDialogBuilder(c).customView(layoutRes, false).build();
        Window window = show.getWindow();
        // Without a window, only the custom view below receives the size.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            attributes.width = width;
            attributes.height = height;
            window.setAttributes(attributes);
            window.setBackgroundDrawableResource(R.drawable.explore_daily_circle_bg);
        }
        View customView = show.getCustomView();
        if (customView != null) {
            // The custom view's layout params get the same size, changed in place rather than
            // passed back through setLayoutParams.
            ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
        }
        GuideLogUtils.logPage(height, "getFixWidthAndHeightPixelMaterialDialog  height = ", "dev");
        return show;
    }

    public static final class SafeDialog extends MaterialDialog {
        /**
         * Lowercased once when the class loads, so nullViewFields can match "huawei" and "honor"
         * as substrings of either value.
         */
        public static final String manufacturer = Build.MANUFACTURER.toLowerCase();
        public static final String brand = Build.BRAND.toLowerCase();
        /**
         * While this is true, releaseViews does nothing. build sets it from the builder's
         * buttonSet, and ButtonResetCallback clears it before releasing.
         */
        public boolean cleaned;

        public SafeDialog(Builder builder) {
            super(builder);
        }

        /**
         * Clears fields on MaterialDialog and then on the two classes above it; fields declared on
         * SafeDialog itself are not visited. A reflection error is printed and ends the walk, so
         * the classes after it are left untouched.
         */
        public final void releaseViews() {
            try {
                if (!cleaned) {
                    Class<?> materialDialog = SafeDialog.class.getSuperclass();
                    Class<?> baseMaterialDialog = materialDialog.getSuperclass();
                    Class<?> dialog = baseMaterialDialog.getSuperclass();

                    nullViewFields(materialDialog);
                    nullViewFields(baseMaterialDialog);
                    nullViewFields(dialog);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Clears view and builder references (and context references, except on Huawei/Honor) held in the class's fields.
        public final void nullViewFields(Class<?> materialDialog) throws IllegalAccessException {
            final boolean isHuaweiPhone =
                    manufacturer.contains("huawei") || brand.contains("huawei")
                            || manufacturer.contains("honor") || brand.contains("honor");

            // getDeclaredFields covers only the given class's own fields, private ones included;
            // setAccessible opens each field for reading and writing on this instance.
            Field[] declaredFields = materialDialog.getDeclaredFields();
            for (Field declaredField : declaredFields) {
                declaredField.setAccessible(true);
                Object value = declaredField.get(this);

                // Null values and values of any other type fail every instanceof test and are left
                // as they are.
                if (isHuaweiPhone) {
                    if (value instanceof View || value instanceof Builder) {
                        declaredField.set(this, null);
                    }
                    continue;
                }

                if (value instanceof View
                        || value instanceof Builder
                        || value instanceof Context) {
                    declaredField.set(this, null);
                }
            }
        }

        @Override
        public final void dismiss() {
            try {
                super.dismiss();
            } catch (IllegalArgumentException e) {
                // Only an IllegalArgumentException whose message contains "not attached to window
                // manager" is swallowed, so the dialog is still released. Any other such
                // exception, or one without a message, is rethrown and skips the release.
                if (e.getMessage() == null || !e.getMessage().contains("not attached to window manager")) {
                    throw e;
                }
            }
            // Runs after super.dismiss, and does nothing while cleaned is set.
            releaseViews();
            DebugLog.logMessage("dialog is dismiss - " + hashCode());
        }

        @Override
        public final void show() {
            super.show();
            DebugLog.logMessage("dialog is show - " + hashCode());
        }

        public static final class SafeDialogBuilder extends Builder {
            /**
             * A single wrapper, registered as the builder's onAny callback the first time a
             * positive or negative callback is set.
             */
            public ButtonResetCallback buttonCallback;
            public boolean buttonSet;

            public SafeDialogBuilder(Context context) {
                super(context);
            }

            @Override public final Builder onNegative(@NonNull SingleButtonCallback callback) {
                // Setting this makes build mark the dialog cleaned, so dismiss leaves its fields
                // alone and ButtonResetCallback does the release on a button click.
                buttonSet = true;
                // Only the first button call installs the wrapper. The onAnyCallback already on
                // the builder becomes the wrapper's next, so it still runs.
                if (buttonCallback == null) {
                    buttonCallback = new ButtonResetCallback();
                    buttonCallback.next = onAnyCallback;
                    onAny(buttonCallback);
                }
                return super.onNegative(callback);
            }

            @Override public final Builder onPositive(@NonNull SingleButtonCallback callback) {
                // Uses the same wrapping as onNegative; whichever of the two is called first
                // installs the shared wrapper.
                buttonSet = true;
                if (buttonCallback == null) {
                    buttonCallback = new ButtonResetCallback();
                    buttonCallback.next = onAnyCallback;
                    onAny(buttonCallback);
                }
                return super.onPositive(callback);
            }

            @Override public final MaterialDialog build() {
                SafeDialog dialog = new SafeDialog(this);
                // A builder given a positive or negative callback yields a dialog that starts
                // cleaned. One without either yields a dialog released on dismiss.
                dialog.cleaned = buttonSet;
                return dialog;
            }
        }

        public static final class ButtonResetCallback implements SingleButtonCallback {
            /**
             * The onAny callback that was set before wrapping, or null. It runs before the release
             * check.
             */
            private SingleButtonCallback next;

            @Override public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (next != null) {
                    next.onClick(dialog, which);
                }
                // Releases only once the dialog is no longer showing. cleaned is cleared first
                // because releaseViews skips a cleaned dialog, and a click that leaves the dialog
                // open keeps its views.
                if (dialog instanceof SafeDialog && !dialog.isShowing()) {
                    SafeDialog safeDialog = (SafeDialog) dialog;
                    safeDialog.cleaned = false;
                    safeDialog.releaseViews();
                }
            }
        }
    }
}
