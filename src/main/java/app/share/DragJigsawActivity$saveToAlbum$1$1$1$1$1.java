/*
 * Runs with the path of an exported image. It broadcasts a media-scanner request for that file and
 * then shows the save-success toast, using the activity captured at construction as context.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DragJigsawActivity$saveToAlbum$1$1$1$1$1 extends Lambda<Unit>
        implements Function1<String, Unit> {
    public final DragJigsawActivity activity;

    public DragJigsawActivity$saveToAlbum$1$1$1$1$1(DragJigsawActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(final String str) {
        // A null path fails here, before any broadcast or toast.
        Intrinsics.checkNotNullParameter(str, "it");
        final Intent intent =
                new Intent(
                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                        Uri.parse("file://" + str));
        final DragJigsawActivity activity = this.activity;
        activity.sendBroadcast(intent);
        Toast.makeText(activity, com.no.color.R.string.save_success, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
