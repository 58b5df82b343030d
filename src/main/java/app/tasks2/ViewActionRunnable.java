/*
 * Lets one Runnable class be posted for many different deferred jobs by choosing an action on
 * target according to type. The constructor stores both values and run reads them. Types 0 through
 * 6 each pick a branch, and any other value takes the default branch. target must be of the class
 * that the chosen branch casts to, or run throws ClassCastException.
 */
package app.tasks2;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.facebook.appevents.FlushReason;
import com.facebook.appevents.j_2;
import com.inmobi.media.Ca;
import com.inmobi.media.ea_2;
import com.inmobi.media.rc_2;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;

import app.popup.PopupDefaults;

import drawables.DrawableFactory;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ViewActionRunnable implements Runnable {
    public final int type;

    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ContentLoadingProgressBar.b((ContentLoadingProgressBar) this.target);
                return;
            case 1:
                FlushReason flushReason = (FlushReason) this.target;
                // The call is skipped while CrashShieldHandler marks j_2 as crashing. A null
                // reason fails the not-null check inside the try and is handed to the handler
                // along with any other throwable.
                if (!CrashShieldHandler.isObjectCrashing(j_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(flushReason, "$reason");
                        j_2.d(flushReason);
                        return;
                    } catch (Throwable th2) {
                        CrashShieldHandler.handleThrowable(th2, j_2.class);
                        return;
                    }
                }
                return;
            case 2:
                InputConfirmPopupView inputConfirmPopupView = (InputConfirmPopupView) this.target;
                int i = InputConfirmPopupView.C;
                // Nothing is set until view z has been measured, since both bitmaps take its
                // measured width.
                if (inputConfirmPopupView.z.getMeasuredWidth() > 0) {
                    BitmapDrawable normalDrawable = DrawableFactory.createBitmapDrawable(inputConfirmPopupView.getContext(), inputConfirmPopupView.z.getMeasuredWidth(), Color.parseColor("#888888"));
                    BitmapDrawable focusedDrawable = DrawableFactory.createBitmapDrawable(inputConfirmPopupView.getContext(), inputConfirmPopupView.z.getMeasuredWidth(), PopupDefaults.defaultBackgroundColor);
                    View view = inputConfirmPopupView.z;
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // StateListDrawable uses the first matching state and the empty state set
                    // matches everything, so the empty set is added last as the fallback.
                    stateListDrawable.addState(new int[]{16842908}, focusedDrawable);
                    stateListDrawable.addState(new int[0], normalDrawable);
                    view.setBackgroundDrawable(stateListDrawable);
                    return;
                }
                return;
            case 3:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 4:
                NativeAd$b.d((NativeAd) this.target);
                return;
            case 5:
                Ca.a((Ca) this.target);
                return;
            case 6:
                ea_2.a((ea_2) this.target);
                return;
            default:
                rc_2.c((rc_2) this.target);
                return;
        }
    }
}
