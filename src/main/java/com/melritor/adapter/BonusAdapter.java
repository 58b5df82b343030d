package com.melritor.adapter;

import com.no.color.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.DataBean;
import com.melritor.bean.bonus_data.BonusBean;

import app.artwork.transform.BitmapUtils;
import app.cache2.Cache2;
import app.listeners.BonusItemClickListener;
import app.listeners.ForwardingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The bonus tab: task pictures (paths) and bonus ids. A bonus shows its first reward picture and
 * a "finished/total" tag over its reward pictures; a click goes through itemClickListener.
 */
public class BonusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The finished pictures among the bonus rewards, read from the database.
     */
    public List pages = new ArrayList();
    public BonusItemClickListener itemClickListener;
    /**
     * Holds the fragment the item clicks go to (BonusClickListener).
     */
    public ForwardingListener forwardingListener;
    /**
     * The global cache holding the "data_bean" the bonus ids are looked up in.
     */
    public Cache2<String, Object> cache;

    public BonusAdapter() {
        super(R.layout.adapter_bonus_item_layout);
    }

    /**
     * The bonus an item names, or null for a task picture or an unknown id.
     */
    public BonusBean findBonusBean(String item) {
        Object dataBean = cache == null ? null : cache.get("data_bean");
        if (item == null || !(dataBean instanceof DataBean) || ((DataBean) dataBean).mBonusData == null) {
            return null;
        }
        return ((DataBean) dataBean).mBonusData.bonusBeans.get(item);
    }

    public BonusBean getBonusBean(String item) {
        return findBonusBean(item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        BaseCategoryAdapter.loadLoadingImage(helper);
        BonusBean bonusBean = findBonusBean(item);
        String artworkPath = item;
        boolean showCount = false;
        if (bonusBean != null && bonusBean.reward != null && bonusBean.reward.imgList != null
                && !bonusBean.reward.imgList.isEmpty()) {
            List<String> imgList = bonusBean.reward.imgList;
            artworkPath = imgList.get(0);
            int finished = 0;
            for (String img : imgList) {
                if (pages != null && pages.contains(img)) {
                    finished++;
                }
            }
            helper.setText(R.id.bonus_count_tag, finished + "/" + imgList.size());
            showCount = true;
        }
        helper.setGone(R.id.bonus_count_tag_rl, showCount);
        ImageView artwork = helper.getView(R.id.item_artwork);
        artwork.setImageDrawable(null);
        BitmapUtils.loadArtwork(artworkPath, artwork, helper.getView(R.id.item_loading));
        helper.getView(R.id.item_container).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this, v, helper.getAdapterPosition());
            }
        });
    }
}
