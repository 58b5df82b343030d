/*
 * Moves the single selection in a DIY color list to the tapped color. The old default is
 * unselected and kept in selectedColor, the tapped bean becomes the default and is selected, and
 * then the item-click listener is told and every row rebinds.
 */
package app.ui.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.bean.DiyColorBean;

public final class DiyColorClickListener implements View.OnClickListener {
    public final DiySelectColorAdapter adapter;
    public final DiyColorBean colorBean;
    public final BaseVbHolder viewHolder;

    public DiyColorClickListener(DiySelectColorAdapter adapter, DiyColorBean colorBean, BaseVbHolder viewHolder) {
        this.adapter = adapter;
        this.colorBean = colorBean;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Compared by reference, so tapping the current default does nothing. defaultColor must
        // not be null, since setSelect is called on it.
        if (adapter.defaultColor != colorBean) {
            adapter.defaultColor.setSelect(false);
            adapter.selectedColor = adapter.defaultColor;
            adapter.defaultColor = colorBean;
            colorBean.setSelect(true);
            BaseQuickAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
            if (listener != null) {
                listener.onItemClick(adapter, view, viewHolder.getAdapterPosition());
            }
            adapter.notifyDataSetChanged();
        }
    }
}
