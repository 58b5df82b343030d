/*
 * Shows a user's completed artworks, and each ArtWork binds itself into its row together with the
 * owning fragment. Items that are DiyJigsawArtWork get view type 2 and layout b, and all other
 * items get type 1 and layout a.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.ui.fragment.BaseSubCreateFragment;

import app.ui.click.ItemClickCallback;

import java.util.List;

public class CreateAdapter extends BaseQuickAdapter {
    public BaseSubCreateFragment fragment;

    // always fails
    public CreateAdapter() {
        super(0);
        throw null;
    }

    public CreateAdapter(List list) {
        super(list);
    }

    /**
     * The callback must be a BaseSubCreateFragment or the cast throws; set it before rows bind,
     * because convert hands it to every item.
     */
    public final void setFragment(ItemClickCallback fragment) {
        this.fragment = (BaseSubCreateFragment) fragment;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        ArtWork artWork = (ArtWork) item;
        artWork.convert(holder, fragment);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item must be an ArtWork, or the cast throws.
        ArtWork artWork = (ArtWork) getItem(position);
        if (artWork instanceof DiyJigsawArtWork) {
            return 2;
        }
        return 1;
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return createBaseViewHolder(parent, R.layout.mine_compelete_artwork_a);
        } else {
            return createBaseViewHolder(parent, R.layout.mine_compelete_artwork_b);
        }
    }
}
