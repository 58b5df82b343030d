/*
 * Serves two separate roles, and pending and source are cast differently for each. As an activity
 * result callback, pending is a PhotoPickerHelper and source a Fragment; the result code chooses
 * between handling a picked image, handling a gallery result, or posting a cancel event. As a
 * FlowableOnSubscribe, pending is a list of badge/Integer pairs and source a MainBonusActivity,
 * and each pair becomes one emitted reward Observable. Calling the other role's method on an
 * instance throws ClassCastException.
 */
package app.listeners;

import android.util.Pair;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.kt_activity.MainBonusActivity;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;

import app.achievement.MappingFunction;
import app.ui.click.EventPoster;
import badge.Badge;
import reward.achieve.RewardBadgeUtils;

public final class MainBonusResultCallback implements ActivityResultCallback, FlowableOnSubscribe {
    public final Object source;
    public final Object pending;

    /**
     * The constructor takes pending first and source second.
     */
    public MainBonusResultCallback(Object pending, Object source) {
        this.pending = pending;
        this.source = source;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        PhotoPickerHelper self = (PhotoPickerHelper) pending;
        self.getClass();
        FragmentActivity activity = ((Fragment) source).getActivity();
        // Nothing is done, not even the cancel event, when the fragment has no activity or that
        // activity is destroyed or finishing.
        if (activity != null && !activity.isDestroyed()) {
            if (!activity.isFinishing()) {
                // Only codes 3 and 4 are handled. Every other code, including RESULT_OK (-1) and
                // RESULT_CANCELED (0), posts CREATE_FROM_CANCEL.
                if (result.getResultCode() == 3) {
                    self.handlePickedImage(result.getData(), activity);
                } else if (result.getResultCode() == 4) {
                    PhotoPickerHelper.handleGalleryResult(result.getData(), activity);
                } else {
                    Object companion = EventBusManager.Companion;
                    EventPoster.post("CREATE_FROM_CANCEL", null, EventBusManager.getInstance());
                }
            }
        }
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        // Pairs are emitted in list order, one inner Observable per pair, followed by onComplete;
        // an empty list completes at once.
        for (Pair pair : (ArrayList<Pair>) this.pending) {
            Badge badge = (Badge) pair.first;
            // true is passed for every badge, and MappingFunction is built from the same pair that
            // produced this observable.
            emitter.onNext(RewardBadgeUtils.createRewardObservable((Integer) pair.second, (MainBonusActivity) this.source, badge, true).map(new MappingFunction(pair, 0)));
        }
        emitter.onComplete();
    }
}
