// Stands in for the support library's RecyclerView (com.android.support:recyclerview-v7, not served),
// which material-dialogs 0.9.6.0 names in MaterialDialog.getRecyclerView() and Builder.adapter(...); subclasses of MaterialDialog
// need the type to compile. No member of it is called.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /** Named by MaterialDialog.Builder's adapter fields. */
    public abstract static class Adapter<VH extends ViewHolder> {
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
    }
}
