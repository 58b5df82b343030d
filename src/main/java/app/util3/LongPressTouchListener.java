/*
 * Handles touches inside a long-press dialog that has three icon targets, each with a
 * LongPressBean that animates it. During a move, and only while LongPressUtils.enabled is true, it
 * hit-tests the three ImageViews. It then plays startBigAnimation on one bean and
 * startSmallAnimation on the others. On release it dismisses the dialog and acts on whichever
 * single bean reports isSelect: it opens a score dialog, hides the picture, or toggles its like
 * state in the database and posts change events. The picture path sits in a shared Ref and is read
 * at release time.
 */
package app.util3;

import app.util3.DebugLog;

import com.no.color.R;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.LongPressBean;
import com.melritor.dao.data.DataBaseManager;

import app.ui.click.EventPoster;
import app.colorcluster.KeyValueHolder;
import kotlin.jvm.internal.Ref;
import kk.LongPressHiddenDialogKt;
import kk.LongPressScoreDialogKt;
import com.obdatra.app.lib.promote.Analytics;
import analytics.AnalyticsEvents;

public final class LongPressTouchListener implements View.OnTouchListener {

    /**
     * Mutable holder read on release: true means the picture is liked, so the release unlikes it,
     * and false means it likes it.
     */
    public final LongPressUtils.BoolHolder $collectState;
    public final ImageView $collectView;
    /**
     * Shown after a like and hidden after an unlike.
     */
    public final View $colorLikeIndicator;
    public final Activity $context;
    /**
     * A Ref wrapper, so the path its owner sets after construction is the one every action reads
     * from element.
     */
    public final Ref.ObjectRef<String> $imagePathRef;
    /**
     * When true, the replaceArtwork step is skipped on unlike.
     */
    public final boolean $isFromColor;
    /**
     * When true, an extra "current_change" event is posted after a like toggle.
     */
    public final boolean $isFromNotification;
    public final LongPressBean $longFeedBackBean;
    public final MaterialDialog $longPressDialog;
    public final ImageView $longPressDislikeIv;
    public final LongPressBean $longPressDislikeIvBean;
    public final LongPressBean $longPressLoveBean;
    public final ImageView $longPressScoreIv;

    public LongPressTouchListener(
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            LongPressBean longPressBean,
            LongPressBean longPressBean2,
            LongPressBean longPressBean3,
            MaterialDialog materialDialog,
            Ref.ObjectRef<String> ref$ObjectRef,
            LongPressUtils.BoolHolder boolHolder,
            boolean z,
            View view,
            boolean z2,
            Activity activity) {
        // Arguments are stored as given: the three ImageViews are the hit-test targets, and the
        // beans map to $longFeedBackBean, $longPressDislikeIvBean and $longPressLoveBean in
        // argument order.
        this.$longPressScoreIv = imageView;
        this.$longPressDislikeIv = imageView2;
        this.$collectView = imageView3;
        this.$longFeedBackBean = longPressBean;
        this.$longPressDislikeIvBean = longPressBean2;
        this.$longPressLoveBean = longPressBean3;
        this.$longPressDialog = materialDialog;
        this.$imagePathRef = ref$ObjectRef;
        this.$collectState = boolHolder;
        this.$isFromColor = z;
        this.$colorLikeIndicator = view;
        this.$isFromNotification = z2;
        this.$context = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LongPressBean feedBackBean = this.$longFeedBackBean;
        // The local names are crossed against the fields: dislikeBean holds $longPressLoveBean and
        // animates the collect drawables, while loveBean holds $longPressDislikeIvBean and
        // animates the dislike drawables.
        LongPressBean dislikeBean = this.$longPressLoveBean;
        LongPressBean loveBean = this.$longPressDislikeIvBean;
        Ref.ObjectRef<String> imagePathRef = this.$imagePathRef;
        LongPressUtils.BoolHolder collectState = this.$collectState;
        View colorLikeIndicator = this.$colorLikeIndicator;
        Activity activity = this.$context;

        // Actions other than UP, MOVE and CANCEL, such as DOWN, do nothing but are still consumed
        // by the final return true.
        int action = event.getAction();
        MaterialDialog longPressDialog;

        if (action != MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_MOVE) {
                // A cancelled gesture closes the dialog without taking any action.
                if (action == MotionEvent.ACTION_CANCEL) {
                    longPressDialog = this.$longPressDialog;
                    longPressDialog.dismiss();
                }
            } else if (LongPressUtils.enabled) {
                boolean insideLong = LongPressUtils.isTouchInside(this.$longPressScoreIv, event);
                boolean insideDislike = LongPressUtils.isTouchInside(this.$longPressDislikeIv, event);
                boolean insideCollect = LongPressUtils.isTouchInside(this.$collectView, event);
                // Case table: inside only $longPressScoreIv makes the collect bean big; inside
                // only $longPressDislikeIv makes the dislike bean big. Inside only $collectView
                // makes the score bean big. No hit, or several hits, leaves all three small.
                if (!insideLong || insideDislike || insideCollect) {
                    if (!insideLong && insideDislike && !insideCollect) {
                        feedBackBean.startSmallAnimation(R.drawable.score);
                        loveBean.startBigAnimation(R.drawable.dislike_select);
                        dislikeBean.startSmallAnimation(R.drawable.collect);
                    } else if (insideLong || insideDislike || !insideCollect) {
                        feedBackBean.startSmallAnimation(R.drawable.score);
                        loveBean.startSmallAnimation(R.drawable.dislike);
                        dislikeBean.startSmallAnimation(R.drawable.collect);
                    } else {
                        feedBackBean.startBigAnimation(R.drawable.score_select);
                        loveBean.startSmallAnimation(R.drawable.dislike);
                        dislikeBean.startSmallAnimation(R.drawable.collect);
                    }
                } else {
                    feedBackBean.startSmallAnimation(R.drawable.score);
                    loveBean.startSmallAnimation(R.drawable.dislike);
                    dislikeBean.startBigAnimation(R.drawable.collect_select);
                }
            }
        } else {
            longPressDialog = this.$longPressDialog;
            longPressDialog.dismiss();
            // Exactly one selected bean triggers an action: the collect bean toggles like, the
            // score bean opens the score dialog, and the dislike bean hides the picture. With no
            // selection, or several, the release only dismisses.
            boolean selectedLove = dislikeBean.isSelect;
            if (!selectedLove || feedBackBean.isSelect || loveBean.isSelect) {
                if (!selectedLove && feedBackBean.isSelect && !loveBean.isSelect) {
                    // The score dialog needs a FragmentActivity; for other activities nothing
                    // happens, not even the analytics event.
                    if (activity instanceof FragmentActivity) {
                        Analytics.logEvent("feedback");
                        LongPressScoreDialogKt.showLongPressScoreDialog(
                                (FragmentActivity) activity,
                                new PicRateCallback(imagePathRef,activity)
                        );
                    }
                } else if (!selectedLove && !feedBackBean.isSelect && loveBean.isSelect) {
                    // Until preference "hidden_first" is true, the confirmation dialog gets the
                    // path through HiddenPicCallback and the method returns early, without hiding
                    // the picture here.
                    if (!TabPrefs.getInstance().store.getSharedPreferences().getBoolean("hidden_first", false)) {
                        FragmentActivity dialogInstance = null;
                        if (activity instanceof FragmentActivity) {
                            dialogInstance = (FragmentActivity) activity;
                        }
                        // Without a FragmentActivity no dialog appears, yet "hide" is still logged
                        // and the event consumed.
                        if (dialogInstance != null) {
                            LongPressHiddenDialogKt.HiddenDialog(dialogInstance, new HiddenPicCallback(imagePathRef));
                        }

                        Analytics.logEvent("hide");
                        return true;
                    }

                    // Once the flag is set, the picture is hidden at once: its path is saved as
                    // hidden, a "hidden_change" event carries the path, and an analytics event is
                    // logged.
                    DataBaseManager manager = DataBaseManager.getInstance();
                    manager.saveUserHiddenData((String) imagePathRef.element);
                    String hiddenValue = (String) imagePathRef.element;
                    EventBusManager.Companion.getInstance().post(new KeyValueHolder("hidden_change", hiddenValue));
                    analytics.AnalyticsEvents.logPicHidden((String) imagePathRef.element);
                }
            } else {
                Object imgPath = imagePathRef.element;
                boolean collect = collectState.value;
                DebugLog.logWithTag("dev", "hiddenCollectLove imgPath = " + imgPath + " collect = " + collect);
                // collectState.value is the like state before this release and is not changed
                // here.
                if (collectState.value) {
                    boolean shouldClean = this.$isFromColor;
                    // Unless $isFromColor is true, paths containing "canvas" or "create"
                    // (case-sensitive) go through replaceArtwork before their like record is
                    // deleted.
                    if (!shouldClean && (kotlin.text.StringsKt.contains((CharSequence) imagePathRef.element, "canvas", false) ||
                            kotlin.text.StringsKt.contains((CharSequence) imagePathRef.element, "create", false))) {
                        DataBaseManager manager = DataBaseManager.getInstance();
                        manager.replaceArtwork((String) imagePathRef.element);
                    }

                    if (colorLikeIndicator.getVisibility() == View.VISIBLE) {
                        colorLikeIndicator.setVisibility(View.GONE);
                    }

                    DataBaseManager manager = DataBaseManager.getInstance();
                    manager.deleteUserLikeData((String) imagePathRef.element);

                    Analytics.logEvent("unlike");
                    String currentPath = (String) imagePathRef.element;
                    String folder = AnalyticsEvents.getParentFolderName(currentPath);
                    String file = AnalyticsEvents.getFileBaseName(currentPath);
                    // The event value joins the parent folder name and the file base name with an
                    // underscore.
                    Analytics.logEventValue("pic_unlike", folder + "_" + file);
                } else {
                    if (colorLikeIndicator.getVisibility() == View.GONE) {
                        colorLikeIndicator.setVisibility(View.VISIBLE);
                    }

                    DataBaseManager manager = DataBaseManager.getInstance();
                    manager.saveUserLikeData((String) imagePathRef.element);

                    Analytics.logEvent("like");

                    String path = (String) imagePathRef.element;
                    String folder = AnalyticsEvents.getParentFolderName(path);
                    String file = AnalyticsEvents.getFileBaseName(path);
                    Analytics.logEventValue("pic_like", folder + "_" + file);
                }

                // Both like and unlike post "other_change"; a press that came from a notification
                // also posts "current_change".
                EventBusManager eventBus = EventBusManager.Companion.getInstance();
                EventPoster.post("other_change", null, eventBus);

                if (this.$isFromNotification) {
                    EventBusManager eventBus2 = EventBusManager.Companion.getInstance();
                    EventPoster.post("current_change", null, eventBus2);
                }
            }
        }
        // Every event is consumed, so the view gets none of these events for its own touch
        // handling.
        return true;
    }
}
