/*
 * Maps kind to one of seven click actions, each casting target to its own type. The actions are:
 * opening the reward lock dialog for a challenge, closing the FAQ screen, mirroring the preview,
 * forwarding to the date picker's handler, running a stored Kotlin function, opening a social
 * media page from settings, and passing the click to the jigsaw screen's left-click handler. The
 * Function0 constructor fixes kind at 4 to fit that case.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obdatra.app.lib.promote.Analytics;
import app.common.NoPixAppUtilKt;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialDatePicker_2;
import com.melritor.databinding.ActivityPreBinding;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeRewardAdCallback;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.kt_activity.SettingActivity;

import lock_new.LockDialogKt;

import kotlin.jvm.internal.Lambda;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChallengeDetailActivity.DetailListener rewardClickHandler = (ChallengeDetailActivity.DetailListener) this.target;
                LockDialogKt.showLockWithListener(rewardClickHandler.activity.lockFunctionManager, new ChallengeRewardAdCallback(rewardClickHandler));
                return;
            case 1:
                int faqState = FAQActivity.faqState;
                ((FAQActivity) this.target).finish();
                return;
            case 2:
                PreActivity preActivity = (PreActivity) this.target;
                // The mirrored flag and the view's scale are flipped together. Negating scaleX,
                // e.g. 1.0 to -1.0 and back, mirrors the preview horizontally without changing its
                // size.
                preActivity.isMirrored = !preActivity.isMirrored;
                float scaleX = ((ActivityPreBinding) preActivity.binding).previewView.getScaleX() * -1.0f;
                ((ActivityPreBinding) preActivity.binding).previewView.setScaleX(scaleX);
                return;
            case 3:
                MaterialDatePicker_2.A((MaterialDatePicker) this.target, view);
                return;
            case 4:
                ((kotlin.jvm.functions.Function0) ((Lambda) this.target)).invoke();
                return;
            case 5:
                final SettingActivity settingActivity = (SettingActivity) this.target;
                // The page is opened with an ACTION_VIEW intent in a new task. The intent is bound
                // to the app's package only when that app is installed; otherwise any handler that
                // accepts the link can open it. Any failure to start is printed and swallowed, and
                // the click is logged either way.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("https://www.instagram.com/sample_studio/"));
                    if (NoPixAppUtilKt.isAppInstalled(settingActivity, "com.instagram.android")) {
                        intent.setPackage("com.instagram.android");
                    }
                    settingActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Analytics.logEventWithValue("About_click", "INS");
                return;
            default:
                int defaultIndex = DragJigsawActivity.DEFAULT_INDEX;
                DragJigsawActivity dragJigsawActivity = (DragJigsawActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dragJigsawActivity, "this$0");
                dragJigsawActivity.onLeftClick(view);
                return;
        }
    }

    public SwitchClickListener(kotlin.jvm.functions.Function0 function) {
        this.kind = 4;
        this.target = (Lambda) function;
    }
}
