package app.view;

import android.view.View;

import pq.Intrinsics;

public final class ClickListenerDelegate implements View.OnClickListener {
    public final View.OnClickListener listener;

    public ClickListenerDelegate(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards the same view to the wrapped listener.
     */
    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = this.listener;
        Intrinsics.f(listener, "$listener");
        listener.onClick(view);
    }
}
