/*
 * Binds the watermark-removal lock dialog layout: close runs onClose, and the watch button's press
 * runs onWatch through bindPressAction. isWatchAdDialog returns the removeWatermark flag given to
 * the constructor unchanged.
 */
package lock_new;

import com.no.color.R;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import app.listeners.ActionClickListener;
import app.lock.LockXmlConfigureDialog;

import com.melritor.databinding.DialogWaterMarkRemoveWatchLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class WaterMarkRemoveWatchConfigure extends LockXmlConfigureDialog {
    public final boolean removeWatermark;

    public WaterMarkRemoveWatchConfigure(boolean removeWatermark) {
        super(R.layout.dialog_water_mark_remove_watch_layout);
        this.removeWatermark = removeWatermark;
    }

    @Override
    public final boolean isWatchAdDialog() {
        return removeWatermark;
    }

    @Override
    public final void bindContent(View view, Function0<Unit> onWatch, Function0<Unit> onClose) {
        DialogWaterMarkRemoveWatchLayoutBinding bind = DialogWaterMarkRemoveWatchLayoutBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        bind.close.setOnClickListener(new ActionClickListener(onClose));
        // The watch button's press goes straight to onWatch, with no selection check or analytics
        // logging.
        LockDialogKt.bindPressAction(bind.watchButton, onWatch);
    }
}
