/*
 * Adapts a saved drawing or a bare path to a two-column grid cell: changeUI makes the cell square,
 * convert does a full bind with image load and click handling, and convertPayloads is a light
 * rebind that only reloads the image. The constructor from DrawWorkProperty snapshots whether the
 * drawing is finished.
 */
package com.melritor.dao;

import com.melritor.dao.table.DrawWorkProperty;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;
import com.melritor.ui.view.ImageLoader;
import app.rx.ItemClickListener;

public class ArtWork {
    public String path;
    public String saveFileName;
    public Integer currentStep;
    public Integer totalStep;

    public boolean isFinished;

    public ArtWork() {
    }

    public ArtWork(DrawWorkProperty drawWorkProperty) {
        this.path = drawWorkProperty.getPath();
        this.saveFileName = drawWorkProperty.getSaveFileName();
        this.currentStep = drawWorkProperty.getCurrentStep();
        this.totalStep = drawWorkProperty.getTotalStep();

        // Reads through getters that turn null into 0, so the unboxing cannot fail; 120 of 120
        // steps is finished, while 0 of 0 is not.
        isFinished = currentStep >= totalStep && totalStep != 0;
    }

    public ArtWork(String path) {
        this.path = path;
    }

    public int changeUI(BaseViewHolder holder) {
        int spaceSize = CommonUtils.dp2px(MyApp.instance, 10);
        int width = CommonUtils.getScreenWidth(MyApp.instance);
        int col = 2;

        // Screen width minus one 10dp gap per column, split in two, less 4dp; at density 3 on a
        // 1080px screen: (1080 - 60) / 2 - 12 = 498px.
        int imgSize = (width - (spaceSize * col)) / col - CommonUtils.dp2px(MyApp.instance, 4);
        View container = holder.getView(R.id.artwork_container);
        // Width and height get the same value for a square cell; holders without the container
        // still get the size back.
        if (container != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = imgSize;
            params.height = imgSize;
        }
        return imgSize;
    }

    public void convert(BaseViewHolder holder, ItemClickListener mListener) {
        changeUI(holder);
        ImageView loadingView = holder.getView(R.id.item_loading);
        CommonUtils.getImageRequestManager(holder.itemView.getContext()).f().a_9(R.drawable.loading).a(loadingView);
        holder.getView(R.id.item_container).setOnTouchListener(new ConsumeTouchListener());
        ImageView view = holder.getView(R.id.item_artwork);
        // Clears the previous item's image first, since a recycled holder would otherwise show it
        // until the new load finishes.
        view.setImageDrawable(null);
        ImageLoader.load(path, view, loadingView);

        // The position is read at click time, so it reflects where the holder sits now even after
        // the list shifts.
        holder.getView(R.id.item_container).setOnClickListener(v -> {
            if (mListener != null)
                mListener.onItemClick(path, null, holder.getAdapterPosition(), true);
        });
    }

    /**
     * Payload rebind: size and listeners stay as set by convert; only the loading view is hidden
     * and the image reloaded without one.
     */
    public void convertPayloads(BaseViewHolder holder) {
        holder.setVisible(R.id.item_loading, false);
        ImageView view = holder.getView(R.id.item_artwork);
        ImageLoader.load(path, view, null);
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSaveFileName() {
        return this.saveFileName;
    }

    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }

    public int getCurrentStep() {
        // A null step is written back as 0, so after the first read the field is no longer null.
        return null == currentStep ? currentStep = 0 : currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    /**
     * This overload lets callers store null, which the getter later turns into 0.
     */
    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public int getTotalStep() {
        return null == totalStep ? totalStep = 0 : totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setTotalStep(Integer totalStep) {
        this.totalStep = totalStep;
    }

}
