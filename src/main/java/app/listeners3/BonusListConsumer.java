/*
 * Receives the loaded bonus image list and wires up the bonus fragment's RecyclerView. The adapter
 * gets the pages and a click listener. The list then gets the adapter, a scroll listener, and a
 * layout manager and item decoration from the fragment's providers. Finally the fragment is told
 * the list is ready.
 */
package app.listeners3;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.listeners.BonusItemClickListener;

import com.melritor.adapter.BonusAdapter;
import com.melritor.databinding.FragmentBonusBinding;
import com.melritor.ui.fragment.BonusFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BonusListConsumer implements Consumer {
    public final BonusFragment fragment;

    public BonusListConsumer(BonusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        List bonusImgList = (List) obj;
        BonusFragment fragment = this.fragment;
        ViewBinding binding = fragment.mBinding;
        // If the binding or the adapter is null, the list is dropped and the RecyclerView is left
        // as it is.
        if (binding != null) {
            BonusAdapter bonusAdapter = fragment.bonusAdapter;
            if (bonusAdapter != null) {
                bonusAdapter.pages = bonusImgList;
                // A new click listener bound to the fragment replaces whatever listener the
                // adapter held before.
                bonusAdapter.itemClickListener = new BonusItemClickListener(fragment);
                ((FragmentBonusBinding) binding).recyclerView.setAdapter(bonusAdapter);
                ((FragmentBonusBinding) fragment.mBinding).recyclerView.addOnScrollListener(new BonusFragment.ScrollListener(fragment));
                ((FragmentBonusBinding) fragment.mBinding).recyclerView.setLayoutManager((RecyclerView.LayoutManager) fragment.layoutManagerProvider.get());
                ((FragmentBonusBinding) fragment.mBinding).recyclerView.addItemDecoration((RecyclerView.ItemDecoration) fragment.itemDecorationProvider.get());
                // Called last, once the RecyclerView has its adapter, listener, layout manager and
                // decoration.
                fragment.onBonusListReady();
            }
        }
    }
}
