package com.melritor.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.R;
import com.melritor.adapter.MoreAdapter;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.BonusBean;
import com.melritor.bean.DataBean;
import com.melritor.ui.activity.SettingActivity;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ui.view.ActivityComponent;
import com.obdatra.app.lib.promote.Analytics;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ComponentExtras;
import com.melritor.ui.view.DataObserver;
import dagger.internal.DoubleCheck;
import com.melritor.ui.view.MoreAdapterProvider;
import com.melritor.ui.view.MoreBonusProvider;
import com.melritor.ui.view.MoreFragmentHolder;
import com.melritor.ui.view.MoreItemDecorationProvider;
import com.melritor.ui.view.MoreLayoutManagerProvider;
import com.melritor.ui.view.MoreModule;
import com.melritor.ui.view.PictureNamesProvider;
import javax.inject.Provider;
import app.util3.NetworkTimeManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Shows bonus entries whose time window contains the server time. It also pushes updated picture
 * names to the adapter when observed data changes.
 */
public class MoreFragment extends BaseLazyFragment implements DataObserver {

    public RecyclerView mbounsRecycleView;

    public MoreAdapter adapter;

    public List<BonusBean> bonusList;

    public Map<String, Object> dataArgs;

    public LinearLayoutManager layoutManager;

    public GridDividerItemDecoration itemDecoration;

    public Provider<List<String>> pictureNamesProvider;

    /**
     * Returns a new list of entries with non-null bg whose window contains the server time. Empty
     * start or end leaves that side open, and both bounds are inclusive. For example, start only
     * with now >= start is kept. An entry that throws, for example on parsing, is skipped and the
     * rest are still checked. A null collection throws, since it is outside the try.
     */
    public final List<BonusBean> filterBonuses(Collection<BonusBean> bonusBeans) {
        List<BonusBean> bresultList = new ArrayList<>();

        for (BonusBean value : bonusBeans) {
            try {

                if (value.bg != null) {

                    if (TextUtils.isEmpty(value.start) && TextUtils.isEmpty(value.end)) {
                        bresultList.add(value);
                    } else if (!TextUtils.isEmpty(value.start) && TextUtils.isEmpty(value.end)) {

                        long currentTime = NetworkTimeManager.InstanceHolder.getInstance(app.hash.AppContextHolder.appContext).getNetworkTimeMillis();

                        long startTIme = CommonUtils.parseTime(value.start);

                        if (currentTime >= startTIme) {
                            bresultList.add(value);
                        }
                    } else if (!TextUtils.isEmpty(value.start) && !TextUtils.isEmpty(value.end)) {

                        long currentTime = NetworkTimeManager.InstanceHolder.getInstance(app.hash.AppContextHolder.appContext).getNetworkTimeMillis();

                        long startTIme = CommonUtils.parseTime(value.start);

                        long endTIme = CommonUtils.parseTime(value.end);

                        if (currentTime >= startTIme && currentTime <= endTIme) {
                            bresultList.add(value);
                        }
                    } else if (TextUtils.isEmpty(value.start) && !TextUtils.isEmpty(value.end)) {

                        long currentTime = NetworkTimeManager.InstanceHolder.getInstance(app.hash.AppContextHolder.appContext).getNetworkTimeMillis();

                        long endTIme = CommonUtils.parseTime(value.end);

                        if (currentTime <= endTIme) {
                            bresultList.add(value);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bresultList;
    }

    @Override
    public void setupFragmentComponent(ActivityComponent component) {
        if (component == null) {
            throw new NullPointerException();
        }
        CommonUtils.checkBuilderRequirement(component, ActivityComponent.class);
        MoreModule module = new MoreModule();
        Provider bonusProvider = DoubleCheck.provider(new MoreBonusProvider(module));
        PictureNamesProvider pictureNames = new PictureNamesProvider(module);
        Provider adapterProvider = DoubleCheck.provider(new MoreAdapterProvider(module, bonusProvider, pictureNames));
        MoreFragmentHolder holder = new MoreFragmentHolder(component);
        Provider layoutProvider = DoubleCheck.provider(new MoreLayoutManagerProvider(module, holder));
        Provider decorationProvider = DoubleCheck.provider(new MoreItemDecorationProvider(module, holder));
        adapter = (MoreAdapter) adapterProvider.get();
        bonusList = (List) bonusProvider.get();
        Map<String, Object> map = ((ComponentExtras) component).getCacheMap();
        CommonUtils.checkNotNull(map, "Cannot return null from a non-@Nullable component method");
        dataArgs = map;
        layoutManager = (LinearLayoutManager) layoutProvider.get();
        itemDecoration = (GridDividerItemDecoration) decorationProvider.get();
        pictureNamesProvider = pictureNames;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void setupRecyclerView() {

        // The adapter, layout manager and decoration are attached only when a DataBean is cached
        // and bonusList exists. Otherwise the recycler stays without an adapter.
        if (dataArgs != null) {

            Object databean = dataArgs.get("databean");

            if (databean instanceof DataBean) {

                if (bonusList != null) {
                    DataBean dataBean = (DataBean) databean;
                    // The same list object is refilled in place rather than replaced.
                    bonusList.clear();
                    bonusList.addAll(filterBonuses(dataBean.mBonusData.bounsBeans.values()));

                    mbounsRecycleView.setAdapter(adapter);
                    mbounsRecycleView.setLayoutManager(layoutManager);
                    mbounsRecycleView.addItemDecoration(itemDecoration);
                }
            }
        }
    }

    @Override
    public void onDataChanged(Object data) {
        // Ignores callbacks that arrive after the fragment is detached.
        if (!isAdded()) {
            return;
        }
        if (adapter != null && pictureNamesProvider != null && pictureNamesProvider.get() != null) {
            adapter.updatePictureNames(pictureNamesProvider.get());
        }
    }

    @Override
    public void refreshData() {

        // Nothing runs until the base fragment reports it is prepared.
        if (!isPrepared) {
            return;
        }

        if (dataArgs != null && adapter != null) {
            Object databean = dataArgs.get("databean");
            if (databean instanceof DataBean && bonusList != null) {
                bonusList.clear();
                bonusList.addAll(filterBonuses((((DataBean) databean).mBonusData.bounsBeans.values())));
                // Every row is redrawn, because the whole list was rebuilt.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Matches the analytics key by its hash code, the way a string switch does.
        if (("analytics_more1".hashCode() != 826929539 ? -1 : 0) == 0) {
            Analytics.logEvent("more_enter");
        }
    }

    public void onSettingClick() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
    }
}
