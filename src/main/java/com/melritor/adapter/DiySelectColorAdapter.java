/*
 * Shows selectable colors through view binding, with each row a color view drawn from a
 * DiyColorBean. The constructor numbers every bean by its list position and keeps the first one as
 * defaultColor. A full bind sets the row's selection and color and attaches a
 * DiyColorClickListener that holds this adapter, the bean and the holder. A partial rebind with a
 * String payload repaints only the color.
 */
package com.melritor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.bean.DiyColorBean;
import com.melritor.databinding.AdapterDiyColorItemBinding;

import app.ui.click.DiyColorClickListener;

import java.util.List;

public class DiySelectColorAdapter extends BaseVbAdapter {

    /**
     * Grows a view to 1.2 times its size around its centre over 300 ms, and fillAfter keeps the
     * enlarged size after the animation ends.
     */
    public final ScaleAnimation selectAnim;
    /**
     * Shrinks a view from 1.2 times back to normal size around its centre over 300 ms, the reverse
     * of selectAnim.
     */
    public final ScaleAnimation deselectAnim;
    public DiyColorBean defaultColor;
    public DiyColorBean selectedColor;

    public DiySelectColorAdapter(List<DiyColorBean> bean) {
        super(0, bean);
        selectAnim = new ScaleAnimation(
                1.0f, 1.2f,
                1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        selectAnim.setFillAfter(true);
        selectAnim.setDuration(300);

        deselectAnim = new ScaleAnimation(
                1.2f, 1.0f,
                1.2f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        deselectAnim.setFillAfter(true);
        deselectAnim.setDuration(300);
        // The list must hold at least one bean, because an empty list throws here.
        defaultColor = bean.get(0);
        // Each bean's index is its position at construction; reordering the list later does not
        // update it.
        for (int i = 0; i< bean.size(); ++i) {
            bean.get(i).setIndex(i);
        }
    }

    /** Each row is an AdapterDiyColorItemBinding (the raw supertype names no binding to inflate). */
    @Override
    protected BaseVbHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseVbHolder<>(AdapterDiyColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        BaseVbHolder vbHolder = (BaseVbHolder) holder;
        DiyColorBean bean = (DiyColorBean) item;

        if (vbHolder.binding != null) {
            if (bean.isSelect()) {
                DiyColorBean unselectBean = selectedColor;
                DiyColorBean firstBean = defaultColor;
            }

            AdapterDiyColorItemBinding binding =
                    (AdapterDiyColorItemBinding)vbHolder.binding;
            binding.colorView.setSelect(bean.isSelect());
            binding.colorView.setColor(bean.getColor());
            // A new listener is attached on every bind so that it refers to the bean this recycled
            // row now shows.
            vbHolder.itemView.setOnClickListener(new DiyColorClickListener(DiySelectColorAdapter.this, bean, vbHolder));
        }
    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder helper, Object item, @NonNull List payloads) {
        BaseVbHolder vbHolder = (BaseVbHolder) helper;
        DiyColorBean bean = (DiyColorBean) item;
        // Only the first payload is checked: a String payload updates the color and leaves the
        // selection as it is, and any other payload changes nothing here.
        if (payloads.get(0) instanceof String) {
            if (vbHolder.binding != null) {
                AdapterDiyColorItemBinding binding =
                        (AdapterDiyColorItemBinding)vbHolder.binding;
                binding.colorView.setColor(bean.getColor());
            }

        }
    }
}
