/*
 * Lists a user's artworks in two layouts: JigsawArtWork items use type 2 and
 * mine_compelete_artwork_b, and all other items use type 1 and mine_compelete_artwork_a. Each
 * ArtWork binds its own row through its convert, which receives the shared click callback.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui.click.ItemClickCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.JigsawArtWork;

import java.util.List;

public class RecyclerMineAdapter extends BaseQuickAdapter<ArtWork, BaseViewHolder> {
    public ItemClickCallback listener;

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ArtWork artWork) {
        artWork.convert(helper, listener);
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is the default, so only JigsawArtWork instances get the second layout.
        if (getItem(position) instanceof JigsawArtWork) {
            return 2;
        }
        return 1;
    }

    public RecyclerMineAdapter() {
        // Layout id 0 is never inflated, because onCreateDefViewHolder picks the real layout for
        // each type.
        super(0);
    }

    public RecyclerMineAdapter(List data) {
        super(data);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return createBaseViewHolder(parent, R.layout.mine_compelete_artwork_a);
        }
        return createBaseViewHolder(parent, R.layout.mine_compelete_artwork_b);
    }

    public final void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    public interface MineItemListener extends ItemClickCallback {
        /**
         * 点击动作
         */
        void onItemAction(int position, String imgPath);

        /**
         * 加载图片
         */
        void loadCover(ImageView view, String imgPath, int whiteColor);
    }

}
