/*
 * Shows the town list as a grid, covers it with a lock overlay until an achievement is reached,
 * and sells individual locked towns. lazyLoadData wires the list and routes taps: unlocked towns
 * open through enterTown, locked ones through showTownVipBuyDialog, which offers an invite, coin
 * or store unlock. Invite and coin unlocks persist the new state and end in onTownBuySuccess,
 * which opens the town and redraws the list. onResume decides on each visit whether the overlay is
 * shown, kept, or animated away. The adapter, layout manager, decoration, item provider and
 * purchase helper are public fields that this class reads but never assigns.
 */
package com.melritor.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.no.color.R;
import com.melritor.adapter.TownItemAdapter;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.TownItemDao;
import com.melritor.databinding.DialogTownBuyLayoutBinding;
import com.melritor.databinding.FragmentTownLayoutBinding;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.activity.TownActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;
import app.adsmanager.CommonAdUmManager;
import com.gardebex.free_diy.view.AdPlacement;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLog;
import app.util3.DebugLog;
import com.gardebex.free_diy.view.BillingCallback;
import com.gardebex.free_diy.view.BillingManager;
import com.gardebex.free_diy.view.ClickUtils;
import com.gardebex.free_diy.view.CoinPurchaseHelper;
import com.gardebex.free_diy.view.DialogQueue;
import com.obdatra.app.lib.promote.Analytics;
import com.bumptech.glide.Glide;
import app.util3.LifecycleExtensionsKt;
import com.gardebex.free_diy.view.NoopTouchListeners;
import com.gardebex.free_diy.view.PremiumRouter;
import com.gardebex.free_diy.view.ProductDetail;
import com.gardebex.free_diy.view.ProductItem;
import com.gardebex.free_diy.view.ResourcePaths;
import com.gardebex.free_diy.view.TownElementListener;
import com.gardebex.free_diy.view.TownItemsProvider;
import com.gardebex.free_diy.view.TownRefreshListener;
import com.gardebex.free_diy.view.TrackMethod;
import com.gardebex.free_diy.view.g0;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TownFragment extends BaseLazyFragment<TownFragmentPresenter, FragmentTownLayoutBinding>
        implements TownElementListener, TownRefreshListener {

    public TownItemAdapter adapter;
    /**
     * Used on the coin shortfall path, both as the target shown after a reward ad (with the
     * TOWN_UNLOCK placement) and as the helper passed to CoinPurchaseHelper.
     */
    public DialogQueue purchaseHelper;

    public GridLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;

    /**
     * Source of the current town items; refreshTownItems replaces the adapter's data with whatever
     * get() returns.
     */
    public TownItemsProvider<List<TownDataBean.TownItemData>> townItems;

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    /**
     * Uses the adapter, layoutManager and itemDecoration fields as they are, so all three must be
     * set before the lazy load runs; a null binding means there is no view yet and nothing is
     * wired.
     */
    @Override
    public void lazyLoadData() {
        if (mBinding == null) {
            return;
        }
        mBinding.townList.setAdapter(adapter);
        mBinding.townList.setLayoutManager(layoutManager);
        mBinding.townList.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The handler only acts when isFastClick returns true for this view; otherwise the tap
            // is ignored.
            if (ClickUtils.isFastClick(view)) {
                TownDataBean.TownItemData bean = (TownDataBean.TownItemData) adapter.getItem(position);
                // An empty slot or an item without a uuid has no town to open or unlock, so it
                // only shows the coming-soon toast.
                if(bean == null || bean.uuid == null){
                    Toast.makeText(getActivity(), R.string.town_coming_soon, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!bean.isUnLock) {
                    Analytics.sendEvent("town_click_lock", bean.name);
                    Analytics.sendEvent("town_popup");
                    showTownVipBuyDialog(bean);
                } else {
                    Analytics.sendEvent("town_click_unlock", bean.name);
                    enterTown(bean);
                }
            }
        });
    }

    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    @Override
    public void onElementSelected(TownListElementData bean) {
    }

    @Override
    public void onElementsLoaded(List<TownListElementData> townList) {
    }

    /**
     * Reloads the list from the provider; if the adapter is absent nothing happens, and townItems
     * must be non-null whenever the adapter exists.
     */
    @Override
    public void refreshTownItems() {
        if (adapter != null) {
            List<TownDataBean.TownItemData> townItemsData = townItems.get();
            adapter.setNewData(townItemsData);
        }
    }

    /**
     * Runs before super so the binding and list children are still reachable. Only children the
     * list currently holds are walked, and each must contain a cloud_container whose CloudView
     * children are destroyed.
     */
    @Override
    public void onDestroyView() {
        if(mBinding != null) {
            ViewGroup rootView = mBinding.townList;
            int childCount = rootView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = rootView.getChildAt(i);
                FrameLayout cloudContainer = child.findViewById(R.id.cloud_container);

                for (int j = 0; j < cloudContainer.getChildCount(); j++) {
                    View view = cloudContainer.getChildAt(j);
                    if (view instanceof TownItemAdapter.CloudView) {
                        ((TownItemAdapter.CloudView) view).destroy();
                    }
                }
            }
        }
        super.onDestroyView();
    }

    /**
     * The list unlocks once the achieve_growth_artist badge count reaches 8; a missing badge
     * counts as locked. For example, a count of 7 shows the lock overlay and a count of 8 removes
     * it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(mBinding == null){
            return;
        }
        boolean unlock = false;
        AchieveBadge badge = DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_artist");
        if(badge != null && badge.getBadgeCount() >= 8){
            unlock = true;
        }
        if(unlock){
            // Still visible while unlocked means the user has just crossed the threshold, so the
            // overlay is played away instead of hidden at once.
            if(mBinding.lockOverlay.getVisibility() == View.VISIBLE){
                DebugLog.logWithTag("zjx", "town 8 pics finish unLock success");
                mBinding.lockAnimation.o();
            } else {
                mBinding.lockOverlay.setVisibility(View.GONE);
            }
        } else {
            // An already visible overlay is left alone so a resume does not restart or reset it.
            if(mBinding.lockOverlay.getVisibility() == View.VISIBLE){
                return;
            }
            mBinding.lockText.setText(R.string.town_list_lock);
            DebugLog.logWithTag("zjx", "town not 8 pics lock");
            mBinding.lockOverlay.setVisibility(View.VISIBLE);
            // Each fresh lock resets the animation to its start and the text and touch area to
            // full opacity, since the previous unlock may have faded them to zero.
            mBinding.lockAnimation.setProgress(0);
            mBinding.lockTouchArea.setAlpha(1);
            mBinding.lockText.setAlpha(1);
            // The tag marks that the animation and its listeners were already set up on this view,
            // so later locks reuse them instead of stacking duplicate listeners.
            if(mBinding.lockAnimation.getTag() != null){
                return;
            }
            mBinding.lockAnimation.setTag(true);
            // The touch area swallows touches so the locked list underneath cannot be used.
            mBinding.lockTouchArea.setOnTouchListener(NoopTouchListeners.CONSUME);
            mBinding.lockAnimation.setAnimation("town/town_list_lock.json");
            mBinding.lockAnimation.setImageAssetsFolder("town/images");
            mBinding.lockAnimation.setFontAssetDelegate(new TownFontAssetDelegate());
            mBinding.lockAnimation.a(animation -> {
                float x = (float) animation.getAnimatedValue();
                // Over the last 15% of the animation the text and touch area fade linearly to
                // transparent. For example, x = 0.925 gives (1 - 0.925) / 0.15 = 0.5 opacity, and
                // x = 1 gives 0.
                if(x > 0.85){
                    x = 1 - x;
                    x = x / 0.15f;
                    mBinding.lockText.setAlpha(x);
                    mBinding.lockTouchArea.setAlpha(x);
                }
            });
            // the listener goes straight onto the animator behind the Lottie drawable
            mBinding.lockAnimation.e.b.b.add(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The animation can finish after the view is destroyed, so the binding is
                    // checked before hiding the overlay.
                    if(mBinding != null){
                        mBinding.lockOverlay.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled animation also hides the overlay, so the list is never left
                    // covered once it has been unlocked.
                    if(mBinding != null){
                        mBinding.lockOverlay.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public static class TownFontAssetDelegate extends g0 {
        /**
         * Ignores the requested name and returns the same app typeface for every lookup.
         */
        @Override
        public Typeface a(String s) {
            return AppLog.loadTypeface(MyApp.appContext);
        }
    }

    @SuppressLint("SetTextI18n")
    @TrackMethod
    private void showTownVipBuyDialog(TownDataBean.TownItemData item) {
        // Builds and shows the unlock dialog for a locked town. The coin or invite option is wired
        // here, while the store price buttons are handed to BillingCallback along with the two
        // product ids queried.
        FragmentActivity activity = getActivity();
        if(activity==null) return;
        MaterialDialog dialog = AppLog.createCustomDialog(activity,
                R.layout.dialog_town_buy_layout,
                R.drawable.explore_daily_circle_bg,
                288);
        // Without a custom view there is nothing to bind, so the dialog is never shown.
        if(dialog.getCustomView()==null) return;
        DialogTownBuyLayoutBinding binding = DialogTownBuyLayoutBinding.bind(dialog.getCustomView());
        CommonAdUmManager.Companion.getInstance().bindBuyButtons(binding.buyVip, binding.buyNotVip);

        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
        // The preview image is loaded from the town folder under ResourcePaths.ROOT_DIR, and the
        // placeholder drawable stands in while it loads or if it fails.
        Glide.with(this).asBitmap().error(R.drawable.town_place_hold).placeholder(R.drawable.town_place_hold)
                .load(ResourcePaths.ROOT_DIR + "town" + File.separator + item.preview)
                .into(binding.itemBg);
        String priceUnlockText = getString(R.string.town_unlock_now);
        List<String> skus = Arrays.asList("street_unlock_vip", "street_unlock");
        BillingManager.getInstance().queryProducts(skus, activity, "inapp",
                new BillingCallback(TownFragment.this, binding, priceUnlockText, dialog, item, activity));

        // A positive gem value makes this item unlockable by invites: the invited count is
        // compared with gem, and gem is also the amount passed to updateUserInvitedTownLock.
        if (item.gem > 0) {
            binding.packageCoin.setImageResource(R.drawable.town_apply_invited);
            binding.coinMsg.setText(item.gem + " " + priceUnlockText);
            bindClick(binding.buyCoin,
                    v1 -> {
                        dialog.dismiss();
                        // With enough invites a confirm dialog is shown, and the town is only
                        // unlocked and persisted if updateUserInvitedTownLock succeeds. With too
                        // few, the invite dialog is opened instead.
                        if(DataBaseManager.getInstance().getInvitedCount() >= item.gem){
                            PackagePresenter.showInviteUnlockDialog(v -> {
                                if(DataBaseManager.getInstance().updateUserInvitedTownLock(item.gem)){
                                    item.isUnLock = true;
                                    DataBaseManager.getInstance().updateTownItemByUUid(item.uuid, true, TownItemDao.Properties.Lock);
                                    onTownBuySuccess(item);
                                }
                            }, activity, item.gem, R.drawable.invited_invite,
                                    DataBaseManager.getInstance().getInvitedCount());
                        } else {
                            Analytics.sendEvent("invite_enter", "town_unlock");
                            PackagePresenter.showInviteDialog(null, activity, true);
                        }
                    });
        } else {
            // Items without a gem cost are priced in coins, at 1500 for VIP users and 1800
            // otherwise.
            int imgPrice;
            if (MyApp.isUserVip()) {
                imgPrice = 1500;
            } else {
                imgPrice = 1800;
            }
            binding.coinMsg.setText(imgPrice + " " + priceUnlockText);
            int finalImgPrice = imgPrice;
            bindClick(binding.buyCoin,
                    v1 -> {
                        dialog.dismiss();
                        if (MyApp.isUserVip()) {
                            Analytics.sendEvent("town_popup_click", "1500_vip");
                        } else {
                            Analytics.sendEvent("town_popup_click", "1800");
                        }
                        // buyPackageImg is given the negated price, so it deducts coins here,
                        // while other calls pass positive values to credit them. A false result
                        // means the purchase did not go through and the town stays locked.
                        boolean buyTown = DataBaseManager.getInstance().buyPackageImg(-finalImgPrice);
                        if (buyTown) {
                            if (MyApp.isUserVip()) {
                                Analytics.sendEvent("town_unlock_success", "1500_vip");
                            } else {
                                Analytics.sendEvent("town_unlock_success", "1800");
                            }
                            item.isUnLock = true;
                            DataBaseManager.getInstance().updateTownItemByUUid(item.uuid, true, TownItemDao.Properties.Lock);
                            onTownBuySuccess(item);
                        } else {
                            // If a reward ad is offered, that path takes over and no shortfall
                            // toast or coin purchase follows.
                            if(CommonAdUmManager.Companion.getInstance().tryShowRewardAd(
                                    activity, v -> purchaseHelper.show(AdPlacement.TOWN_UNLOCK), true)){
                                return;
                            }

                            int gem = DataBaseManager.getInstance().getCoinTotal();
                            // The toast shows the shortfall as price minus balance. For example, a
                            // price of 1800 with 1200 coins shows 600.
                            Toast.makeText(activity, String.format(activity.getString(R.string.town_need_coin), "" + (finalImgPrice  - gem)), Toast.LENGTH_LONG).show();
                            // The coin purchase stream is tied to the fragment's DESTROY event,
                            // and only amounts above 4 are credited with buyPackageImg.
                            CoinPurchaseHelper.show(activity, purchaseHelper, getChildFragmentManager(), true)
                                    .compose(LifecycleExtensionsKt.bindActivityEvent(FragmentEvent.DESTROY, TownFragment.this))
                                    .doOnNext(number->{
                                        if (number > 4) {
                                            DataBaseManager.getInstance().buyPackageImg(number);
                                            Toast.makeText(activity, R.string.town_coin_buy_success, Toast.LENGTH_LONG).show();
                                        }
                                    }).subscribe();
                        }
                    });
        }
        dialog.show();
    }

    /**
     * Fills the store price buttons from queried products. The fallback prices $3.99 and $4.99
     * stay in place for any product id not found in itemList.
     */
    public void bindPriceOptions(DialogTownBuyLayoutBinding binding, String priceUnlockText, MaterialDialog dialog, TownDataBean.TownItemData item, FragmentActivity context, List<ProductItem> itemList) {
        String vipPrice = "$3.99", notVipPrice = "$4.99";
        if (LifecycleExtensionsKt.isNotEmpty(itemList)) {
            for (ProductItem pItem : itemList) {
                ProductDetail detail = pItem.getDetail();
                if(detail != null){
                    // For USD prices every "US" is removed from the formatted price. For example,
                    // "US$3.99" becomes "$3.99".
                    if("USD".equals(detail.currencyCode)){
                        detail.price = detail.price.replace("US", "");
                    }
                    if (detail.productId.equals("street_unlock_vip")){
                        vipPrice = detail.price;
                        // The ProductItem is stored as the button's tag, and the click handlers
                        // only start a purchase when that tag is present. A button whose product
                        // was not returned only dismisses the dialog.
                        binding.buyVip.setTag(pItem);
                    } else if (detail.productId.equals("street_unlock")){
                        notVipPrice = detail.price;
                        binding.buyNotVip.setTag(pItem);
                    }
                }
            }
        }

        // VIP users see just the discounted VIP price, with the regular price struck through
        // beside it.
        if (MyApp.isUserVip()) {
            binding.buyNotVip.setVisibility(View.GONE);
            binding.vipUnlockOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            binding.vipUnlockNow.setText(vipPrice + " " + priceUnlockText);
            binding.vipUnlockOriginal.setText(notVipPrice + " " + getString(R.string.town_original));
            Analytics.sendEvent("town_popup_click", "399_vip");
            bindClick(binding.buyVip, v -> {
                dialog.dismiss();
                if (null != mPresenter && v.getTag() != null){
                    ((TownFragmentPresenter)mPresenter).purchase((ProductItem) v.getTag(), item, context, true);
                }
            });
        } else {
            // Non-VIP users see both prices. The VIP price opens the premium screen rather than
            // buying, while the regular button buys the town directly.
            binding.vipUnlockOriginal.setVisibility(View.GONE);
            binding.buyNotVip.setText(notVipPrice + " " + priceUnlockText);
            binding.vipUnlockNow.setText(vipPrice + " " + priceUnlockText);
            bindClick(binding.vipUnlockNow, v -> {
                dialog.dismiss();
                Analytics.sendEvent("Premium_enter", "town");
                Analytics.sendEvent("town_popup_click", "399");
                PremiumRouter.Companion companion = PremiumRouter.Companion.INSTANCE;
                PremiumRouter.Companion.navigator.open(NewPremiumActivity.class);
            });
            bindClick(binding.buyNotVip, v -> {
                dialog.dismiss();
                Analytics.sendEvent("town_popup_click", "499");
                if (null != mPresenter && v.getTag() != null){
                    ((TownFragmentPresenter)mPresenter).purchase((ProductItem) v.getTag(), item, context, false);
                }
            });
        }
    }

    @Override
    public void onDataRefresh(Object value) {
        // Only redraws the current rows; the item list itself is not reloaded here.
        if (adapter != null) {
            DebugLog.logWithTag("zjx", "townFragment date refresh ");
            adapter.notifyDataSetChanged();
        }
    }

    @TrackMethod
    @Override
    public void onTownBuySuccess(TownDataBean.TownItemData item) {
        // The town is opened first, and the list is then redrawn so the item shows as unlocked
        // when the user comes back.
        enterTown(item);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void enterTown(TownDataBean.TownItemData item) {
        Context context = getActivity();
        // A detached fragment has no activity to start from, so the town silently does not open.
        if (context == null) {
            return;
        }
        DebugLog.logWithTag("zjx", "enter town " + item);
        String mJsonResPath = item.jsonPath;
        String mImgResPath = item.resource;
        String mCacheFold = item.name;
        String music = item.music;

        // The town screen receives the item's json path, resource, name and music as extras, along
        // with an empty Bundle under "bundle".
        Intent intent = new Intent(context, TownActivity.class);
        final Bundle bundle = new Bundle();
        intent.putExtra("mJsonResPath", mJsonResPath);
        intent.putExtra("resource", mImgResPath);
        intent.putExtra("fold", mCacheFold);
        intent.putExtra("music", music);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * Credits 30 coins through buyPackageImg and then reports the reward as granted. It is static,
     * so no fragment instance is needed to call it.
     */
    public static void purchaseTownPackage() {
        DataBaseManager.getInstance().buyPackageImg(30);
        CommonAdUmManager.Companion.getInstance().onRewardGranted();
    }
}
