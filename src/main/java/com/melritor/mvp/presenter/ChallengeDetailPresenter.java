package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.cache2.Cache2;
import app.callbacks2.ChallengeDetailConsumer;
import app.rx.ItemListView;

import com.melritor.bean.DataBean;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeData;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.telbelix.vick.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Presenter of the challenge detail screen: builds one IChallengeColorFun per level of the month
 * the screen was opened for (extras "year" and "month", see ChallengeDetailPresenterAutoBundle;
 * without them the current month) and shows them as the screen's items.
 */
public class ChallengeDetailPresenter extends BasePresenter<Object, ItemListView> {
    public Cache2<String, Object> cache;
    /** Set when this screen showed the challenge guide; read by the screen. */
    public boolean guideShown;

    /** Loads the month's levels off the main thread and hands them to the screen. */
    public void loadAllData() {
        Observable.fromCallable(this::buildLevels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadObserver(this));
    }

    /** The month's levels in their order; a month never played gets its first level's full time. */
    public ArrayList<IChallengeColorFun> buildLevels() {
        ArrayList<IChallengeColorFun> levels = new ArrayList<>();
        ChallengeBean.ChallengeMonthBean monthBean = findMonth();
        if (monthBean == null || monthBean.levels == null) {
            throw new IllegalStateException("no challenge month");
        }
        ChallengeMonth dbData = DataBaseManager.getInstance().getChallengeMothDbData(monthBean);
        for (int i = 0; i < monthBean.levels.size(); i++) {
            levels.add(IChallengeColorFun.create(monthBean, monthBean.levels.get(i), dbData, i));
        }
        if (!levels.isEmpty() && dbData.firstChallengeDate == 0 && dbData.finishLevel == 0
                && levels.get(0).getLeftTime() == 0) {
            levels.get(0).setLeftTime(levels.get(0).getOriTime());
            IChallengeColorFun.applyAll(levels.subList(0, 1));
        }
        return levels;
    }

    /** The month of the screen's extras, or the current challenge month. */
    public ChallengeBean.ChallengeMonthBean findMonth() {
        Object serverData = cache != null ? cache.get("data_bean") : null;
        if (!(serverData instanceof DataBean) || ((DataBean) serverData).mChallengeData == null) {
            return null;
        }
        ChallengeData challengeData = ((DataBean) serverData).mChallengeData;
        String year = null;
        String month = null;
        if (view instanceof Activity) {
            Intent intent = ((Activity) view).getIntent();
            year = intent.getStringExtra("year");
            month = intent.getStringExtra("month");
        }
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
            return challengeData.getChallengeByYearAndMonth(year, month);
        }
        return challengeData.getCurrentChallenge();
    }

    /** Gets the built levels on the main thread: shown while the screen is attached, else an error. */
    public static final class LoadObserver implements Observer<ArrayList<IChallengeColorFun>> {
        public final ChallengeDetailPresenter owner;

        public LoadObserver(ChallengeDetailPresenter owner) {
            this.owner = owner;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ArrayList<IChallengeColorFun> items) {
            try {
                new ChallengeDetailConsumer(this, items).accept(Boolean.FALSE);
            } catch (Exception e) {
                onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (owner.view != null) {
                owner.view.showError(String.valueOf(e.getMessage()));
            }
        }

        @Override
        public void onComplete() {
        }
    }
}
