/*
 * Wraps one of six two-argument static calls so it can be passed anywhere a Runnable is accepted.
 * The constructor stores an opcode with a target and an argument. run() casts both to the chosen
 * call's parameter types and forwards them. All three fields are final and instances share no
 * state, so each instance makes the same single call every time it runs.
 */
package app.async.task;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.N5;
import com.inmobi.media.R5;
import com.inmobi.media.f1_2;
import com.inmobi.media.k;
import com.inmobi.media.rc_2;
import com.melritor.dao.data.DataBaseManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DualObjectRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    /**
     * Selects the call in run(). Values 0 to 4 pick their own case, and every other value,
     * negatives included, falls through to the default branch.
     */
    public final int opcode;

    public DualObjectRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run()
    {
        // The casts only happen when run() executes, so a target or argument of the wrong type
        // fails there with a ClassCastException, not at construction.
        switch (opcode) {
            case 0:
                DataBaseManager.handleList((DataBaseManager) target, (List) argument);
                break;
            case 1:
                ImageViewUtils.b((ImageView) target, (Bitmap) argument);
                break;
            case 2:
                InMobiBanner.a((InMobiBanner) target, (Function0) argument);
                break;
            case 3:
                R5.a((LinkedHashMap) target, (N5) argument);
                break;
            case 4:
                f1_2.b((k) target, (String) argument);
                break;
            default:
                rc_2.a((rc_2) target, (Map) argument);
                break;
        }
    }
}
