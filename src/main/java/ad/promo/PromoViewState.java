/*
 * Holds what one promo container needs between calls: a weak reference to the container, its
 * items, a timer and a shown flag set by DrawVisibilityListener. handleClick opens a tapped item,
 * either launching or showing an installed Play app or opening its click URL, and reset releases
 * the timer, items and view so isAttached turns false. Static helpers strip promo children from a
 * container and find the Activity behind a context.
 */
package ad.promo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import opener.ExternalOpener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds per-container state for a promo banner view.
 */
public final class PromoViewState {
    public Timer timer;
    public int attempts;
    public List<NativeAdInfo> items;
    public WeakReference<ViewGroup> viewRef;
    public NativeAdInfo current;
    public boolean shown;

    /** Remove all promo ad children from a container view. */
    public static void removePromoChildren(ViewGroup container) {
        if (container == null || container.getChildCount() <= 0) return;
        int count = container.getChildCount();
        // Walking from the last index down keeps the indices of children not yet visited valid
        // after each removeView.
        for (int i = count - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (child != null
                    && child.getTag() instanceof Integer
                    && child.getTag().equals(2024)) {
                container.removeView(child);
            }
        }
    }

    /** Walk up context wrappers to find the Activity. */
    public static Activity findActivity(Context ctx) {
        if (ctx == null) return null;
        if (ctx instanceof Activity) return (Activity) ctx;
        // Each ContextWrapper is unwrapped recursively until an Activity appears; a non-wrapper
        // context ends the walk with null.
        if (ctx instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) ctx).getBaseContext());
        }
        return null;
    }

    public final void handleClick(NativeAdInfo ad) {
        if (!isAttached() || ad == null) return;
        Context ctx = viewRef.get().getContext();
        if (TextUtils.isEmpty(ad.clickUrl)) return;

        if (ad.isGpApp) {
            // Extract the Google Play package name from a Play Store URL
            String clickUrl = ad.clickUrl;
            String pkgName = "";
            if (!TextUtils.isEmpty(clickUrl)) {
                // The lookbehind keeps only the id value: for a details URL ending in
                // id=com.example.game&hl=en the match is com.example.game, stopping at the
                // ampersand.
                Matcher m = Pattern.compile("(?<=\\bhttps://play.google.com/store/apps/details\\?id=)[0-9a-zA-Z._]+")
                        .matcher(clickUrl);
                if (m.find()) {
                    try {
                        pkgName = m.group();
                    } catch (Exception e) {
                        pkgName = "";
                    }
                }
            }
            // Without a package name or an Activity the click URL is opened as given.
            if (TextUtils.isEmpty(pkgName) || findActivity(ctx) == null) {
                ExternalOpener.openUrl(ctx, ad.clickUrl, ad.utm);
            } else {
                Activity activity = findActivity(ctx);
                String utm = ad.utm;
                boolean installed;
                try {
                    // getPackageInfo throwing NameNotFoundException serves as the installed check;
                    // no flags are needed since only existence matters.
                    activity.getPackageManager().getPackageInfo(pkgName, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(pkgName);
                    // Any exception from startActivity falls back to ExternalOpener.open with the
                    // package name and utm.
                    try {
                        activity.startActivity(launchIntent);
                    } catch (Exception e) {
                        ExternalOpener.open(activity, pkgName, utm);
                    }
                } else {
                    ExternalOpener.open(activity, pkgName, utm);
                }
            }
        } else {
            ExternalOpener.openUrl(ctx, ad.clickUrl, ad.utm);
        }

        // Notify listener
        if (PromoBannerManager.instance.currentListener() != null) {
            PromoBannerManager.instance.currentListener().getClass();
        }
    }

    public final void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        items = null;
        viewRef = null;
    }

    public final boolean isAttached() {
        WeakReference<ViewGroup> ref = viewRef;
        return ref != null && ref.get() != null;
    }

    public final void replaceContent(ViewGroup parent, View view, ViewGroup.LayoutParams params) {
        synchronized (this) {
            // A view that still has a parent must be detached first, since Android refuses to add
            // a view that already has one.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.removeAllViews();
            // After removeAllViews the index check cannot find the view, so it is added, with
            // params when they are given.
            if (parent.indexOfChild(view) == -1) {
                if (params != null) {
                    parent.addView(view, params);
                } else {
                    parent.addView(view);
                }
            }
        }
    }

    public PromoViewState() {
        throw new NullPointerException();
    }

    public PromoViewState(int ignored) {
    }
}
