/*
 * Runs one of eleven deferred actions chosen by type, with target cast to the object that action
 * works on. Several branches pass the target to a static helper. The others decrement the
 * tiger_daily_free count and refresh the tiger lucky layout, run an optional Runnable, focus a
 * search view, save a topic operation queue to SharedPreferences, or hide a coin animation view.
 */
package app.listeners;

import com.no.color.R;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.e8;
import com.google.android.material.search.SearchView;
import com.inmobi.media.E0;
import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.view.CoinTransAnimationView;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import app.resources.PremiumUtils;
import app.topic.TopicOperationQueue;
import app.util3.TabPrefs;
import tasks.TaskRunner;

public final class RunnableDispatcher implements Runnable {
    public final int type;
    public final Object target;

    public RunnableDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0:
                // Reads the stored count, defaulting to 10 when the key is absent, and subtracts
                // one; so an absent key gives 9.
                int remain = TabPrefs.getInstance().store.getSharedPreferences().getInt("tiger_daily_free", 10) - 1;
                TabPrefs tabPrefs = TabPrefs.getInstance();
                tabPrefs.getClass();
                // Only the stored value is clamped at 0. For example, a stored 0 gives remain -1:
                // it stores 0, but passes -1 to the text and to updateTigerPlayButton.
                Integer use = remain < 0 ? 0 : remain;
                tabPrefs.store.enqueue(use, "tiger_daily_free");
                HomeTigerLuckyLayoutBinding tigerLuckyLayoutBinding = (HomeTigerLuckyLayoutBinding) target;
                TextView opportunityText = tigerLuckyLayoutBinding.opportunityText;
                boolean spinning = DailyBonusActivity.isSpinning;
                opportunityText.setText(String.format(PremiumUtils.application.getString(R.string.promotion_opportunity), Integer.valueOf(remain)));
                DailyBonusActivity.updateTigerPlayButton(remain, tigerLuckyLayoutBinding);
                LottieAnimationView animationView = tigerLuckyLayoutBinding.tigerAnimation;
                // Clearing the animation and setting progress to 0 leaves it on its first frame.
                animationView.clearAnimation();
                animationView.setProgress(0.0F);
                return;
            case 1:
                TaskRunner.execute((TaskRunner) target);
                return;
            case 2:
                com.applovin.impl.b4_2.t((com.applovin.impl.b4_2) target);
                return;
            case 3:
                e8.f((WebView) target);
                return;
            case 4:
                com.applovin.impl.y5_2.h((com.applovin.impl.y5_2) target);
                return;
            case 5:
                Runnable runnable = (Runnable) target;
                // A null Runnable is allowed and does nothing.
                if (runnable != null) {
                    runnable.run();
                }
                return;
            case 6:
                ((SearchView) target).requestFocusAndShowKeyboard();
                return;
            case 7:
                TopicOperationQueue self = (TopicOperationQueue) target;
                // Iterates while holding the operations monitor, so any writer that also
                // synchronizes on it cannot change the list during the loop.
                synchronized (self.operations) {
                    SharedPreferences.Editor editor = self.preferences.edit();
                    String key = self.TOPIC_OPERATION_QUEUE_PREFS;
                    StringBuilder builder = new StringBuilder();
                    // Each entry is followed by the separator, so a list of a and b is stored as
                    // a, separator, b, separator, ending with a separator.
                    for (String operation : self.operations) {
                        builder.append(operation);
                        builder.append(self.TOPIC_OPERATION_SEPARATOR);
                    }
                    // commit() writes synchronously on the calling thread, unlike apply().
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            case 8:
                LoadOperationState.a((LoadOperationState) target);
                return;
            case 9:
                int initialState = CoinTransAnimationView.initialState;
                View coinView = (CoinTransAnimationView) target;
                // Fully transparent and GONE, so the view also gives up its layout space.
                coinView.setAlpha(0.0F);
                coinView.setVisibility(View.GONE);
                return;
            default:
                // Every type above 9 ends here, so target must be an E0.
                com.inmobi.media.x0_2.a((E0) target);
        }
    }
}
