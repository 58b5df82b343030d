/*
 * Forwards a tap to the adapter's onItemClickListener, when one is set, with the adapter, the
 * stored ImageView rather than the tapped view, and the stored position.
 */
package app.ui.click;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.adapter.TownItemAdapter;

public final class TownItemClickListener implements View.OnClickListener {
    public final TownItemAdapter adapter;
    public final ImageView imageView;
    public final int position;

    public TownItemClickListener(TownItemAdapter adapter, ImageView imageView, int position) {
        this.adapter = adapter;
        this.imageView = imageView;
        // The position is fixed when the listener is built, so it stays the bind-time index even
        // after rows move.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseQuickAdapter.OnItemClickListener listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(adapter, imageView, position);
        }
    }
}
