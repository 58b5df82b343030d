package com.melritor.ui.view.townlist;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.town.ErrorLogCallback;
import app.town.Pausable;

/**
 * The looping lock animation over a locked town; it plays only while shown.
 */
public class TownLottieView extends LottieAnimationView implements Pausable {
    /** Kept for the listeners that read it; carries no state. */
    public static final int stable = 0;

    public TownLottieView(Context context) {
        super(context);
        setAnimation("town/town_list_lock.json");
        setRepeatCount(LottieDrawable.INFINITE);
        setFailureListener(new ErrorLogCallback());
    }

    @Override
    public void pause() {
        if (isAnimating()) {
            pauseAnimation();
        }
    }

    @Override
    public void resume() {
        if (!isAnimating()) {
            resumeAnimation();
        }
    }
}
