/*
 * Runs after an image is exported for sharing. It has the media scanner index the file, opens the
 * share flow for it, and reports a share to the badge tasks. The activity captured at construction
 * supplies the context, the title string and the listener holding the badges.
 */
package app.share;

import com.no.color.R;
import android.content.Intent;
import android.net.Uri;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import app.achievement.AchieveState;
import app.util3.Utils;
import badge.Badge;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DragJigsawActivity$shareToMore$1$1$1$1$1 extends Lambda<Unit>
        implements Function1<String, Unit> {
    public final DragJigsawActivity activity;

    public DragJigsawActivity$shareToMore$1$1$1$1$1(DragJigsawActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(final String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        final Intent intent =
                new Intent(
                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                        Uri.parse("file://" + str));
        final DragJigsawActivity activity = this.activity;
        activity.sendBroadcast(intent);
        final String title = activity.getString(R.string.share_to_friend);
        activity.getString(R.string.share_to_friend);
        // shareFile receives the activity, the localized title, the exported path and the value 1.
        Utils.shareFile(
                activity,
                title,
                str,
                1);
        // Each badge task gets the share once (the "share" event, as AchieveState.checkAchievement
        // hands it on). A null listener or a null item list skips this step.
        final AchieveState achieveState = activity.pinTuListener;
        if (achieveState != null) {
            final ArrayList<Badge> list = achieveState.items;
            if (list != null) {
                // Badges are notified in list order; an exception from one task stops the loop for
                // the badges after it.
                for (Badge badge : list) {
                    badge.getTask().onEvent("share");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
