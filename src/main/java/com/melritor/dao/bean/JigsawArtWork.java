/*
 * An ArtWork standing for a four-piece jigsaw. setArtWork fills one slot per piece from the ending
 * of the piece's path, and isFinished reads those slots. convert binds the group into a list row:
 * it sizes the four containers and shows each piece image over a loading view. When a slot is
 * empty, the image path is built from the group path instead. A click on the row reports the group
 * path.
 */
package com.melritor.dao.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;
import com.melritor.ui.view.ImageLoader;
import app.ui.click.ItemClickCallback;
import viewtasks.StringUtils;

public class JigsawArtWork extends ArtWork {
    public ArtWork mArtWorkIndex1;
    public ArtWork mArtWorkIndex2;
    public ArtWork mArtWorkIndex3;
    public ArtWork mArtWorkIndex4;

    /**
     * Slot order matches the piece order used in convert: container i holds piece i+1.
     */
    public int[] containerIds = new int[]{R.id.first_container, R.id.second_container, R.id.third_container, R.id.fourth_container};

    public JigsawArtWork() {
    }

    public JigsawArtWork(String path) {
        super(path);
    }

    private String getString(ArtWork artWork, String s) {
        // Drops the extension at the last dot: a group path "p/jigsaw_1.png" with an empty slot 2
        // gives "p/jigsaw_1_index_2.png". A path with no dot makes substring throw.
        String baseName = this.path.substring(0, this.path.lastIndexOf("."));
        return artWork != null ? artWork.path : StringUtils.concat(baseName, s);
    }

    public ArtWork getArtWorkIndex1() {
        return mArtWorkIndex1;
    }

    public void setArtWorkIndex1(ArtWork artWorkIndex1) {
        this.mArtWorkIndex1 = artWorkIndex1;
    }

    public ArtWork getArtWorkIndex2() {
        return mArtWorkIndex2;
    }

    public void setArtWorkIndex2(ArtWork artWorkIndex2) {
        this.mArtWorkIndex2 = artWorkIndex2;
    }

    public ArtWork getArtWorkIndex3() {
        return mArtWorkIndex3;
    }

    public void setArtWorkIndex3(ArtWork artWorkIndex3) {
        this.mArtWorkIndex3 = artWorkIndex3;
    }

    public ArtWork getArtWorkIndex4() {
        return mArtWorkIndex4;
    }

    public void setArtWorkIndex4(ArtWork artWorkIndex4) {
        this.mArtWorkIndex4 = artWorkIndex4;
    }

    public boolean isFinished() {
        // The group's own flag wins. Otherwise all four slots must be filled and finished: slots 1
        // to 3 finished with slot 4 empty gives false.
        if (isFinished) {
            return true;
        }
        boolean index1Finished, index2Finished, index3Finished, index4Finished;
        if (mArtWorkIndex1 == null || mArtWorkIndex2 == null || mArtWorkIndex3 == null || mArtWorkIndex4 == null) {
            return false;
        }
        index1Finished = mArtWorkIndex1.isFinished;
        index2Finished = mArtWorkIndex2.isFinished;
        index3Finished = mArtWorkIndex3.isFinished;
        index4Finished = mArtWorkIndex4.isFinished;
        return index1Finished && index2Finished && index3Finished && index4Finished;
    }

    public void setArtWork(ArtWork artWork) {
        if (artWork == null) {
            return;
        }
        // Only these four exact endings are kept; another ending is ignored. A later piece with
        // the same ending replaces the earlier one.
        if (artWork.path.endsWith("_index_1.png")) {
            mArtWorkIndex1 = artWork;
        } else if (artWork.path.endsWith("_index_2.png")) {
            mArtWorkIndex2 = artWork;
        } else if (artWork.path.endsWith("_index_3.png")) {
            mArtWorkIndex3 = artWork;
        } else if (artWork.path.endsWith("_index_4.png")) {
            mArtWorkIndex4 = artWork;
        }
    }

    private View showLoding(int loadingId, BaseViewHolder holder) {
        ImageView showView = holder.getView(loadingId);
        // With no loading view, null is passed on to displayImage.
        if (showView == null) {
            return null;
        }
        CommonUtils.with(holder.itemView.getContext()).asBitmap().load(R.drawable.loading).into(showView);
        return showView;
    }

    public int changeUI(BaseViewHolder holder) {
        // Two columns less 10dp of margin on each side and 4dp, then halved again after 0.8dp for
        // a 2×2 grid. If dpToPx gives 30, 12 and 2 on a 1080px screen: (1080−60)/2−12 = 498, then
        // (498−2)/2 = 248.
        int size = (CommonUtils.getScreenWidth(MyApp.context) - CommonUtils.dpToPx(MyApp.context, 10f) * 2) / 2 - CommonUtils.dpToPx(MyApp.context, 4f);
        size = (size - CommonUtils.dpToPx(MyApp.context, 0.8f)) / 2;
        for (int resId : containerIds) {
            ViewGroup.LayoutParams lp = holder.getView(resId).getLayoutParams();
            lp.width = size;
            lp.height = size;
        }
        return size;
    }

    @Override
    public void convert(final BaseViewHolder holder, final ItemClickCallback listener) {
        // Without a group path there is nothing to build fallback image paths from, so nothing is
        // bound.
        if (path == null || holder == null) {
            return;
        }
        changeUI(holder);
        ImageLoader.displayImage(getString(mArtWorkIndex1, "_index_1.png"), holder.getView(R.id.first), showLoding(R.id.item_loading1, holder));
        ImageLoader.displayImage(getString(mArtWorkIndex2, "_index_2.png"), holder.getView(R.id.second), showLoding(R.id.item_loading2, holder));
        ImageLoader.displayImage(getString(mArtWorkIndex3, "_index_3.png"), holder.getView(R.id.third), showLoding(R.id.item_loading3, holder));
        ImageLoader.displayImage(getString(mArtWorkIndex4, "_index_4.png"), holder.getView(R.id.fourth), showLoding(R.id.item_loading4, holder));

        holder.getView(R.id.artwork_container).setOnTouchListener(new ConsumeTouchListener());
        holder.getView(R.id.artwork_container).setOnClickListener(v -> {
            if (listener != null) {
                // Reports the group path, not a piece path, and the adapter position read when the
                // click happens.
                listener.onItemAction(path, null, holder.getAdapterPosition(), true);
            }
        });
    }
}
