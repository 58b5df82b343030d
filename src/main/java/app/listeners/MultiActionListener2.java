/*
 * Implements four callback interfaces in one object, and each method reads target differently.
 * Target serves as color-space transfer parameters, as a JSON error message, or as an animator to
 * restart. In onResult it is either an emitter or an editor fragment, picked by kind. For a given
 * target, only the method of the interface the caller actually uses is meaningful.
 */
package app.listeners;

import android.animation.Animator;
import android.text.TextUtils;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import app.artwork.ArtWorkEditor;
import app.artwork.MyWorkEditorFragment;
import app.colorcluster.KeyValueHolder;

import kotlin.Pair;

import callbacks2.ValueCallback2;

import com.google.android.material.animation.AnimatableView;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.ObservableEmitter;

import com.google.gson.JsonIOException;

public final class MultiActionListener2 implements ValueCallback2, DoubleFunction, AnimatableView.Listener, com.google.gson.internal.ObjectConstructor {
    public final int kind;
    public final Object target;

    public MultiActionListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final double invoke(double d) {
        TransferParameters p = (TransferParameters) this.target;
        // Evaluates the transfer function at d using the stored parameters a through f and gamma.
        return androidx.compose.ui.graphics.colorspace.ColorSpaceKt.response(d, p.getA(), p.getB(), p.getC(), p.getD(), p.getE(), p.getF(), p.getGamma());
    }

    @Override
    public final Object construct() {
        // Always throws, so an object constructor built this way reports the stored message
        // instead of creating anything.
        throw new JsonIOException((String) this.target);
    }

    /**
     * Restarting the stored animator each time the animation ends makes it loop.
     */
    @Override
    public final void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                Object emitter = this.target;
                Pair pair = (Pair) obj;
                int defaultValue = BaseLoginActivity.defaultValue;
                String name = (String) pair.getFirst();
                String emitValue = (String) pair.getSecond();
                // An empty or null name skips the event bus post, but the second value of the pair
                // is emitted to the observable in every case.
                if (!TextUtils.isEmpty(name)) {
                    Object companion = EventBusManager.Companion;
                    EventBusManager.Companion.getInstance().post(new KeyValueHolder("create_name_modifier_from_mine", name));
                }
                ((ObservableEmitter) emitter).onNext(emitValue);
                return;
            default:
                kotlin.Unit unit = (kotlin.Unit) obj;
                ArtWorkEditor editor = (MyWorkEditorFragment) this.target;
                editor.openEditor(editor.path);
                return;
        }
    }
}
