/*
 * Forwards each click on a view to the wrapped click listener unchanged.
 */
package app.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerDelegate implements View.OnClickListener {
    public final View.OnClickListener listener;

    public ClickListenerDelegate(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = this.listener;
        // Fails at once with a null-parameter error if the stored listener is null.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onClick(view);
    }
}
