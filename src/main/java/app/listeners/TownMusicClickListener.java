/*
 * Maps kind to one of three click actions: opening the ad lock dialog for the daily explore
 * screen, toggling town background music, or passing a promo view's current item to its click
 * handler.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.artwork.transform.BgmPlayer2;
import app.common.PreferenceHelpersKt;

import com.melritor.databinding.ActivityTownLayoutBinding;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.TownActivity;

import ad.promo.PromoViewState;

import java.util.List;

import lock_new.LockDialogKt;

public final class TownMusicClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TownMusicClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExploreDailyActivity exploreDailyActivity = (ExploreDailyActivity) this.target;
                LockDialogKt.showLockWithListener(exploreDailyActivity.lockFunctionManager, new ExploreAdWatchCallback(exploreDailyActivity));
                return;
            case 1:
                List<String> list = TownActivity.sceneIds;
                final TownActivity townActivity = (TownActivity) this.target;
                townActivity.getClass();
                // Clicks less than 1000 ms after the last handled toggle are ignored.
                // lastClickTime is updated only when a toggle actually runs, so rapid taps cannot
                // flip the setting back and forth.
                if (System.currentTimeMillis() - townActivity.lastClickTime > 1000L) {
                    // The stored preference defaults to true, so music counts as on until the
                    // first toggle. The value written back is the opposite of musicOn.
                    boolean musicOn = PreferenceHelpersKt.getBoolean(townActivity, "town_music", true);
                    PreferenceHelpersKt.putBoolean(townActivity, "town_music", !musicOn);
                    ViewBinding viewBinding = townActivity.binding;
                    if (viewBinding != null) {
                        // musicOn holds the state before the click, so false means music is being
                        // turned on: the play icon is set and the shared player starts. When
                        // musicOn is true, the pause icon is set and the player pauses.
                        if (!musicOn) {
                            ((ActivityTownLayoutBinding) viewBinding).townMusic.setImageResource(R.drawable.town_play_music);
                        } else {
                            ((ActivityTownLayoutBinding) viewBinding).townMusic.setImageResource(R.drawable.town_pause_music);
                        }
                    }
                    final BgmPlayer2 instance = BgmPlayer2.InstanceHolder.instance;
                    if (!musicOn) {
                        instance.playBgm((String) null, true);
                    } else {
                        instance.pause();
                    }
                    townActivity.lastClickTime = System.currentTimeMillis();
                    return;
                }
                return;
            default:
                PromoViewState promoViewState = (PromoViewState) this.target;
                promoViewState.handleClick(promoViewState.current);
                return;
        }
    }
}
