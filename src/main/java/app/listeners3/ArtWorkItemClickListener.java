/*
 * Adapts the item-click callback to the artwork fragment, so every item action opens the artwork
 * at the tapped position and passes the action type on.
 */
package app.listeners3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ItemClickCallback;
import com.melritor.ui.fragment.ArtWorkBaseFragment;

public final class ArtWorkItemClickListener implements ItemClickCallback {

    public final ArtWorkBaseFragment fragment;

    public ArtWorkItemClickListener(ArtWorkBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemAction(String actionType, RecyclerView.Adapter adapter, int itemPos, boolean clickFromImg) {
        fragment.openArtWork(itemPos, actionType);
        // Returns false on every call, whatever openArtWork does; the adapter and clickFromImg
        // arguments are not used.
        return false;
    }
}
