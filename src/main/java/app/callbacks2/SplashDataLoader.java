/*
 * Starts the splash-screen downloads and an invite-data upload for new users. When a model is
 * present it merges a dozen remote feeds, covering main config, banners, bonus data and several
 * artwork categories keyed by numeric ids, into one list, maps it back through the presenter, and
 * reports completion along with the model's id list. It then checks the cached user profile and,
 * for a user with no invite record and few artworks, uploads the profile and then the invite data
 * on an io thread.
 */
package app.callbacks2;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.SplashPresenter;

import app.async.task.ImageDetailDownloadFunction;
import app.async.task.BonusFileDownloadFunction;
import app.async.task.MainConfigDownloadFunction;
import app.data.ApiService;
import app.data.DataFiles;
import app.rx.BannerDownloadMapper;
import app.rx.BonusDownloadMapper;
import app.rx.BonusDataDownloadMapper;
import app.rx.CountListMapper;
import app.rx.ListCountMapper;
import app.rx.MainDataDownloadMapper;
import app.rx.PinTuDataInserter;
import app.rx.ResponseErrorMapper;
import app.rx.ReturnConstantFunction;
import app.rx.SplashDataMapper;
import app.rx.TownItemInserter;
import app.rx2.RetrofitServiceFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * run() only builds and subscribes the chains and returns; the download work is scheduled on io
 * and results arrive later through the callbacks.
 */
public final class SplashDataLoader implements Runnable {
    /**
     * Receives the mapped results, the completion action and the error-recovery function.
     */
    public final SplashPresenter presenter;
    /**
     * May be null; then the feed downloads are skipped.
     */
    public final SplashModel model;

    public SplashDataLoader(SplashPresenter splashPresenter, SplashModel splashModel) {
        this.presenter = splashPresenter;
        this.model = splashModel;
    }

    @Override
    public final void run() {
        SplashPresenter splashPresenter = this.presenter;
        SplashModel splashModel = this.model;
        if (splashModel != null) {
            // The id-list Single is only created here and passed to DetailJsonCompleteAction,
            // whose action runs when the merged stream completes.
            Single<List<Integer>> completedIds = splashModel.loadIdList();
            // Each downloadArtwork call takes a category id, a version path, a detail path and
            // four message strings for its success and empty cases.
            Scheduler scheduler = Schedulers.io();
            Scheduler observeScheduler = AndroidSchedulers.mainThread();
            // One factory supplies the ApiService for the main, banner and bonus chains.
            RetrofitServiceFactory serviceFactory = splashModel.apiService;
            // mergeArrayDelayError lets every source finish, holding back any error until all are
            // done, so one failing feed does not cancel the others. Each source subscribes on io
            // and observes on the main thread. toList waits for all of them before
            // SplashDataMapper(presenter, 1) runs on io. Results are then handed to
            // SplashResultConsumer on the main thread. The held error goes to
            // SplashErrorReloadFunction instead of reaching subscribe(), which has no error
            // handler.
            Observable.mergeArrayDelayError(new ObservableSource[]{serviceFactory.getService(ApiService.class).download("main_v3")
                    .flatMap(new MainConfigDownloadFunction(splashModel, 1)).flatMap(new MainDataDownloadMapper(splashModel))
                    .flatMap(new ImageDetailDownloadFunction(1)).toList()
                    .flatMapObservable(new ListCountMapper()).subscribeOn(scheduler).observeOn(observeScheduler),
                    splashModel.downloadArtwork(10003, "daily_version", "daily_new_v20_0_9", "daily_new version down success",
                    "daily_new detail down success", "daily_new package detail is null", "daily_new detail empty")
                    .subscribeOn(scheduler).observeOn(observeScheduler),
                    splashModel.downloadArtwork(10002, "top/explore_top", "top/detail", "exploreTop version down success",
                    "exploreTop detail down success", "exploreTop package detail is null", "exploreTop detail empty")
                    .subscribeOn(scheduler).observeOn(observeScheduler),
                    serviceFactory.getService(ApiService.class).download(DataFiles.BANNER_PATH).flatMap(new SplashDataMapper(splashModel, 0))
                    .flatMap(new BannerDownloadMapper(splashModel)).flatMap(new ResponseErrorMapper(0))
                    .toList().flatMapObservable(new CountListMapper()).subscribeOn(scheduler).observeOn(observeScheduler),
                    serviceFactory.getService(ApiService.class).download(DataFiles.BONUS_PATH).flatMap(new BonusDownloadMapper(splashModel))
                    .flatMap(new BonusDataDownloadMapper(splashModel)).flatMap(new BonusFileDownloadFunction(1))
                    .toList().flatMapObservable(new ReturnConstantFunction()).subscribeOn(scheduler).observeOn(observeScheduler),
                    splashModel.downloadArtwork(10009, "jigsaw/jigsaw", "jigsaw/detail_v2", "jigsaw version down success",
                    "jigsaw detail down success", "jigsaw package detail is null", "jigsaw detail empty")
                    .subscribeOn(scheduler).observeOn(observeScheduler),
                    splashModel.downloadArtwork(10006, "mystery/mystery_version", "mystery/detail", "mystery version down success",
                    "mystery detail down success", "mystery package detail is null", "mystery detail empty")
                    .subscribeOn(scheduler).observeOn(observeScheduler),
                    splashModel.downloadArtwork(10001, "package/package_version", "package/detail_v2", "package version down success",
                    "package detail down success", "package download package detail is null", "package detail empty")
                    .subscribeOn(scheduler).observeOn(observeScheduler),
                    splashModel.downloadArtwork(10000, "town/version_v3", "town/list_v3", "town version down success",
                    "town detail down success", "town download package detail is null", "town detail empty")
                    .doOnNext(new TownItemInserter()).subscribeOn(scheduler).observeOn(observeScheduler),
                    splashModel.downloadArtwork(10011, DataFiles.PINTU_VERSION_PATH, DataFiles.PINTU_DETAIL_PATH, "pinTu version down success",
                    "pinTu detail down success", "pinTu download package detail is null", "pinTu detail empty")
                    .doOnNext(new PinTuDataInserter()).subscribeOn(scheduler).observeOn(observeScheduler),
                    splashModel.downloadArtwork(10012, "vip/version_v2", "vip/detail_v2", "vip version down success", "vip detail down success",
                    "vip download package detail is null", "vip detail empty").subscribeOn(scheduler)
                    .observeOn(observeScheduler),
                    splashModel.downloadArtwork(10013, "task/version_v2", "task/detail_v2", "task_pic version down success",
                    "task_pic detail down success", "task_pic download package detail is null", "task_pic detail empty")
                    .subscribeOn(scheduler).observeOn(observeScheduler),
                    splashModel.downloadArtwork(10014, "challenge/version_v2", "challenge/detail_v2", "challenge version down success",
                    "challenge detail down success", "challenge download package detail is null",
                    "challenge detail empty").subscribeOn(scheduler).observeOn(observeScheduler)}).toList()
                    .observeOn(Schedulers.io()).flatMapObservable(new SplashDataMapper(splashPresenter, 1))
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext(new SplashDataConsumer(splashPresenter))
                    .onErrorResumeNext(new SplashErrorReloadFunction(splashPresenter))
                    .doOnComplete(new DetailJsonCompleteAction(splashPresenter, completedIds)).subscribe();
        }
        // The invite upload needs a cached profile; a null profile skips it.
        UserProfile upProfile = BaseLoginPresenter.loadCachedProfile();
        // Upload only for a user not marked as an invited new user, with no inviter id, and with
        // at most 5 artworks; e.g. 6 artworks skips it.
        if (upProfile != null && !DataBaseManager.getInstance().isInvitedNewUser()
                && DataBaseManager.getInstance().getInvitedId() == null
                && DataBaseManager.getInstance().getAllArtworksCount() <= 5L) {
            // Uploads the profile if needed, then InviteUploadFunction sends the invite data;
            // ResponseMsgConsumer takes the reply and InviteDataErrorConsumer takes any error so
            // it is not left unhandled.
            BaseLoginPresenter.uploadProfileIfNeeded(upProfile, splashModel.apiService)
                    .flatMap(new InviteUploadFunction(upProfile, splashModel)).subscribeOn(Schedulers.io())
                    .subscribe(new ResponseMsgConsumer(), new InviteDataErrorConsumer());
        }
    }
}
