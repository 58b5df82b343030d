/*
 * Binds one collected artwork, identified by the inherited path, into a list row: it shows a
 * loading GIF, hides the badges, loads the image, sets the row state and the lock icon, then
 * installs a click listener. At click time the listener checks whether a saved copy of the artwork
 * exists; unsaved items go to a MineCallback, with the lock view attached when it is showing,
 * while saved ones go to onArtworkClick.
 */
package com.melritor.dao;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.ui.view.AppState;
import com.melritor.ui.view.ArtworkHelper;
import app.rx.ItemClickListener;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.ItemStateHelper;

public class CollectArtWork extends ArtWork {
    @Override
    public void convert(BaseViewHolder helper, ItemClickListener iShowCallback) {
        // With no path nothing in the row is touched, so it keeps whatever an earlier bind set.
        if (path == null) {
            return;
        }
        changeUI(helper);
//        loading
        ImageView loading = helper.getView(R.id.item_loading);
        ImageLoader.with(helper.itemView.getContext()).asGif().load(R.drawable.loading).into(loading);

        helper.setGone(R.id.mystery_container, false);
        helper.setGone(R.id.mystery_badge, false);
        helper.setGone(R.id.collect_love, false);
        ImageView item_artwork = helper.getView(R.id.item_artwork);
        // Clears any image from an earlier bind before showArtwork fills the view.
        item_artwork.setImageDrawable(null);
        item_artwork.setVisibility(View.VISIBLE);
        ArtworkHelper.showArtwork(path, item_artwork, loading);

        String dailyPath = "";
        if (DailyNewBean.todayData != null) {
            dailyPath = DailyNewBean.todayData.imgPath;
        }
        // The fourth argument is true when the path contains bonus or equals today's daily image
        // path.
        ItemStateHelper.setItemState(helper, R.id.item_container, path, path.contains("bonus") || path.equals(dailyPath), false);
        if(path.contains("dailynew")){
            helper.setGone(R.id.category_lock, !ExploreDailyItem.isNeedUnLock(path) && !AppState.isVip());
        }else{
            // Paths without dailynew always keep the lock view visible.
            helper.setGone(R.id.category_lock, false);
        }
        // Overrides the earlier setGone call: the heart ends up INVISIBLE, so it keeps its space
        // in the layout but is not drawn.
        helper.setVisible(R.id.collect_love, false);
        // A new listener replaces the old one on each bind; getAdapterPosition is read at click
        // time, so it gives the row's current position.
        helper.getView(R.id.item_container).setOnClickListener((v) -> {
        if (iShowCallback == null) {
            return;
        }

        boolean saved = ArtworkHelper.isSaved(AppState.context, DataBaseManager.getInstance().getSavedArtworkName(path));
        if (!saved) {
            // Only a MineCallback can handle an unsaved item; with any other listener type the
            // click does nothing.
            RecyclerMineAdapter.MineCallback callback = null;
            if (iShowCallback instanceof RecyclerMineAdapter.MineCallback) {
                callback = (RecyclerMineAdapter.MineCallback) iShowCallback;
            }
            if (callback == null) {
                return;
            }
            ImageView lockIv = helper.getView(R.id.category_lock);
            // The lock view is passed along only while it is showing, so the callback can tell
            // locked rows apart.
            if (lockIv.getVisibility() == View.VISIBLE) {
                callback.onItemClick(path, helper.getAdapterPosition(), lockIv);
            } else {
                callback.onItemClick(path, helper.getAdapterPosition());
            }
        } else {
                iShowCallback.onArtworkClick(path, null, helper.getAdapterPosition(), false);
            }
        });
    }

}
