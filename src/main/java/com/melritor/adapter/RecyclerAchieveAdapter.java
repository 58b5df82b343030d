/*
 * Binds each achievement row of a list by picking a color tag from the item's achieved state and
 * its position, then using that tag to choose the background drawables by name and the stroke
 * color of both titles. Unachieved rows get tag 5 and a grayscale thumbnail, while achieved rows
 * cycle through tags 0 to 4. The tick, the treasure icon and whether the row can be clicked all
 * depend on whether the achievement is achieved and already reaped. The progress bar and its text
 * show the current progress against the maximum.
 */
package com.melritor.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.ui.view.Achievement;
import com.melritor.ui.view.AchievementItem;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.GrayscaleTransform;
import com.bumptech.glide.RequestBuilder;
import com.melritor.ui.view.StrokeTextView;
import viewtasks.StringUtils;

import java.util.List;

public class RecyclerAchieveAdapter extends BaseQuickAdapter<AchievementItem, BaseViewHolder> {
    // stroke text colors, indexed by color tag
    private static final int[] colors = new int[]{Color.parseColor("#25E2F8"),
            Color.parseColor("#FC5D5E"),
            Color.parseColor("#B34FE3"),
            Color.parseColor("#FEB250"),
            Color.parseColor("#5EE4CC"),
            Color.parseColor("#E3E3E3")};

    public RecyclerAchieveAdapter(List<AchievementItem> data) {
        // Every row inflates item_achieve, and the base adapter calls convert for each bound
        // position.
        super(R.layout.item_achieve, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AchievementItem item) {
        Achievement achievement = item.achievement;
        boolean hasRaped = achievement.hasReaped();
        // Achieved rows cycle by layout position mod 5, so positions 0, 5 and 10 share tag 0 and
        // position 7 gets tag 2. Every unachieved row gets tag 5, which is the last entry in
        // colors and the suffix of its own drawables.
        int colortag = item.hasAchieved ? helper.getLayoutPosition() % 5 : 5;
        String backgourndName = StringUtils.concat("achieve_item_bg_", colortag);
        // The drawables are looked up by name at runtime, so achieve_item_bg_0 to 5 and
        // achv_shadow_0 to 5 must exist. getIdentifier returns 0 for a name it cannot find.
        helper.setBackgroundRes(R.id.layout_content, mContext.getResources().getIdentifier(backgourndName, "drawable", mContext.getPackageName()));
        String shadowBgName = "achv_shadow_" + colortag;
        helper.itemView.setBackgroundResource(mContext.getResources().getIdentifier(shadowBgName, "drawable", mContext.getPackageName()));

        RequestBuilder ivThumb = CommonUtils.with(mContext).load(achievement.thumbRes());
        if (!item.hasAchieved) {
            ivThumb = (RequestBuilder) ivThumb.transform(new GrayscaleTransform(), true);
        }

        ivThumb.into((ImageView) helper.getView(R.id.ivThumb));
        // An achieved row shows exactly one of these: the tick once reaped, the treasure while
        // still to reap. An unachieved row shows neither.
        helper.setGone(R.id.ivTick, item.hasAchieved && hasRaped);
        helper.setGone(R.id.ivTreasure, item.hasAchieved && !hasRaped);
        CommonUtils.with(mContext).load(R.drawable.gif_treasure_small).into((ImageView) helper.getView(R.id.ivTreasure));
        StrokeTextView tvAchvName = helper.getView(R.id.tvAchvName);
        StrokeTextView tvMissionName = helper.getView(R.id.tvMissionName);
        // a color tag outside the known range falls back to -1
        int strokeColor = colortag >= 0 && colortag < colors.length ? colors[colortag] : -1;
        tvAchvName.setStokeTextColor(strokeColor);
        tvAchvName.setText(achievement.achvName());
        tvMissionName.setStokeTextColor(strokeColor);
        tvMissionName.setText(achievement.missionName());
        int features = item.currentProgress;
        int maxFeatures = achievement.maxProgress();
        helper.setProgress(R.id.pbProgress, features, maxFeatures);
        helper.setText(R.id.tvProgress, " " + features + " / " + maxFeatures + " ");

        // Only achieved but unreaped rows are clickable, which are the rows that show the
        // treasure.
        helper.itemView.setClickable(item.hasAchieved && !hasRaped);
    }

}
