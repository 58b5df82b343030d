package com.melritor.adapter;

import com.no.color.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.town_data.LoginTownUserHead;

import java.util.List;

/**
 * The heads a user can pick as avatar, three to a row: the picked one shows as selected, VIP heads
 * carry a mark.
 */
public class LoginUserHeadSelectAdapter extends BaseQuickAdapter<LoginTownUserHead, BaseViewHolder> {
    /** The picker's kind; both callers pass 0. */
    public final int type;

    public LoginUserHeadSelectAdapter(int type, List<LoginTownUserHead> data) {
        super(R.layout.item_town_user_head, data);
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LoginTownUserHead head) {
        holder.setImageResource(R.id.item_head_img, head.getHeadResId());
        holder.setGone(R.id.item_head_vip, head.isVip());
        holder.itemView.setSelected(head.isSelect());
    }
}
