/*
 * Builds the top-list explore section from the paths in dataBean.mTopBean. initData picks the
 * items, and the per-item convert sets the place badge and the ad lock for each one. proxyListener
 * replaces the adapter's click callback with a dynamic proxy that reads the lock view's visibility
 * to decide between showing the watch-ad dialog and forwarding to mOnItemClickListener. After a
 * finished ad, MainDailyBean.mainUnLock records the unlock, the lock is hidden and the click is
 * forwarded.
 */
package com.melritor.bean.explore_top_data;

import com.melritor.bean.MainDailyBean;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.adapter.RecyclerBaseAdapter;
import com.melritor.ui.view.ImageLoader;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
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

/**
 * Explore section that shows the top list. The first three items get gold, silver and copper
 * badges.
 */
public class ExploreTopItem extends ExploreItem {

    @Override
    public int getItemType() {
        return 3;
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
        return "Top 30";
    }

    @Override
    public int getSubResLayoutId() {
        return  R.layout.explore_item_type_b_sub_item;
    }

    @Override
    public void initData(DataBean dataBean, Cache2<String, Object> cache, LockFunctionManager manager) {
        super.initData(dataBean, cache, manager);
        // Result is 3 fixed leaders plus 3 random items from shuffle positions 3 to 5. Example: 30
        // entries give 27 shuffled, 3 taken, 6 shown. With fewer than 3 entries, subList throws
        // and mItemData stays empty. With fewer than 6 shuffled, only the leaders remain.
        try{
            ExploreTopBean bean = dataBean.mTopBean;

            mItemData.clear();
            // 获取 Top 30 的数据
            mItemData.addAll(bean.mData.subList(0, 3));
            List<String> shuffle = new ArrayList<>();
            // Copies everything after the three leaders, so the leaders never appear twice among
            // the random picks.
            for(int index = 3; index < bean.mData.size(); index++) {
                shuffle.add(bean.mData.get(index));
            }
            Collections.shuffle(shuffle);
            mItemData.addAll(shuffle.subList(3, 6));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void convert() {
        RecycleExploreNewSubAdapter adapter = adapterBindRecycleView(3, 6f, 6.5f, 0f);
        proxyListener(adapter);
        // setGone with true makes the bottom spacer visible for this section.
        helper.setGone(R.id.bottom_empty, true);
    }

    @Override
    public String convert(String item, BaseViewHolder viewHolder) {
        // The "new" tag is never shown in this section. The level view starts visible and is
        // hidden again below for positions past 2.
        viewHolder.setGone(R.id.explore_item_tag, false);
        viewHolder.setGone(R.id.explore_item_level, true);
        // The badge matches the adapter position. Every other position, including -1 for a
        // detached holder, hides it.
        if (viewHolder.getAdapterPosition() == 0) {
            viewHolder.setImageResource(R.id.explore_item_level, R.drawable.explore_top_gold);
        } else if (viewHolder.getAdapterPosition() == 1) {
            viewHolder.setImageResource(R.id.explore_item_level, R.drawable.explore_top_silver);
        } else if (viewHolder.getAdapterPosition() == 2) {
            viewHolder.setImageResource(R.id.explore_item_level, R.drawable.explore_top_copper);
        } else {
            viewHolder.setGone(R.id.explore_item_level, false);
        }
        // 是否显示广告锁
        boolean isUnlocked = true;
        try{
            isUnlocked = new File(app.data.DataFiles.remapLocalPrefix(item)).exists();
        }catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.setGone(R.id.explore_lock, MainDailyBean.isNeedShowAdLock(isUnlocked, item));
        return item;
    }

    @Override
    public void convertPayloads(String item, BaseViewHolder helper) {
        // Refreshes only the artwork: it hides the loading indicator and reloads the image,
        // leaving badge and lock as convert set them.
        helper.setVisible(R.id.item_loading, false);
        ImageLoader.load(item, (ImageView) helper.getView(R.id.item_artwork), (View) null);
    }

    /**
     * Same click interception as the new arrivals section: a visible lock triggers the unlock
     * dispatch, otherwise the click is forwarded.
     */
    private void proxyListener(RecycleExploreNewSubAdapter adapter) {
        Object proxyListener = Proxy.newProxyInstance(ExploreTopItem.class.getClassLoader(), new Class[]{ItemClickCallback.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object o, Method method, Object[] args) throws Throwable {
                try  {
                    // A cast failure or a missing lock view lands in the catch below and falls
                    // back to a plain forward.
                    int p2 = (Integer) args[2];
                    RecyclerBaseAdapter adapter = (RecyclerBaseAdapter) args[1];
                    View lock = adapter.getViewByPosition(p2, R.id.explore_lock);
                    if(lock.getVisibility() == View.VISIBLE) {
                        String path = (String) args[0];
                        com.melritor.ui.view.CommonUtils.logEvent("analytics_ad1", path);
                        LockDialogKt.showImageWatchLock(mNewLockFunction, path, new NoOpAdListener() {
                            @Override
                            public void onAdFinishWatched() {
                                onUnlockAdSuccess(path, lock, args, method);
                            }
                        });
                        // Returning true consumes the click while the dialog is open. Nothing is
                        // forwarded unless onAdFinishWatched runs.
                        return true;
                    }else{
                        return method.invoke(mOnItemClickListener, args);
                    }
                }catch (Exception e) {
                    // The wrapped listener's own exception is rethrown unwrapped. Without this,
                    // the listener would be invoked a second time by the fallback below.
                    if (e instanceof InvocationTargetException) throw e.getCause();
                    e.printStackTrace();
                }
                // Reached only after a non-invocation exception, so the click still reaches the
                // listener when the arguments do not have the expected shape.
                return method.invoke(mOnItemClickListener, args);
            }

            private void onUnlockAdSuccess(String path, View lock, Object[] args, Method method) {
                try{
                    com.melritor.ui.view.CommonUtils.logEvent("analytics_ad2", path);
                    // Unlock is recorded before the lock is hidden, so a later rebind of this item
                    // keeps the lock hidden as long as isNeedShowAdLock reads the recorded state.
                    MainDailyBean.mainUnLock(path);
                    lock.setVisibility(View.GONE);
                    // Clears the fourth argument before forwarding. The same args array received
                    // by invoke is reused, so index 3 must exist or the catch swallows the
                    // forward.
                    args[3] = false;
                    method.invoke(mOnItemClickListener, args);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.setItemClickCallback((ItemClickCallback) proxyListener);
    }
}
