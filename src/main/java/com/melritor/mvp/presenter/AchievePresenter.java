/*
 * Builds the achievement list off the main thread and hands it to the view on the main thread.
 * Each achievement from AppDataManager is checked against the database's list of finished artworks
 * and sorted into one of three groups: achieved, started (progress above zero) or not started. The
 * groups are joined in that order, with the source order kept inside each group, and passed as one
 * list to AchieveView.showAchievements.
 */
package com.melritor.mvp.presenter;

import android.annotation.SuppressLint;

import com.melritor.base.BaseModel;
import com.melritor.base.BasePresenter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.view.AchieveView;
import com.melritor.ui.view.AchievementItem;
import com.melritor.ui.view.Achievement;
import com.melritor.ui.view.AppDataManager;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ComposeTransformer;
import io.reactivex.schedulers.Schedulers;
import lifecycle.LifecycleProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AchievePresenter extends BasePresenter<AchieveView, BaseModel> {
    public AchievePresenter(AchieveView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    public void loadAchievements(){
        // The database read and the sorting run on the io scheduler set by subscribeOn, and each
        // call emits one list.
        Observable.create(emitter -> {
            List<AchievementItem> reapedAchs = new ArrayList<>();
            List<AchievementItem> processingAchs = new ArrayList<>();
            List<AchievementItem> futureAchs = new ArrayList<>();
            List<String> finishedList = DataBaseManager.getInstance().checkArtworksFinishedList();
            for(Achievement achievement : AppDataManager.getAchvList()){
                int currentProgress = achievement.currentProgress(finishedList);
                // The achieved test comes first, so an achieved item lands in the first group
                // whatever its progress: progress 3 with hasAchieved true is reaped, progress 3
                // otherwise is processing, and progress 0 is future.
                if(achievement.hasAchieved(finishedList)){
                    reapedAchs.add(new AchievementItem(achievement, true, achievement.currentProgress(finishedList)));
                }
                else if(currentProgress > 0){
                    processingAchs.add(new AchievementItem(achievement, false,  currentProgress));
                }
                else {
                    futureAchs.add(new AchievementItem(achievement, false, currentProgress));
                }
            }

            List<AchievementItem> achList = new ArrayList<>(reapedAchs);
            achList.addAll(processingAchs);
            achList.addAll(futureAchs);

            emitter.onNext(achList);
        }).subscribeOn(Schedulers.io())
                .compose(CommonUtils.bindLifecycle(view instanceof LifecycleProvider ? ((LifecycleProvider) view).provideLifecycleSubject() : null, ComposeTransformer.INSTANCE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(achList -> {
                    // The view is checked again on the main thread because the list arrives after
                    // the call has returned; errors are only printed.
                    if(view != null){
                        ((AchieveView)view).showAchievements((List<AchievementItem>) achList);
                    }
                }, Throwable::printStackTrace);
    }

}
