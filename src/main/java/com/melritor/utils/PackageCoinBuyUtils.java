/*
 * Shows the coin shop dialog wrapped in an RxJava Observable whose integer values encode how it
 * ended. The codes are 1 for close, login or premium, 2 for cancel or error, 3 when a purchase
 * starts, 4 when a purchase fails, -1 when the wheel closes, and any value above 4 is a coin
 * amount. Prices are fetched asynchronously and passed to setPrice, which fills the price buttons
 * and records each product's coin count in the static map. The purchase callback reads that map on
 * success. The downstream doOnNext uses the codes to show or hide one static loading dialog that
 * all calls share.
 */
package com.melritor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.api.Purchase;
import com.billing.pay.BillingPayManager;
import billing.AugmentedSkuDetails;
import com.billing.pay.db.PriceDetails;
import com.billing.pay.listener.BillingListener;
import app.navigation.ActivityStack;
import com.telbelix.vick.utils.UiUtils;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.common.AnalyticsManager;
import com.melritor.common.AnalyticsManager2;
import com.melritor.common.AnalyticsManager3;
import app.billing.BillingPayApiKt;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogPixCoinAddLayoutNewBinding;
import com.melritor.lock_new.DefaultOnAdReward;
import com.melritor.lock_new.LockHelperKt;
import app.lock.LockFunctionManager;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.dialog.PremiumBuyLoadDialog;
import com.melritor.ui.fragment.MineFragment;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.ad_common.utils.DialogUtils;
import app.common.PreferenceHelpersKt;
import com.gardebex.ad_common.view.CustomTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageCoinBuyUtils {
    /**
     * Maps product id to coin count; it is filled by setPrice and read when a purchase succeeds.
     * Entries are overwritten on each price load and never removed.
     */
    public static Map<String,Integer> COIN_COUNT_MAP = new HashMap<>();
    /**
     * Holds the single loading dialog shown while a purchase is in progress; showLoadDialog
     * replaces it and disMissLoadDialog clears it.
     */
    public static PremiumBuyLoadDialog mPremiumBuyLoadDialog;

    public static void disMissLoadDialog() {
        if(mPremiumBuyLoadDialog != null) {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // after the host has saved its state. Nulling the field makes repeated calls no-ops.
            mPremiumBuyLoadDialog.dismissAllowingStateLoss();
            mPremiumBuyLoadDialog = null;
        }
    }

    public static void showLoadDialog(FragmentManager fragmentManager){
        // Any earlier dialog is closed first so the field never loses track of a visible instance.
        disMissLoadDialog();
        mPremiumBuyLoadDialog = PremiumBuyLoadDialog.newInstance();
        mPremiumBuyLoadDialog.show(fragmentManager, "PremiumBuyLoadDialog");
    }

    /**
     *
     * @return -1:被动关闭
     * @return 1: close, login, VIP
     * @return 2:Cancel
     * @return 3:purchase_start
     * @return 4:purchase_failed
     * @return >4:这里是增加的硬币数
     */
    public static Observable<Integer> showPackageCoinBuyDialog(Activity activity,
                                                               LockFunctionManager lockFunctionManager,
                                                               FragmentManager fragmentManager,
                                                               boolean shouldBuyCoin) {
        // The dialog is built on each subscription, so every subscriber opens its own dialog. If
        // there is no custom view, nothing is emitted and the stream never completes.
        return Observable.<Integer>create(emitter -> {
            MaterialDialog dialog = DialogUtils.getWidthPercentWrapMaterialDialog(activity,
                R.layout.dialog_pix_coin_add_layout_new,
                android.R.color.transparent,
                312);
            View inflateView = dialog.getCustomView();
            if (inflateView == null) {
                return;
            }
            DialogPixCoinAddLayoutNewBinding binding = DialogPixCoinAddLayoutNewBinding.bind(inflateView);
            binding.packageCoinBuyTipBgContainer.setVisibility(View.GONE);
            binding.packageBuyTip.setOnClickListener(view -> binding.packageCoinBuyTipBgContainer.setVisibility(View.VISIBLE));
            // Any touch on the dialog content hides the tip. Returning false lets the touch
            // continue to the other click handlers.
            inflateView.setOnTouchListener((v, event) -> {
                binding.packageCoinBuyTipBgContainer.setVisibility(View.GONE);
                return false;
            });
            binding.packageClose.setOnClickListener(view -> {
                dialog.dismiss();
                emitter.onNext(1);
                emitter.onComplete();
            });

            // In the wheel path, this dialog closes and the stream's result comes from the wheel
            // dialog's dismissal, which emits -1.
            UiUtils.INSTANCE.bindViewClickListener(binding.play, v-> {
                AnalyticsManager3.coin_wheel();
                dialog.dismiss();
                coinWheelShow(activity, lockFunctionManager, emitter);
            });

            // The first coin button grants 10 coins after an ad is watched. Since 10 is above 4,
            // the value downstream is treated as a coin amount.
            UiUtils.INSTANCE.bindViewClickListener(binding.packageCoinBuyCoin1, v-> {
                dialog.dismiss();
                LockHelperKt.unLockTool(lockFunctionManager, new DefaultOnAdReward() {
                    @Override
                    public void onAdFinishWatched() {
                        AnalyticsManager.ad_done_total("10coin_ad_done");
                        AnalyticsManager2.coin_buySuccess(10);
                        emitter.onNext(10);
                        emitter.onComplete();
                    }
                });
            });

            // Price buttons only get click listeners once a non-empty product list arrives. With a
            // null or empty list they stay unbound.
            BillingPayManager.getInstance().getInAppData(((FragmentActivity) activity), listInApp -> {
                if( listInApp != null && listInApp.size() > 0) {
                    setPrice(listInApp, binding, view-> {
                        Object tag = view.getTag();
                        // The tag is the PriceDetails that setPrice stored on the button. Any
                        // other tag completes the stream without a value.
                        if( tag instanceof PriceDetails) {
                            PriceDetails priceDetails = (PriceDetails) tag;
                            LogUtils.i("zjx","coin details is buy "+priceDetails);
                            try {
                                dialog.dismiss();
                                BillingPayManager.getInstance().launchBillingFlow(((FragmentActivity) activity),
                                        priceDetails.getProductId(),
                                        priceDetails.getOfferToken(), new BillingListener() {
                                            @Override
                                            public void onLaunchError(@NonNull String s) {

                                            }

                                            @Override
                                            public void onPurchasesUpdatedStart() {
                                                // Code 3 makes doOnNext show the loading dialog. The
                                                // stream stays open until the end callback completes
                                                // it.
                                                emitter.onNext(3);
                                            }

                                            @Override
                                            public void onPurchasesUpdatedEnd(boolean isSuccess, Purchase purchase) {
                                                LogUtils.i("zjx","details "+priceDetails.getProductId()+" is buy "+isSuccess);
                                                if(isSuccess) {
                                                    // The coin count comes from the map that setPrice
                                                    // filled. A product id with no entry yields 4, which
                                                    // downstream only closes the loading dialog, but the
                                                    // purchase is still stored below.
                                                    Integer i = COIN_COUNT_MAP.get(priceDetails.getProductId());
                                                    if(i!=null) {
                                                        emitter.onNext(i);
                                                    } else {
                                                        emitter.onNext(4);
                                                    }
                                                    DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, priceDetails);
                                                } else {
                                                    emitter.onNext(4);
                                                }
                                                emitter.onComplete();
                                            }
                                        });
                            }catch (Exception e) {
                                // If the billing flow throws, the stream completes without a
                                // value; this dialog has already been dismissed at that point.
                                LogUtils.i("zjx","launchBillingFlow error ",e);
                                emitter.onComplete();
                            }
                        } else {
                            emitter.onComplete();
                        }
                    });
                }
            });

            UserProfile profile = BaseLoginPresenter.loadCachedProfile();
            // The login offer appears only when shouldBuyCoin is set, no cached profile exists,
            // and the "first_login" preference is false or absent.
            if (shouldBuyCoin && profile == null && !PreferenceHelpersKt.getBoolean(MyApp.getContext(), "first_login", false)) {
                binding.packageBuyVip.setText(R.string.package_login_get_coins_new);
                binding.packageBuyCoin.setVisibility(View.VISIBLE);
                UiUtils.INSTANCE.bindViewClickListener(binding.packageBuyVipContainer, (v) -> {
                    dialog.dismiss();
                    // Code 1 is emitted and the stream completes before the login screen is
                    // opened.
                    emitter.onNext(1);
                    emitter.onComplete();
                    AnalyticsManager3.login_popup_coin();
                    MineFragment.jumpToLogin(activity , "coin", "coin");
                });
            } else {
                binding.packageBuyCoin.setVisibility(View.GONE);
                binding.packageBuyVip.setText(R.string.daily_for_free);
                UiUtils.INSTANCE.bindViewClickListener(binding.packageBuyVipContainer, (v) -> {
                    // VIP users only see a toast; the dialog stays open and nothing is emitted.
                    if (MyApp.isUserVip()) {
                        Toast.makeText(activity, R.string.gold_vip_toast, Toast.LENGTH_SHORT).show();
                    } else {
                        AnalyticsManager2.Premium_enter_coin();
                        ActivityStack.InstanceHolder.instance.startActivityOf(NewPremiumActivity.class);
                        dialog.dismiss();
                        emitter.onNext(1);
                        emitter.onComplete();
                    }
                });
            }




            // A cancel by back press or an outside touch emits 2.
            dialog.setOnCancelListener(dialog1 -> {
                dialog.dismiss();
                emitter.onNext(2);
                emitter.onComplete();
            });

            dialog.show();
        }).doOnNext(resultt -> {
            LogUtils.i("showPackageCoinBuyDialog result = " + resultt);
            if (resultt == 3) {
                showLoadDialog(fragmentManager);
            } else if (resultt == 4) {
                disMissLoadDialog();
            } else if (resultt > 4) {
                disMissLoadDialog();
                AnalyticsManager2.coin_buySuccess(resultt);
            }
        })
        .onErrorResumeNext(throwable -> {
            disMissLoadDialog();
            return Observable.just(2);
        });

    }

    /**
     * Emits -1 and completes when the wheel dialog is dismissed. If showWheelDialog returns null,
     * the emitter gets neither a value nor completion.
     */
    public static void coinWheelShow(Activity activity, LockFunctionManager lockFunctionManager, ObservableEmitter<Integer> emitter) {
        Dialog dialog = DailyBonusActivity.showWheelDialog(activity,lockFunctionManager);
        if(dialog != null) {
            dialog.setOnDismissListener(dialog12 -> {
                emitter.onNext(-1);
                emitter.onComplete();
            });
        }
    }

    /**
     * Fills buttons 2 to 6 from the product list and binds the shared listener to each button that
     * received a product. It returns at the first item with no price detail or no price. In that
     * case no listener is bound, even to buttons already filled.
     */
    public static void setPrice(List<AugmentedSkuDetails> detailsList,
                                 DialogPixCoinAddLayoutNewBinding binding,
                                 View.OnClickListener onClickListener) {
        List<CustomTextView> listView = new ArrayList<>();
        for (AugmentedSkuDetails item : detailsList) {
            PriceDetails details = BillingPayApiKt.getPriceDetail(item);
            if (details == null) {
                return;
            }
            String text = details.getPrice();
            if (text == null) {
                return;
            }
            if("USD".equals(details.getCurrencyCode())) {
                // For USD prices the "US" prefix is stripped, for example "US$1.99" becomes
                // "$1.99". The stripped text is written back into the details object.
                details.setPrice(text.replace("US",""));
            }

            // Each known product id sets its button text and tag and records its coin count.
            // Unknown ids are skipped.
            switch (details.getProductId()) {
                case "coins_180":
                    binding.packageCoinBuyCoin2.setText(details.getPrice());
                    binding.packageCoinBuyCoin2.setTag(details);
                    listView.add(binding.packageCoinBuyCoin2);
                    COIN_COUNT_MAP.put(details.getProductId(), 180);
                    break;
                case "coins_400":
                    binding.packageCoinBuyCoin3.setText(details.getPrice());
                    binding.packageCoinBuyCoin3.setTag(details);
                    listView.add(binding.packageCoinBuyCoin3);
                    COIN_COUNT_MAP.put(details.getProductId(), 400);
                    break;
                case "coins_960":
                    binding.packageCoinBuyCoin4.setText(details.getPrice());
                    binding.packageCoinBuyCoin4.setTag(details);
                    listView.add(binding.packageCoinBuyCoin4);
                    COIN_COUNT_MAP.put(details.getProductId(), 960);
                    break;
                case "coins_1500":
                    binding.packageCoinBuyCoin5.setText(details.getPrice());
                    binding.packageCoinBuyCoin5.setTag(details);
                    listView.add(binding.packageCoinBuyCoin5);
                    COIN_COUNT_MAP.put(details.getProductId(), 1500);
                    break;
                case "coins_3000":
                    binding.packageCoinBuyCoin6.setText(details.getPrice());
                    binding.packageCoinBuyCoin6.setTag(details);
                    listView.add(binding.packageCoinBuyCoin6);
                    COIN_COUNT_MAP.put(details.getProductId(), 3000);
                    break;
            }
        }
        // Only buttons that matched a product get the click listener, so unmatched buttons stay
        // inert.
        if ( listView.size() > 0 ) {
            for( CustomTextView c : listView ) {
                UiUtils.INSTANCE.bindViewClickListener(c, onClickListener);
            }
        }
    }

}
