/*
 * Builds the animation frame list for a town user's head frame in the background. For each frame
 * index it loads the drawable named prefix_index from the app package and adds it three times,
 * then emits the whole list once and completes. The same four Object fields also serve a second
 * callback interface, whose method forwards them, cast to other types, along with the given
 * activity. Which role is used decides what the constructor must receive.
 */
package app.listeners;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class HeadFrameBitmapLoader implements ObservableOnSubscribe, com.applovin.impl.d.b_2 {
    public final Object framePrefix;
    public final Object resources;
    public final Object townActivity;
    public final Object userHead;

    public HeadFrameBitmapLoader(Object townActivity, Object userHead, Object resources, Object framePrefix) {
        this.townActivity = townActivity;
        this.userHead = userHead;
        this.resources = resources;
        this.framePrefix = framePrefix;
    }

    @Override
    public void a(Activity activity) {
        com.applovin.impl.h_2.b((com.applovin.impl.j2) this.townActivity, (com.applovin.impl.j_2) this.userHead,
                (com.applovin.impl.k) this.resources, (com.applovin.impl.sdk.j_2) this.framePrefix,
                (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        TownActivity activity = (TownActivity) this.townActivity;
        Object frames = new ArrayList();

        // getHeadFrameTotal is read again on each pass; a total of 0 emits an empty list.
        for (int frameIndex = 0; frameIndex < ((TownUserHead) this.userHead).getHeadFrameTotal(); ++frameIndex) {
            // Example: prefix "frame" with a total of 2 looks up frame_0 and frame_1 and yields a
            // list of 6 entries.
            String drawableName = (String) this.framePrefix + "_" + frameIndex;
            String packageName = activity.getPackageName();
            Resources res = (Resources) this.resources;
            // Decoded once per index, so the three list entries for a frame share one Bitmap
            // object.
            Bitmap bitmap = BitmapFactory.decodeResource(res, res.getIdentifier(drawableName, "drawable", packageName));

            // each frame is shown three times in a row
            for (int repeat = 0; repeat < 3; ++repeat) {
                ((List) frames).add(bitmap);
            }
        }

        emitter.onNext(frames);
        emitter.onComplete();
    }
}
