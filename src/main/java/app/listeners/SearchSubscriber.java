/*
 * Plays two roles for one owner. As an ObservableOnSubscribe on the FAQ screen, it hooks a text
 * watcher onto the search field so typed text feeds the emitter. As the More list's load-more
 * listener, it takes up to five remaining bonuses per call. Beans with a custom background go
 * straight to the view, while default-background ones first get their final backgrounds downloaded
 * in parallel, after which BonusBackgroundConsumer receives both groups. The owner is a
 * FAQActivity for subscribe and a MoreDetailActivity for the load path.
 */
package app.listeners;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import app.callbacks2.BonusBackgroundConsumer;
import app.callbacks2.EmptyListFallbackFunction;
import app.callbacks2.ResponseBodyDownloadFunction;

import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.databinding.ActivityFaqLayoutBinding;
import com.melritor.databinding.ActivityMoreDetailLayoutBinding;
import com.melritor.mvp.presenter.MorePresenter;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.MoreDetailActivity;

import app.data.ApiService;
import app.data.DataFiles;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import com.melritor.base.BasePresenter;

import app.util3.LifecycleExtensionsKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class SearchSubscriber implements ObservableOnSubscribe, OnLoadMoreListener {
    public final Object owner;

    public SearchSubscriber(Object owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        int defaultValue = FAQActivity.defaultValue;
        FAQActivity faqActivity = (FAQActivity) this.owner;
        ViewBinding viewBinding = faqActivity.viewModel;
        // Without a binding, no watcher is hooked and the emitter gets nothing.
        if (viewBinding != null) {
            ActivityFaqLayoutBinding activityFaqLayoutBinding = (ActivityFaqLayoutBinding) viewBinding;
            // The watcher holds the emitter, so each text change flows into the stream.
            FAQActivity.SearchTextWatcher searchTextWatcher = new FAQActivity.SearchTextWatcher(faqActivity, observableEmitter);
            activityFaqLayoutBinding.faqSearch.addTextChangedListener(searchTextWatcher);
        }
    }

    // The footer reached the end of the More list: load its next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadBonuses();
    }

    // Loads the next page of at most five bonuses, downloading missing backgrounds first
    public void loadBonuses() {
        MoreDetailActivity moreActivity = (MoreDetailActivity) this.owner;
        MorePresenter basePresenter = moreActivity.presenter;
        // A missing presenter or an empty remaining list ends the load after 1000 ms, marked
        // unsuccessful and with no-more-data left false.
        if (basePresenter == null || moreActivity.remainingBeans == null || moreActivity.remainingBeans.size() <= 0) {
            ((ActivityMoreDetailLayoutBinding) moreActivity.binding).refreshLayout.finishLoadMore(1000, false, false);
            return;
        }
        ArrayList remainingBeans = moreActivity.remainingBeans;
        MorePresenter morePresenter = moreActivity.presenter;
        morePresenter.getClass();
        ArrayList customBeans = new ArrayList();
        ArrayList defaultBeans = new ArrayList();
        // Takes at most five beans and removes each one from remainingBeans, so repeated calls
        // page through the list. For example, 12 beans give pages of 5, 5 and 2, and the next call
        // hits the empty branch above.
        Iterator iterator = remainingBeans.iterator();
        for (int count = 0; iterator.hasNext() && count < 5; count++) {
            BonusBean bonusBean = (BonusBean) iterator.next();
            String str = bonusBean.bg;
            // A null bg or one ending in more_default.png counts as default and needs a download.
            if (str != null && !str.endsWith("more_default.png")) {
                customBeans.add(bonusBean);
            } else {
                defaultBeans.add(bonusBean);
            }
            iterator.remove();
        }
        // The beans are already removed from the list even when the method returns here because
        // the view is gone.
        if (morePresenter.view == null) {
            return;
        }
        // With only custom beans, the page is shown at once without any download.
        if (defaultBeans.size() == 0) {
            morePresenter.view.showColors(customBeans);
            return;
        }
        Observable[] observables = new Observable[defaultBeans.size()];
        for (int i3 = 0; i3 < defaultBeans.size(); i3++) {
            BonusBean bonusBean2 = (BonusBean) defaultBeans.get(i3);
            // Only beans with a non-empty finalBg request a download, from mysteryPath followed by
            // a slash and finalBg.
            if (!TextUtils.isEmpty(bonusBean2.finalBg)) {
                observables[i3] = morePresenter.componentRegistry.getService(ApiService.class).downloadFileFromUrl(DataFiles.mysteryPath + "/" + bonusBean2.finalBg);
            }
        }
        // The downloads are merged with errors delayed until all finish, and the stream times out
        // if 10 s pass without a new item. Each body goes through ResponseBodyDownloadFunction, is
        // bound to the view's lifecycle and is collected into a list on the io scheduler. On the
        // main thread any error becomes the fallback list, and BonusBackgroundConsumer then
        // receives the presenter, default beans and custom beans.
        Observable.mergeArrayDelayError(observables).timeout(10L, TimeUnit.SECONDS).flatMap(new ResponseBodyDownloadFunction()).compose(LifecycleExtensionsKt.bindView(morePresenter.view)).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new EmptyListFallbackFunction(1)).doOnSuccess(new BonusBackgroundConsumer(morePresenter, defaultBeans, customBeans)).subscribe();
    }
}
