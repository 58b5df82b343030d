/*
 * Wraps a looping Lottie progress animation from the town assets that containers pause and resume
 * through Pausable. On resume, if the view carries a TownItemData tag under town_down_data, it
 * posts one needDownTownList event on the event bus per view. With autoStart set, every size
 * change resumes it, so it starts playing once first laid out.
 */
package app.town;

import com.no.color.R;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;


import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.town_data.TownDataBean;

import app.colorcluster.KeyValueHolder;

public final class TownProgressView extends FrameLayout implements Pausable {
    public final LottieAnimationView animationView;
    public final boolean autoStart;
    /**
     * Set once the event is posted and never cleared, so resuming after a pause does not ask
     * again.
     */
    public boolean downloadRequested = false;

    public TownProgressView(@NonNull Context context, boolean autoStart) {
        super(context, null, 0);
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lottieAnimationView.setAnimation("town/town_progress.json");
        lottieAnimationView.setImageAssetsFolder("town/progress");
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.setLayoutParams(layoutParams);
        this.animationView = lottieAnimationView;
        addView(lottieAnimationView);
        this.autoStart = autoStart;
    }

    @Override // app.town.Pausable
    public final void pause() {
        LottieAnimationView lottieAnimationView = this.animationView;
        // Pausing an idle animation is skipped.
        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.pauseAnimation();
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.autoStart) {
            resume();
        }
    }

    @Override // app.town.Pausable
    public final void resume() {
        LottieAnimationView lottieAnimationView = this.animationView;
        // A running animation returns at once, so neither the event nor resumeAnimation repeats.
        if (!lottieAnimationView.isAnimating()) {
            Object tag = getTag(R.id.town_down_data);
            // Ask only once for the town data to be downloaded
            if ((tag instanceof TownDataBean.TownItemData) && !this.downloadRequested) {
                this.downloadRequested = true;
                // Posts the key, the item and FALSE together as one KeyValueHolder.
                EventBusManager.getInstance().post(new KeyValueHolder("needDownTownList", tag, Boolean.FALSE));
            }
            lottieAnimationView.resumeAnimation();
        }
    }
}
