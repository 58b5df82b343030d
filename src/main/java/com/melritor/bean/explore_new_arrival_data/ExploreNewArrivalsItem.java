/*
 * Supplies the new-arrivals row of the explore screen. initData picks up to six daily and popular
 * images, and convert binds them into a sub list whose items show a "new" tag and an ad lock. Item
 * clicks pass through a dynamic proxy around the click callback: a click on a locked image opens
 * an ad dialog instead. Only after the ad is watched is the image recorded as unlocked and the
 * real listener called. mMainDailyList, refreshed in initData, decides which images count as new.
 */
package com.melritor.bean.explore_new_arrival_data;

import com.melritor.bean.MainDailyBean;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.adapter.RecyclerBaseAdapter;
import com.melritor.ui.view.ImageLoader;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.all_data.MainBean;
import app.cache2.Cache2;
import app.lock.LockFunctionManager;
import app.ui.click.ItemClickCallback;
import lock_new.LockDialogKt;
import lock_new.NoOpAdListener;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExploreNewArrivalsItem extends ExploreItem {
    /**
     * Copy of the latest daily list, which isNewImage checks for membership.
     */
    public List<String> mMainDailyList = new ArrayList<>();

    @Override
    public void convert() {
        RecycleExploreNewSubAdapter adapter = adapterBindRecycleView(3, 6f, 6.5f, 0f);
        proxyListener(adapter);
    }

    @Override
    public int getItemType() {
        // View type 2 tells this row apart from other explore rows, such as jigsaw, which uses 4.
        return 2;
    }

    @Override
    public Integer getResLayoutId() {
        return R.layout.explore_item_type_b;
    }

    @Override
    public int getRecycleViewId() {
        return R.id.explore_other_container;
    }

    @Override
    public String getText() {
        return com.melritor.ui.view.CommonUtils.getString(R.string.new_arrivals, MyApp.context);
    }

    @Override
    public int getSubResLayoutId() {
        return R.layout.explore_item_type_b_sub_item;
    }

    @Override
    public void initData(DataBean dataBean, Cache2<String, Object> cache, LockFunctionManager manager) {
        super.initData(dataBean, cache, manager);
        MainBean bean = dataBean.mMainBean;

        // 先更新 mMainDailyList 列表
        mMainDailyList.clear();
        // Cleared first so that repeated initData calls do not pile up old daily entries.
        mMainDailyList.addAll(bean.dailyList);

        // daily
        mItemData.clear();
        // With 6 or fewer daily images, mItemData stays empty. Otherwise it takes the first 2
        // daily images plus up to 4 picked at random. Example: 10 daily and 5 popular give 2 fixed, then
        // 8 + 5 = 13 shuffled, of which positions 2 to 5 are used.
        if (bean.dailyList.size() > 6) {
            mItemData.addAll(bean.dailyList.subList(0, 2));
            List<String> shuffleList = new ArrayList<>(bean.dailyList.subList(2, bean.dailyList.size()));
            // 添加额外的popular
            for (String temp : dataBean.popularList) {
                shuffleList.add(temp);
            }
            Collections.shuffle(shuffleList);
            mItemData.addAll(shuffleList.subList(2, Math.min(6, shuffleList.size())));
        }
    }

    @Override
    public String convert(String item, BaseViewHolder viewHolder) {
        newArrivalsViewGone(viewHolder, item);

        // 解锁判断
        boolean isUnlockedToday;
        try {
            // A local file at the remapped path counts as unlocked today. If remapping or the
            // check throws, the image is treated as unlocked.
            isUnlockedToday = new File(app.data.DataFiles.remapLocalPrefix(item)).exists();
        } catch (Exception e) {
            e.printStackTrace();
            isUnlockedToday = true;
        }
        // setGone shows the view when the flag is true and sets it GONE otherwise, so the lock
        // icon appears exactly when isNeedShowAdLock says so.
        viewHolder.setGone(R.id.explore_lock, MainDailyBean.isNeedShowAdLock(isUnlockedToday, item));
        return item;
    }

    @Override
    public void convertPayloads(String item, BaseViewHolder helper) {
        // Partial rebind: it refreshes the tag, hides the spinner and reloads the artwork, but
        // leaves the lock icon as it was.
        newArrivalsViewGone(helper, item);
        helper.setVisible(R.id.item_loading, false);
        ImageLoader.load(item, (ImageView) helper.getView(R.id.item_artwork), (View) null);
    }

    private void newArrivalsViewGone(@NonNull BaseViewHolder viewHolder, String item) {
        // the "new" tag is only shown on the first two new images
        boolean isShow = isNewImage(item) && (viewHolder.getAdapterPosition() == 0 || viewHolder.getAdapterPosition() == 1);
        viewHolder.setGone(R.id.explore_item_tag, isShow);
        // The level badge is hidden for every new-arrivals item.
        viewHolder.setGone(R.id.explore_item_level, false);
    }

    private void proxyListener(RecycleExploreNewSubAdapter adapter) {
        // Every call on the proxy, whatever the method, lands in invoke, which reads args as path,
        // adapter, position and a fourth value. Calls with other arguments, such as Object methods
        // with null args, fail inside the try and are forwarded to the real listener.
        Object proxyListener = Proxy.newProxyInstance(ExploreNewArrivalsItem.class.getClassLoader(), new Class[]{ItemClickCallback.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object o, Method method, Object[] args) throws Throwable {
                try {
                    int p2 = (Integer) args[2];
                    RecyclerBaseAdapter adapter = (RecyclerBaseAdapter) args[1];
                    View lock = adapter.getViewByPosition(p2, R.id.explore_lock);
                    // The visible lock icon is what marks the image as still locked, so this
                    // relies on convert having set it for that position.
                    if (lock.getVisibility() == View.VISIBLE) {
                        String path = (String) args[0];
                        com.melritor.ui.view.CommonUtils.logEvent("analytics_ad1", path);
                        LockDialogKt.showImageWatchLock(mNewLockFunction, path, new NoOpAdListener() {
                            @Override
                            public void onAdFinishWatched() {
                                onUnlockAdSuccess(path, lock, args, method);
                            }
                        });
                        // Returning true ends the click here; the real listener is called later
                        // from onUnlockAdSuccess, once the ad has been watched.
                        return true;
                    } else {
                        return method.invoke(mOnItemClickListener, args);
                    }
                } catch (InvocationTargetException e) {
                    // Rethrows the listener's own exception, so callers see it rather than the
                    // reflection wrapper.
                    throw e.getCause();
                } catch (Exception e) {
                    // Covers cases such as a missing lock view or unexpected args, which then fall
                    // through to plain forwarding below.
                    e.printStackTrace();
                }
                return method.invoke(mOnItemClickListener, args);
            }

            private void onUnlockAdSuccess(String path, View lock, Object[] args, Method method) {
                try {
                    com.melritor.ui.view.CommonUtils.logEvent("analytics_ad2", path);
                    MainDailyBean.mainUnLock(path);
                    // Hiding the lock at once lets the next click go straight to the listener
                    // without waiting for a rebind.
                    lock.setVisibility(View.GONE);
                    // The same args array is changed before forwarding, so the listener receives
                    // false as its fourth argument.
                    args[3] = false;
                    method.invoke(mOnItemClickListener, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.setItemClickCallback((ItemClickCallback) proxyListener);
    }


    public boolean isNewImage(String item) {
        if (mMainDailyList == null) return false;
        // An image is new while it is in the current daily list and DataBean.hasClicked has not
        // yet recorded it.
        return mMainDailyList.contains(item) && !DataBean.hasClicked(item);
    }
}
