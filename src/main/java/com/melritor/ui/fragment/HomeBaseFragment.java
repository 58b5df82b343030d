package com.melritor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.melritor.bean.DataBean;
import com.melritor.databinding.FragmentHomeBinding;
import com.melritor.mvp.presenter.HomePresenter;
import com.melritor.ui.view.CarouselViewPager;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;

import java.util.List;

import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.achievement.AchieveState;
import app.cache2.Cache2;
import app.colorcluster.KeyValueHolder;
import app.listeners3.HomeRefreshAction;
import app.listeners3.TabStyleAction;
import app.listeners3.ViewHolderActionRunnable;
import app.lock.LockFunctionManager;
import app.rx.ItemClickListener;
import app.task2.UserTaskManager;
import app.util3.DebugLog;
import app.util3.TabPrefs;
import io.reactivex.Completable;

/**
 * The home tab: a pager of category pages under a sliding tab row. HomePresenter fills the shared
 * page list from the cached catalogue and calls onItemClick, which binds the pager and the tabs.
 * The fields are set by the subclass's injectDependencies before the view is used.
 */
public abstract class HomeBaseFragment extends BaseVbFragment<HomePresenter, FragmentHomeBinding>
        implements ItemClickListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Each get() builds a new pager adapter over the presenter's current page list.
     */
    public Provider entryAdapter;
    /**
     * The banner header (carousel and dot row); the carousel and dot row below come from it.
     */
    public View headerView;
    public CarouselViewPager carouselPager;
    public LinearLayout bonusLayout;
    /**
     * The tab title views, filled by TabStyleAction; the page-change listener styles them.
     */
    public List<TextView> tabTitleViews;
    /**
     * Each get() builds the page-change listener that styles titles and saves the tab.
     */
    public Provider canvasListProvider;
    public AchieveState firstDaySignIn;
    public Cache2<String, Object> cache;
    public UserTaskManager taskManager;
    public LockFunctionManager lockFunction;
    /**
     * An item of the shown page that waits for the long-press guide; shown on the next resume.
     */
    public RecyclerView.ViewHolder pendingHolder;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setupViews(savedInstanceState);
    }

    /**
     * Hooks the page-change listener to the pager. Subclasses add their own views after super.
     */
    public void setupViews(Bundle savedInstanceState) {
        FragmentHomeBinding binding = this.binding;
        if (binding != null && canvasListProvider != null) {
            binding.viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) canvasListProvider.get());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.loadHomeData();
        }
    }

    /**
     * Called by HomePresenter once the page list holds pageCount pages: binds a new adapter to the
     * pager and the tab row, selects the saved tab and styles the titles once the tabs exist.
     */
    @Override
    public void onItemClick(DataBean dataBean, int pageCount) {
        final FragmentHomeBinding binding = this.binding;
        if (binding == null || entryAdapter == null) {
            return;
        }
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) entryAdapter.get();
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        int selectedIndex = TabPrefs.getInstance().getTabIndex(pageCount);
        if (selectedIndex >= 0 && selectedIndex < pageCount) {
            binding.viewPager.setCurrentItem(selectedIndex, false);
        }
        // The tab views exist only after the tab row has been laid out.
        binding.tabLayout.post(() -> Completable.fromAction(new TabStyleAction(pageCount, binding, this, adapter))
                .onErrorComplete().subscribe());
        showLimitBonus(dataBean, 0);
    }

    /**
     * The catalogue's banner data is ready; the home screen shows its limited bonus from it.
     */
    public void showLimitBonus(DataBean dataBean, int delay) {
        DebugLog.logMessage("showLimitBonus delay = " + delay);
    }

    /**
     * Called with the tab title views once TabStyleAction has styled them.
     */
    public void onTabTitlesReady(List<TextView> titles) {
        DebugLog.logMessage("home tab titles ready = " + titles.size());
    }

    /** The catalogue reload is posted as a KeyValueHolder (the start's downloads, the hidden list's close). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(KeyValueHolder message) {
        onEventBusMsg(message.key);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMsg(String msg) {
        if ("DETAIL_JSON_DOWNLOAD_COMPLETED".equals(msg)) {
            // The catalogue was reloaded: rebuild the pages.
            Completable.fromAction(new HomeRefreshAction(this)).onErrorComplete().subscribe();
        } else if ("BANNER_BONUS_DOWNLOAD_COMPLETED".equals(msg)) {
            Object dataBean = cache != null ? cache.get("data_bean") : null;
            if (dataBean instanceof DataBean) {
                showLimitBonus((DataBean) dataBean, 0);
            }
        } else if ("long_press_guide_msg".equals(msg)) {
            pendingHolder = findFirstItemHolder();
        }
    }

    /**
     * Handed by MainActivity.notifyFragments (through setData), e.g. the path of a picture just
     * hidden: each page gets it in its own onRefresh (a path leaves its list), as MineFragment does.
     * A page the pager has detached loses it from the list it is rebuilt from.
     */
    @Override
    public void onRefresh(Object payload) {
        if (isAdded() && binding != null && binding.viewPager.getAdapter() instanceof FragmentPagerAdapter) {
            FragmentPagerAdapter adapter = (FragmentPagerAdapter) binding.viewPager.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                Fragment fragment = adapter.getItem(i);
                if (fragment instanceof BaseAllCategoryFragment && ((BaseAllCategoryFragment<?>) fragment).fragmentExtraData != null) {
                    ((BaseAllCategoryFragment<?>) fragment).fragmentExtraData.allList.remove(payload);
                }
                if (fragment instanceof BaseVbFragment && fragment.isAdded()) {
                    ((BaseVbFragment) fragment).onRefresh(payload);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingHolder instanceof BaseViewHolder && getActivity() != null) {
            Completable.fromAction(new ViewHolderActionRunnable(pendingHolder, this)).onErrorComplete().subscribe();
        }
    }

    /**
     * The first laid-out item of the shown page's list, or null.
     */
    public RecyclerView.ViewHolder findFirstItemHolder() {
        FragmentHomeBinding binding = this.binding;
        if (binding == null || !(binding.viewPager.getAdapter() instanceof FragmentPagerAdapter)) {
            return null;
        }
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) binding.viewPager.getAdapter();
        int current = binding.viewPager.getCurrentItem();
        if (current < 0 || current >= adapter.getCount()) {
            return null;
        }
        Fragment page = adapter.getItem(current);
        RecyclerView list = findRecyclerView(page.getView());
        if (list == null || list.getChildCount() == 0) {
            return null;
        }
        return list.getChildViewHolder(list.getChildAt(0));
    }

    public static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
