/*
 * Shows a local or remote web page inside a non-cancelable Material dialog. Each public entry
 * point passes its URL to showWebPage. That method builds the WebView and leaves its settings and
 * loading to WebViewShowListener until the dialog is shown. Cleanup goes to WebViewDismissListener
 * on dismiss.
 */
package webdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;

import app.view.ContextWebView;

public final class WebPageDialogs {

    /**
     * 展示隐私协议连接webView弹窗
     */
    public static void showPrivacyPolicy(Context context) {
        // Loads a page bundled in the app's assets, as showTerms does.
        showWebPage(context, "file:///android_asset/ideafun_policy.html");
    }

    /**
     * 展示用户条款连接webView弹窗
     */
    public static void showTerms(Context context) {
        showWebPage(context, "file:///android_asset/ideafun_terms.html");
    }

    public static void showCommunity(Activity activity) {
        // Unlike the two asset pages, this page loads from the network.
        showWebPage(activity, "https://app-site.example/community_en.html");
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void showWebPage(Context context, String url) {
        // On API 23 and later the given context is used unchanged.
        Context deviceProtectedStorageContext = context;
        // 低于23的系统使用新的Configuration上下文创建WebView
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            deviceProtectedStorageContext = context.createConfigurationContext(new Configuration());
        }

        ContextWebView webView = new ContextWebView(deviceProtectedStorageContext);
        // The dialog can't be cancelled by back press or an outside touch, so the close button
        // ends it; any dismissal destroys the WebView.
        MaterialDialog webDialog = new MaterialDialog.Builder(context)
                .customView(webView, false)
                .positiveText(R.string.close)
                .showListener(new WebViewShowListener(webView, url))
                .dismissListener(new WebViewDismissListener(webView))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        // 字体改为固定黑色
        webDialog.getActionButton(DialogAction.POSITIVE).setTextColor(Color.BLACK);
        // 窗口背景色改为白色
        webDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 非Activity上下文时使用悬浮窗类型
        if (!(context instanceof Activity)) {
            // A non-Activity context has no window token, so the window gets an overlay type
            // instead. TYPE_APPLICATION_OVERLAY replaces TYPE_SYSTEM_ALERT from API 26, and both
            // need the overlay permission to show.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                webDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
        webDialog.show();
    }

}
