package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.BonusAdapter;
import com.melritor.ui.fragment.BonusFragment;

import app.ui.click.BonusClickListener;

/**
 * A click on a bonus tab item: a bonus with reward pictures opens its detail, anything else opens
 * the picture (BonusClickListener decides).
 */
public final class BonusItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BonusFragment fragment;

    public BonusItemClickListener(BonusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BonusAdapter bonusAdapter = fragment.bonusAdapter;
        RecyclerView recyclerView = bonusAdapter == null ? null : bonusAdapter.getRecyclerView();
        if (recyclerView == null || position < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof BaseViewHolder) {
            new BonusClickListener(bonusAdapter, bonusAdapter.getItem(position), (BaseViewHolder) holder).onClick(view);
        }
    }
}
