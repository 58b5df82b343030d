package com.melritor.ui.fragment;

import com.no.color.R;
import app.resources.PremiumUtils;
import app.listeners2.TitledItem;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melritor.adapter.BonusAdapter;
import com.melritor.databinding.FragmentBonusBinding;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import javax.inject.Provider;

import app.cache2.Cache2;
import app.listeners.ForwardingListener;
import app.listeners.LoginBonusHelper;
import app.listeners3.BonusListConsumer;
import app.listeners3.BonusOrBuyConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The bonus tab of Home: the task pictures and the bonuses the user has, each bonus with how many
 * of its reward pictures are finished.
 */
public class BonusFragment extends BaseVbFragment<Provider, FragmentBonusBinding> implements TitledItem {

    public BonusAdapter adapter;
    /**
     * The same adapter, under the name the list consumers and clicks use.
     */
    public BonusAdapter bonusAdapter;
    /**
     * Injected providers: presenter gives the grid layout manager, dataSource the item decoration
     * and dataSupplier the list of task picture paths and bonus ids.
     */
    public Provider dataSource;
    public Provider dataSupplier;
    public Provider layoutManagerProvider;
    public Provider itemDecorationProvider;
    /**
     * The global cache (bonus detail hand-over and analytics).
     */
    public Cache2<String, Object> arguments;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final String getTitle() {
        return PremiumUtils.application.getString(R.string.category_bonus);
    }

    @Override
    public final String getSubtitle() {
        return "bonus";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bonusAdapter = adapter;
        layoutManagerProvider = presenter;
        itemDecorationProvider = dataSource;
        if (mBinding == null || bonusAdapter == null || dataSupplier == null) {
            return;
        }
        bonusAdapter.cache = arguments;
        bonusAdapter.setNewData((List<String>) dataSupplier.get());
        disposables.add(Observable.create(new LoginBonusHelper(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BonusListConsumer(this), error -> ((Throwable) error).printStackTrace()));
    }

    /**
     * Runs once the list is shown: clicks now reach this fragment.
     */
    public void onBonusListReady() {
        if (bonusAdapter != null) {
            bonusAdapter.forwardingListener = new ForwardingListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a bonus detail: its row shows the newly finished count.
        if (arguments != null && arguments.contains("bonus_imgs_index")) {
            reloadFinished();
        }
    }

    /**
     * Reloads the list (a bonus was gained or opened) and the finished counts.
     */
    public void refreshBonus(Object payload) {
        if (bonusAdapter == null || dataSupplier == null) {
            return;
        }
        bonusAdapter.setNewData((List<String>) dataSupplier.get());
        reloadFinished();
    }

    public void onDataRefresh(Object payload) {
        refreshBonus(payload);
    }

    @Subscribe
    public void onBonusPicRefresh(String message) {
        if ("bonus_pic_refresh".equals(message)) {
            refreshBonus(null);
        }
    }

    private void reloadFinished() {
        disposables.add(Observable.create(new LoginBonusHelper(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BonusOrBuyConsumer(this, 0), error -> ((Throwable) error).printStackTrace()));
        if (bonusAdapter != null) {
            bonusAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Pauses picture loading while the list flings and resumes it when the list settles.
     */
    public static final class ScrollListener extends RecyclerView.OnScrollListener {
        public final BonusFragment fragment;

        public ScrollListener(BonusFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (fragment.getContext() == null) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                Glide.with(fragment).pauseRequests();
            } else {
                Glide.with(fragment).resumeRequests();
            }
        }
    }
}
