package com.melritor.adapter;

import com.no.color.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.listeners.ActionSwitchClickListener;
import app.navigation.ActivityStack;
import app.util3.DateUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.bonus_data.BonusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The running events ("more"): each card shows the event's picture, title and button; a tap opens
 * the event's page.
 */
public class MoreAdapter extends BaseQuickAdapter<BonusBean, BaseViewHolder> {

    // Names of the pictures the events may show.
    public List<String> pictureNames;

    public MoreAdapter(List<String> pictureNames, List<BonusBean> data) {
        super(R.layout.adapter_more_item_layout, data);
        this.pictureNames = pictureNames;
    }

    /** The picture-name list an adapter starts with: empty. */
    public static List<String> createDefaultList() {
        return new ArrayList<>();
    }

    /**
     * Adds the event to list when it is running now: started (or no start) and not ended (or no
     * end). (Times are "yyyy-MM-dd HH:mm:ss", UTC.)
     */
    public static void addBonusBean(List list, BonusBean bean) {
        long now = System.currentTimeMillis();
        if (!TextUtils.isEmpty(bean.start) && DateUtils.parseUtcTimestamp(bean.start) > now) {
            return;
        }
        if (!TextUtils.isEmpty(bean.end) && DateUtils.parseUtcTimestamp(bean.end) < now) {
            return;
        }
        list.add(bean);
    }

    /** Opens url in the browser from the current screen (no screen or no url: nothing). */
    public static void openUrl(String url) {
        Activity activity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updatePictureNames(List<String> names) {
        pictureNames = names;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BonusBean item) {
        helper.setText(R.id.more_title, item.title);
        helper.setText(R.id.more_btn, item.btn);
        Glide.with(helper.itemView.getContext()).load(item.bg).into((ImageView) helper.getView(R.id.more_bg));
        helper.itemView.setOnClickListener(new ActionSwitchClickListener(item, 1));
    }
}
