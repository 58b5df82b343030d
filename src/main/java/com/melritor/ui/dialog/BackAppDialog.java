/*
 * A full-screen popup that inflates dialog_back_app and exposes its view binding through a lazily
 * created field; no other behaviour is defined here.
 */
package com.melritor.ui.dialog;

import com.no.color.R;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.melritor.databinding.DialogBackAppBinding;


@StabilityInferred(parameters = 0)
public final class BackAppDialog extends FullScreenPopupView {

    /**
     * The first getValue binds whatever getPopupImplView returns at that moment, and later calls
     * reuse the cached binding.
     */
    public final Lazy viewBindingLazy = LazyKt.lazy(new Function0<DialogBackAppBinding>() {
        @Override
        public final DialogBackAppBinding invoke() {
            return DialogBackAppBinding.bind(BackAppDialog.this.getPopupImplView());
        }
    });

    public BackAppDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        // The popup base class inflates this layout as the popup's content view.
        return R.layout.dialog_back_app;
    }

    private final DialogBackAppBinding getMViewBinding() {
        return (DialogBackAppBinding) this.viewBindingLazy.getValue();
    }

}
