package com.melritor.mvp.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing4.BillingListener;
import app.cache2.Cache2;
import app.callbacks.DebuggerCallbacks;
import app.callbacks2.PackageDialogParams;
import app.lock.LockFunctionManager;
import app.mvp.BaseView;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.rx.SplashView;
import callbacks2.ValueCallback2;
import com.android.billingclient.api.Purchase;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.no.color.R;
import com.telbelix.vick.mvp.BasePresenter;
import kk.CoinOrInvitedBuyConfirmDialogKt;
import kk.InvitedNotEnoughDialogKt;

/**
 * The gold package screen's presenter, and the hub of the gem (invited count) dialogs other
 * screens open: the not-enough popup that leads to the gems page, and the spend confirmation.
 */
public class PackagePresenter extends BasePresenter<Object, BaseView> {

    public LockFunctionManager lockFunctionManager;
    public BaseView rootView;
    public Cache2<String, Object> cache;

    /**
     * Spends gems on the package and unlocks all its pictures; the screen's splash is hidden once
     * they are in. With too few gems nothing is unlocked.
     */
    public void buyPackage(PackageData.PackageItem item, int gems, boolean record) {
        if (!DataBaseManager.getInstance().updateUserInvitedPackageUnLock(item.path, gems, record)) {
            return;
        }
        String[] paths = item.getImgPaths().toArray(new String[0]);
        if (DataBaseManager.getInstance().buyPackageImg(0, paths) && view != null) {
            ((SplashView) view).hideSplash();
        }
    }

    /** Gem popup whose cancel hands null to unlockAction; confirm opens the gems page. */
    public static void showUsedUpPopup(FragmentActivity activity, DebuggerCallbacks unlockAction, boolean flag) {
        InvitedNotEnoughDialogKt.showInvitedNotEnoughDialog(activity, new PackageDialogParams(activity, unlockAction, flag));
    }

    /** Not enough gems: the popup leading to the gems page. source is only a label. */
    public static void showInviteDialog(FragmentActivity activity, String source, boolean flag) {
        showUsedUpPopup(activity, null, flag);
    }

    public static void showGemUsedUpDialog(FragmentActivity activity, String source, boolean flag) {
        showUsedUpPopup(activity, null, flag);
    }

    public static void openInvitePage(FragmentActivity activity, String source, boolean flag) {
        showUsedUpPopup(activity, null, flag);
    }

    /** Asks to spend gems; the listener runs (with a null view) once confirmed. */
    public static void showGemUseDialog(int gems, View.OnClickListener listener, FragmentActivity activity) {
        CoinOrInvitedBuyConfirmDialogKt.showNewInvitedBuyConfirm(activity, gems, value -> listener.onClick(null));
    }

    public static void showInviteUnlockDialog(int gems, View.OnClickListener listener, FragmentActivity activity) {
        showGemUseDialog(gems, listener, activity);
    }

    public static void showInviteLimit(int gems, View.OnClickListener listener, FragmentActivity activity) {
        showGemUseDialog(gems, listener, activity);
    }

    public static void unlockWithInvitedCount(int gems, View.OnClickListener listener, FragmentActivity activity) {
        showGemUseDialog(gems, listener, activity);
    }

    /** Asks to spend gems; callback gets the result once confirmed. */
    public static void consumeGems(int gems, ValueCallback2 callback, FragmentActivity activity) {
        CoinOrInvitedBuyConfirmDialogKt.showNewInvitedBuyConfirm(activity, gems, callback);
    }

    /** The gem icon followed by the unlock label, the label in the given colour ("#RRGGBB"). */
    public static SpannableStringBuilder buildGemText(int drawableRes, String color) {
        Context context = PremiumUtils.application;
        SpannableStringBuilder builder = new SpannableStringBuilder("  ");
        builder.setSpan(new ImageSpan(context, drawableRes), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = builder.length();
        builder.append(context.getString(R.string.town_unlock_it));
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Listens to the money purchase of a package: once paid, the package is unlocked for no gems,
     * as a free unlock is.
     */
    public static final class PurchaseCallback implements BillingListener {
        public final PackagePresenter presenter;
        public final PackageData.PackageItem item;

        public PurchaseCallback(PackagePresenter presenter, PackageData.PackageItem item) {
            this.presenter = presenter;
            this.item = item;
        }

        @Override
        public void onLaunchError(String message) {
            DebugLog.logWithTag("dev", "package purchase launch error: " + message);
        }

        @Override
        public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
            if (success) {
                presenter.buyPackage(item, 0, false);
            }
        }

        @Override
        public void onPurchasesUpdatedStart() {
        }
    }
}
