/*
 * Serves two interfaces through one target field. The AppLovin-side function reads the target as a
 * Long, and ObservableOnSubscribe reads it as a NewColorPresenter, so only the interface the
 * instance was built for is usable. When the observable is subscribed, subscribe() works on the
 * presenter's current picture. For "create" paths it may seed the first paint region and writes
 * community and post records; for every picture it logs analytics, refreshes challenge state and
 * posts change events to the event bus. It then emits true.
 */
package app.callbacks;

import com.applovin.impl.k3_2;
import com.applovin.impl.m3;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.kt_presenter.NewColorPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

import app.colorcluster.KeyValueHolder;

import melranix.PaintRegion;

import kotlin.text.StringsKt;

import app.util3.DebugLog;

import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;

import analytics.AnalyticsEvents;

import com.obdatra.app.lib.promote.Analytics;

import app.time.Clock;

import app.cache2.Cache2;

public final class SaveArtworkSubscriber implements k3_2.a_2, ObservableOnSubscribe {
    /**
     * Holds either a Long or a NewColorPresenter depending on which interface method is used;
     * calling the other method gives ClassCastException.
     */
    public final Object target;

    public SaveArtworkSubscriber(Object target) {
        this.target = target;
    }

    @Override // com.applovin.impl.k3_2.a_2
    public Object a(Object o) {
        // Both values are cast to Long, so the argument must be a Long as well.
        return m3.b((Long) this.target, (Long) o);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        NewColorPresenter newColorPresenter = (NewColorPresenter) this.target;
        DebugLog.logWithTag("zjx", "saveBitmapAndNotify Thread =" + Thread.currentThread());
        PixelCanvasController pixelCanvasController = newColorPresenter.viewHelper;
        BoardState boardState = pixelCanvasController != null ? pixelCanvasController.gameData : null;
        String originalPath = newColorPresenter.originalPath;
        // The seeding and database block runs only for paths containing "create", and only when
        // the view helper holds game data.
        if (originalPath != null && StringsKt.contains(originalPath, "create", false) && boardState != null) {
            ArrayList records = boardState.pendingIds;
            if (records != null) {
                int size;
                synchronized (records) {
                    // The size is read while holding the list's monitor, but the list may change
                    // again once the block exits.
                    size = boardState.pendingIds.size();
                }
                // nothing painted yet: select the first region's number
                if (size == 0 && !newColorPresenter.isFromCategory) {
                    try {
                        // get(0) throws when activeCells is empty; the catch logs the error and
                        // leaves the board unchanged.
                        PaintRegion region = boardState.activeCells.get(0);
                        region.state = region.row;
                        boardState.enqueueId(region.index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (newColorPresenter.isFromCategory) {
                String lastPath = newColorPresenter.lastPath;
                if (lastPath != null && lastPath.length() > 0) {
                    String savedPath = newColorPresenter.savedPath;
                    if (savedPath != null && savedPath.length() > 0) {
                        String artworkPath = newColorPresenter.originalPath;
                        // Jigsaw paths are stored under the large-image path derived from the
                        // small one. updateArtwork is true when the insert returns false, and only
                        // that outcome triggers the analytics below.
                        boolean updateArtwork = StringsKt.contains(artworkPath, "_DiyJigsaw", false) ? !DataBaseManager.getInstance().insertOtherCommunityArtwork(DiyJigsawArtWork.Companion.getBigPathBySmallPath(newColorPresenter.originalPath), newColorPresenter.lastPath, newColorPresenter.savedPath) : !DataBaseManager.getInstance().insertOtherCommunityArtwork(newColorPresenter.originalPath, newColorPresenter.lastPath, newColorPresenter.savedPath);
                        if (updateArtwork) {
                            int colorIndex = newColorPresenter.colorIndex;
                            // A colorIndex of 1 logs "canvas", and 2 logs "diy" or "diy_large" for
                            // jigsaw paths; any other value logs nothing.
                            if (colorIndex == 1) {
                                Analytics.logEvent("com_drawPic", "canvas");
                            } else if (colorIndex == 2) {
                                String diyPath = newColorPresenter.originalPath;
                                if (StringsKt.contains(diyPath, "_DiyJigsaw", false)) {
                                    Analytics.logEvent("com_drawPic", "diy_large");
                                } else {
                                    Analytics.logEvent("com_drawPic", "diy");
                                }
                            }
                        }
                        // 86400000 ms is 24 hours, so a stored time of 0 lets the first save
                        // report.
                        long lastReported = DataBaseManager.getInstance().getUserCommunityProperty().activeAnalyticsTime2;
                        long now = Clock.getInstance().currentTime();
                        // report the drawing user at most once a day
                        if (now - lastReported > 86400000L) {
                            Analytics.logEvent("com_drawPic_user");
                            // The new report time is set on the in-memory property and then
                            // persisted by the save call.
                            DataBaseManager.getInstance().getUserCommunityProperty().activeAnalyticsTime2 = now;
                            DataBaseManager.getInstance().saveUserCommunityProperty();
                        }
                    }
                }
            }
            String postPath = newColorPresenter.savedPath;
            if (postPath != null && postPath.length() > 0) {
                // Any "create" path with a non-empty savedPath is recorded as a user post, whether
                // or not it came from a category.
                DataBaseManager.getInstance().insertUserPostDraw(newColorPresenter.savedPath);
            }
        }
        String jigsawPath = newColorPresenter.originalPath;
        if (jigsawPath != null && StringsKt.contains(jigsawPath, "jigsaw", false)) {
            // This runs for every presenter, even when the create block above was skipped.
            AnalyticsEvents.trackJigsawPicEvent("analytics_ji36", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(jigsawPath));
        }
        // saveIfEligible is evaluated once, and its result later decides which change event is
        // posted.
        boolean saveIfEligible = newColorPresenter.saveIfEligible();
        if (newColorPresenter.isChallengeMode) {
            // Setting this flag makes the change-event step below post "global_change" for
            // challenge pictures.
            newColorPresenter.isRewardShown = true;
            IChallengeColorFun iChallengeColorFun = newColorPresenter.challengeFun;
            // Without a challenge function, the position defaults to 0.
            int challengePosition = iChallengeColorFun != null ? iChallengeColorFun.getChallengePosition() : 0;
            // A saved challenge adds -1 as an extra value in the refresh event.
            if (newColorPresenter.isChallengeSaved) {
                EventBusManager.getInstance().post(new KeyValueHolder("challenge_data_refresh", Integer.valueOf(challengePosition), Integer.valueOf(-1)));
            } else {
                EventBusManager.getInstance().post(new KeyValueHolder("challenge_data_refresh", Integer.valueOf(challengePosition)));
            }
        }
        PixelCanvasController pixelCanvasController2 = newColorPresenter.viewHelper;
        // The picture event is tracked only when a view helper exists and has no reset pending.
        if (pixelCanvasController2 != null && !pixelCanvasController2.resetPending) {
            AnalyticsEvents.trackPicEvent("analytics_ap2", newColorPresenter.originalPath);
        }
        String changedPath = newColorPresenter.originalPath;
        // Paths containing "town" get no change event, and a null path also skips this block.
        if (changedPath != null && !StringsKt.contains(changedPath, "town", false)) {
            if (saveIfEligible) {
                if (newColorPresenter.isRewardShown) {
                    EventBusManager.getInstance().post(new KeyValueHolder("global_change", newColorPresenter.originalPath));
                } else {
                    EventBusManager.getInstance().post(new KeyValueHolder("other_change", newColorPresenter.originalPath));
                }
            } else {
                Cache2<String, Object> savedState = newColorPresenter.savedState;
                if (savedState != null) {
                    // Both removals consume their entries: a pending "new_pick_click" becomes an
                    // "other_change" event, and otherwise "globalAdapter" is dropped.
                    if (savedState.remove("new_pick_click") != null) {
                        EventBusManager.getInstance().post(new KeyValueHolder("other_change", newColorPresenter.originalPath));
                    } else {
                        savedState.remove("globalAdapter");
                    }
                    // "global_change" can be posted in addition to "other_change" in this branch.
                    if (newColorPresenter.isRewardShown) {
                        EventBusManager.getInstance().post(new KeyValueHolder("global_change", newColorPresenter.originalPath));
                    }
                }
            }
        }
        // Emits a single true; onComplete is not called here.
        observableEmitter.onNext(true);
    }
}
