/*
 * Routes a click to one of five handlers chosen by the type value, treating target and extra as
 * the objects that handler casts to. Type 0 closes the daily finish dialog and opens the premium
 * screen. Type 1 plays the town share video, type 2 toggles background music, and type 3 handles
 * the done action on the coloring screen. Any other type forwards to a static method on N7. Types
 * 0 and 3 drop rapid repeat taps using timestamps held outside this class: a static one in
 * FormatUtils and a field on the coloring activity.
 */
package app.listeners;

import com.no.color.R;
import android.app.Application;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.inmobi.media.N7;
import com.inmobi.media.m7_2;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.TownVideoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.artwork.transform.BgmPlayer;
import app.billing2.FormatUtils;
import app.bridge2.VideoPlayOnSubscribe;
import app.common.PreferenceHelpersKt;
import app.flow.StepErrorMapper;
import app.town2.VideoPlayConsumer;
import app.util3.LifecycleExtensionsKt;

import app.callbacks2.TownDrawModel;

import com.obdatra.app.lib.promote.Analytics;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener3(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.type) {
            case 0: {
                int requestCode = ExploreDailyActivity.REQUEST_CODE;
                ExploreDailyActivity this$0 = (ExploreDailyActivity) obj2;
                MaterialDialog finishDialog = (MaterialDialog) obj;
                // Ignore repeated taps within 300 ms
                if (System.currentTimeMillis() - FormatUtils.lastActionTime <= 300) {
                    return;
                }
                // The timestamp is stored only after a tap passes the check, and rejected taps do
                // not reset it. For example, if a tap is accepted at 0 ms, taps at 100, 200 and
                // 300 ms are dropped and a tap at 400 ms is accepted.
                FormatUtils.lastActionTime = System.currentTimeMillis();
                int requestCode2 = ExploreDailyActivity.REQUEST_CODE;
                finishDialog.dismiss();
                Analytics.logEvent("new_premium_enter", "daily");
                PremiumActivityAutoBundle premiumBundle = new PremiumActivityAutoBundle();
                // fromDaily marks the premium bundle as entered from the daily screen before start
                // launches it.
                premiumBundle.fromDaily();
                premiumBundle.start(this$0);
                return;
            }

            case 1: {
                List<String> sceneIds = TownActivity.SCENE_IDS;
                TownActivity townActivity = (TownActivity) obj2;
                Analytics.logEvent("intown_share_click", "play");
                // The clicked share button is hidden, and the same view is wrapped in the callback
                // handed to playback.
                view.setVisibility(View.GONE);
                DialogTownShareLayoutNewBinding binding = (DialogTownShareLayoutNewBinding) obj;
                TownVideoView townVideoView = binding.townVideo;
                FunctionAdapter callback = new FunctionAdapter(view);
                TownDrawModel drawModel = townVideoView.drawModel;
                // With no draw model nothing is played, and the button stays hidden.
                if (drawModel != null) {
                    // When both the jump and run frame lists are non-empty, playback starts
                    // directly. Otherwise the video is first prepared through an Observable.
                    if (LifecycleExtensionsKt.isNotEmpty(drawModel.jumpFrames) && LifecycleExtensionsKt.isNotEmpty(townVideoView.drawModel.runFrames)) {
                        townVideoView.playVideo(callback);
                        return;
                    }

                    // VideoPlayOnSubscribe runs on the io scheduler and is disposed when the
                    // activity is destroyed. Errors go to StepErrorMapper(1) through
                    // onErrorResumeNext. Emissions reach VideoPlayConsumer, with the view and
                    // callback, on the main thread.
                    Observable.create(new VideoPlayOnSubscribe(townVideoView)).compose(LifecycleExtensionsKt.bindActivityEvent(townActivity, ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).onErrorResumeNext(new StepErrorMapper(1)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new VideoPlayConsumer(townVideoView, callback)).subscribe();
                }
                return;
            }

            case 2: {
                RecyclerMusicAdapter this$0 = (RecyclerMusicAdapter) obj2;
                // The toggle state is read at click time. When the toggle is unchecked, PAUSE_BGM
                // is stored as false and music plays. Otherwise PAUSE_BGM is stored as true and
                // music pauses.
                boolean lockPlay = !((RecyclerMusicAdapter.MusicViewHolder) obj).playToggle.isChecked();
                BgmPlayer bgmPlayer = BgmPlayer.InstanceHolder.INSTANCE;
                Application app = this$0.application;
                if (lockPlay) {
                    PreferenceHelpersKt.putBoolean(app, "PAUSE_BGM", false);
                    bgmPlayer.play();
                } else {
                    PreferenceHelpersKt.putBoolean(app, "PAUSE_BGM", true);
                    bgmPlayer.pause();
                }
                return;
            }

            case 3: {
                NewColorActivity this$02 = (NewColorActivity) obj2;
                ActivityNewColorBinding this_run = (ActivityNewColorBinding) obj;
                NewColorPresenter presenter = (NewColorPresenter) this$02.presenter;
                // The tap is ignored with no presenter, with the done view GONE, or within
                // 1500 ms of the last accepted tap.
                if (presenter == null || this_run.topBar.doneView.getVisibility() == View.GONE || System.currentTimeMillis() - this$02.lastClickTime < 1500) {
                    return;
                }

                String originalPath = presenter.originalPath;
                // Paths containing "pintu" (case-sensitive) back out before lastClickTime is
                // updated. On this path the 1500 ms window therefore does not limit repeated back
                // actions.
                if (originalPath != null && kotlin.text.StringsKt.contains(originalPath, "pintu", false)) {
                    this$02.handleBackAction();
                    return;
                }

                this$02.lastClickTime = System.currentTimeMillis();
                // A mystery image goes to sharing only once the presenter reports its view helper
                // finished. Otherwise a save toast is shown and the screen backs out. A null path,
                // or any other path, goes straight to sharing.
                if (originalPath != null && originalPath.contains("mystery")) {
                    NewColorPresenter currentPresenter = (NewColorPresenter) this$02.presenter;
                    if (currentPresenter != null && currentPresenter.isViewHelperFinished()) {
                        this$02.jumpToShare();
                    } else {
                        Toast.makeText(this$02, R.string.mystery_save, Toast.LENGTH_LONG).show();
                        this$02.handleBackAction();
                    }
                } else {
                    this$02.jumpToShare();
                }
                return;
            }

            default: {
                N7 this$03 = (N7) obj2;
                // Passes the clicked view together with the extra object to the static handler.
                N7.a(this$03, (m7_2) obj, view);
                return;
            }
        }
    }
}
