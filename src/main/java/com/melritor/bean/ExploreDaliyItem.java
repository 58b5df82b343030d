/*
 * Builds the daily row of the explore screen: a sub-list of up to four recent daily images, each
 * with a date and a possible lock, plus a gift tile for today's image. initData turns the bean
 * into "path,date" strings and keeps the ad map used for lock decisions. convert splits each
 * string back to set the date and lock, and convertPayloads loads the image. convert() creates the
 * sub-adapter, wraps its click listener so taps on locked items go to the unlock dispatcher, then
 * shows the gift either animated or as a still image.
 */
package com.melritor.bean;

import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;

import com.melritor.bean.explore_daily_new_data.DailyNewBean;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.billing.pay.BillingPayManager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.adapter.RecyclerBaseAdapter;
import com.melritor.ui.activity.MainActivity;
import com.melritor.http.PathManager;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;
import com.melritor.ui.view.UnlockDispatcher;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.DailyUnlockAction;
import app.rx.ItemClickListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

public class ExploreDaliyItem extends  ExploreItem {
    public Map<String, Object> mCache;
    /**
     * Today's image path; it stays empty until initData finds todayData.
     */
    public String mGift ="";
    public Map<String, String> mAdMaps;
    public LottieAnimationManager manager = new LottieAnimationManager();
    public UnlockDispatcher mNewLockFunction;
    /**
     * Separator between path and date in each item string; as a split pattern the comma matches
     * literally.
     */
    public final static String regex = ",";

    public ExploreDaliyItem(Map<String, Object> map, UnlockDispatcher unlockDispatcher) {
        mCache = map;
        mNewLockFunction = unlockDispatcher;
    }
    

    /**
     * Wraps the item click listener so that clicks on locked items start the unlock flow first.
     */
    private void proxyListener(RecycleExploreNewSubAdapter adapter) {
        // Every ItemClickListener call on the proxy goes through invoke, which expects the
        // arguments to be the image path, the adapter and the position, in that order.
        ItemClickListener proxy2 = (ItemClickListener) Proxy.newProxyInstance(ExploreDaliyItem.class.getClassLoader(), new Class[]{ItemClickListener.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                int position = (int) args[2];
                RecyclerBaseAdapter mAdapter = (RecyclerBaseAdapter) args[1];
                View vLock = mAdapter.getViewByPosition(position, R.id.daily_lock);
                // The lock view at that position, as set earlier by convert, decides the branch.
                if (vLock.getVisibility() == View.VISIBLE) {
                    String imagePath = (String) args[0];
                    mCache.put("analytics_da5_F", imagePath + "#123");
                    CommonUtils.logEvent("analytics_daily_11", imagePath);
                    // Here this is the anonymous InvocationHandler, whose onDailyUnlocked holds
                    // the steps for after the unlock; true is returned in place of the listener's
                    // result.
                    mNewLockFunction.unlock(new DailyUnlockAction(this, imagePath, vLock, mAdapter, position));
                    return true;
                }
                // Unlocked items go straight to the real listener with the same arguments.
                return method.invoke(mOnItemClickListener, args);
            }

            // After an unlock, marks the image unlocked, hides the overlay and opens the image
            // with the last flag false.
            public void onDailyUnlocked(String imagePath, View vLock, RecyclerBaseAdapter mAdapter, int position) {
                CommonUtils.logEvent("analytics_daily_12", imagePath);
                DailyNewBean.dailyUnLock(imagePath);
                vLock.setVisibility(View.GONE);
                MainActivity.onGlobalItemClick(imagePath, mCache, mAdapter, position, false);
            }
        });
        adapter.setClickListener(proxy2);
    }

    @Override
    public void initData(Object v) {
        // The argument has to be a DailyNewBean; anything else throws ClassCastException.
        DailyNewBean headBean2 = (DailyNewBean) v;
        if (headBean2.todayData !=null) {
            mGift = headBean2.todayData.imgPath;
        }
        mAdMaps = headBean2.mAdMaps;
        mItemData.clear();
        for (int i = 0; i < headBean2.otherDataList.size(); i++) {
            if (headBean2.otherDataList.get(i) instanceof DailyNewHeadEntity) {
                DailyNewHeadEntity dailyNewEntity = (DailyNewHeadEntity) headBean2.otherDataList.get(i);
                int listSize = dailyNewEntity.imagePathList.size();
                // Each head's paths are walked from last to first, pairing path i with the time of
                // sub item listSize − 1 − i: for paths a, b, c that gives c with sub item 0, b
                // with 1 and a with 2.
                for (int size = listSize - 1; size >= 0; size--) {
                    try {
                        mItemData.add(dailyNewEntity.imagePathList.get(size) + regex + dailyNewEntity.getSubItem(listSize - 1 - size).getFormatTime4());
                        // Returns from the whole method at four items, so later heads are not
                        // read.
                        if (mItemData.size() >= 4) {
                            return;
                        }
                    } catch (Exception e) {
                        // A failing entry is logged and skipped without stopping the loop.
                        e.printStackTrace();
                    }
                }

            }
        }
    }



    @Override
    public String convert(String imgPath, BaseViewHolder val) {
        // Only "path,date" with exactly one comma is accepted; a path that contains a comma yields
        // more parts and null.
        String[] array = imgPath.split(regex);
        if (array.length == 2) {
            val.setText(R.id.explore_daily_item_date, array[1]);
            if (BillingPayManager.getInstance().isPro()) {
                val.setGone(R.id.daily_lock, false);
            } else {
                // The lock shows only when isNeedUnLock is false.
                val.setGone(R.id.daily_lock, !isNeedUnLock(mAdMaps, array[0]));
            }
            return array[0];
        } else {
            return null;
        }
    }

    @Override
    public void convertPayloads(String imgPathAndDate, BaseViewHolder val) {
        String[] beforeSplitStringArray = imgPathAndDate.split(regex);
        // A string without exactly one comma is used whole as the path.
        String imgPath = imgPathAndDate;
        if (beforeSplitStringArray.length == 2) {
            imgPath = beforeSplitStringArray[0];
        }
        val.setVisible(R.id.item_loading, false);
        ImageLoader.loadImage(imgPath, (ImageView) val.getView(R.id.item_artwork), (View) null);
    }

    /**
     * True means no lock: the ad map is missing or empty, the image is already unlocked or already
     * cached, or it has no ad entry; any exception also gives true.
     */
    public static boolean isNeedUnLock(Map<String, String> mapData, String imagePath) {
        try {
            if (mapData == null ||
                    mapData.size() == 0) {
                return true;
            }
            boolean isDailyCached = CommonUtils.isDailyCached(MyApp.instance, CommonUtils.getDailyPath(imagePath));
            return DailyNewBean.hasLockeded(imagePath)
                    || isDailyCached
                    || isMapContainLock(mapData, imagePath);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Looks up the path relative to the dailynew folder, e.g. baseDir/dailynew/x.png becomes key
     * x.png. It returns true when that key has no value, so only mapped images can be locked.
     */
    public static boolean isMapContainLock(Map<String, String> new_ads_map, String path) {
        if (new_ads_map == null || new_ads_map.size() == 0) {
            return true;
        }
        boolean is_contain = new_ads_map.get(path.replace(PathManager.baseDir + "/dailynew/", "")) == null;
        return is_contain;
    }


    @Override
    public String getText() {
        return CommonUtils.getString(R.string.daily, MyApp.instance);
    }

    @Override
    public Integer getResLayoutId() {
        return R.layout.explore_item_type_a;
    }

    @Override
    public int getSubResLayoutId() {
        return R.layout.explore_item_type_a_sub_item;
    }

    @Override
    public int getRecleViewId() {
        return R.id.daily_container;
    }

    @Override
    public int getContainerId() {
        return R.id.daily_container;
    }

    @Override
    public int getItemType() {
        return 1;
    }


    @Override
    public void convert() {
        // The sub-adapter is created first because proxyListener installs its wrapped listener on
        // it.
        RecycleExploreNewSubAdapter adapter = adapterBindRecycleView(2, 4.5f, 4.5f, false, false);
        proxyListener(adapter);
        startGiftAnimation();
    }

    @Override
    public void subAdapterRefalsh() {
        super.subAdapterRefalsh();
        // Redraws the gift as a still image whenever showByDayFirst is false.
        if (!manager.showByDayFirst()) {
            lottieShow();
        }
    }

    private void startGiftAnimation() {


        // With no daily items, the gift is not shown at all.
        if (mItemData.size() == 0) {
            return;
        }

        if (manager.showByDayFirst()) {

            // On the animated path, the gift becomes clickable only when the animation ends, and
            // the click goes on the gift view itself; the still path puts it on the whole item
            // container.
            manager.lottieShowWithLoding((LottieAnimationView) helper.getView(R.id.daily_gift), helper.itemView.getContext(), "explore_gift_animation.json", "explore_gift.png", false, new LottieAnimationManager.onAnimationListenr() {
                @Override
                public void onAnimationStart() {
                    CommonUtils.with(helper.itemView.getContext()).asBitmap().placeholder(R.drawable.loading).into((ImageView) helper.getView(R.id.item_loading));
                    CommonUtils.logEvent("analytics_ex_5");
                }

                @Override
                public void onAnimationEnd() {
                    LottieAnimationView gift = (LottieAnimationView) helper.getView(R.id.daily_gift);
                    gift.setOnClickListener(null);
                    ImageLoader.loadImage(mGift, gift, helper.getView(R.id.item_loading));
                    gift.setOnTouchListener(new ConsumeTouchListener());
                    gift.setOnClickListener(v -> bindListener());
                    helper.setGone(R.id.gift_container, false);
                }
            });
        } else {
            lottieShow();
        }
    }

    private void lottieShow() {
        // Needs the row holder; without it nothing is shown.
        if (helper == null) {
            return;
        }
        LottieAnimationView gift = (LottieAnimationView) helper.getView(R.id.daily_gift);
        ImageView giftLoading = (ImageView) helper.getView(R.id.item_loading);
        CommonUtils.with(helper.itemView.getContext()).asBitmap().placeholder(R.drawable.loading).into(giftLoading);
        ImageLoader.loadImage(mGift, gift, giftLoading);
        helper.setGone(R.id.gift_container, false);
        View container = helper.getView(R.id.item_container);
        container.setOnTouchListener(new ConsumeTouchListener());
        container.setOnClickListener(v -> bindListener());
    }

    private void bindListener() {
        anlyticsDailyGift();
        ImageView gift = (ImageView) helper.getView(R.id.daily_gift);
        // The gift path is tagged on the view, and that view is passed in place of an adapter,
        // with position −1 and the flag true.
        gift.setTag(R.id.lottie_view_tag_id, mGift);
        MainActivity.onGlobalItemClick(mGift, mCache, gift, -1, true);
    }

    private void anlyticsDailyGift() {
        CommonUtils.logEvent("analytics_ex_6");
        CommonUtils.logEvent( "analytics_ex_2");
        CommonUtils.logJigsawEvent( "analytics_ji1");
        // Stores the gift path in the shared cache under the event's key.
        mCache.put("analytics_ex_6_F", mGift);
    }
}
