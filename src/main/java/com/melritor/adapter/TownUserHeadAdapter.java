package com.melritor.adapter;

import com.no.color.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.town_data.TownUserHead;

import java.util.List;

/**
 * The heads the user can pick for the town, three to a row. The picked one shows as selected,
 * VIP heads carry a mark.
 */
public class TownUserHeadAdapter extends BaseQuickAdapter<TownUserHead, BaseViewHolder> {
    /**
     * The head picked in the picker; applied by the picker's apply action.
     */
    public TownUserHead selectedHead;

    public TownUserHeadAdapter(List<TownUserHead> data) {
        super(R.layout.item_town_user_head, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TownUserHead head) {
        // The first head frame stands for the head.
        int resId = mContext.getResources().getIdentifier(head.getHeadPicName() + "_0", "drawable", mContext.getPackageName());
        holder.setImageResource(R.id.item_head_img, resId);
        holder.setGone(R.id.item_head_vip, head.isVip());
        holder.itemView.setSelected(head == selectedHead);
    }
}
