/*
 * Lock dialog built from the tool free-watch layout: bindContent wires its watch-ad and purchase
 * buttons to the actions the base dialog passes in, and allowsWatchAd always returns false.
 */
package lock_new;

import com.no.color.R;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import app.listeners.ActionClickListener;
import app.lock.LockXmlConfigureDialog;

import com.melritor.databinding.DialogToolFreeWatchNewLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FreeWatchToolDialog extends LockXmlConfigureDialog {
    @Override
    public final boolean allowsWatchAd() {
        return false;
    }

    public FreeWatchToolDialog() {
        super(R.layout.dialog_tool_free_watch_new_layout);
    }

    @Override
    public final void bindContent(View root, Function0<Unit> watchAdAction, Function0<Unit> purchaseAction) {
        // View binding's bind throws when the root lacks a required child view; the null check
        // after it only guards the declared non-null result.
        DialogToolFreeWatchNewLayoutBinding toolUnlockBinding = DialogToolFreeWatchNewLayoutBinding.bind(root);
        Intrinsics.checkNotNullExpressionValue(toolUnlockBinding, "bind(...)");
        toolUnlockBinding.watchAdButton.setOnClickListener(new ActionClickListener(watchAdAction));
        LockDialogKt.bindPressAction(toolUnlockBinding.purchaseButton, purchaseAction);
    }
}
