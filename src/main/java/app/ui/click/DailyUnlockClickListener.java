/*
 * Opens a coin-unlock dialog for a daily-pic section when its unlock view is tapped. The adapter's
 * itemListener supplies the ExploreDailyActivity that hosts the dialog. The section entity and the
 * holder's position at tap time go to an UnlockDailyClickListener bound to the coin button. The
 * dialog shows the section's last sub-item as artwork and restyles its buttons from ad and premium
 * checks, and dialog.show runs as the final step.
 */
package app.ui.click;

import com.no.color.R;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.resources.PremiumUtils;

import app.ui.click.ClickDispatcher;
import app.listeners.MultiActionClickListener3;
import app.listeners.MultiCallback;
import app.listeners.UnlockDailyClickListener;

import app.adsmanager.CommonAdUmManager;
import app.artwork.transform.BitmapUtils;
import kotlin.collections.CollectionsKt;
import app.common.DialogHelper;
import app.util3.Utils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.databinding.DialogDailyCoinUnlockLayoutBinding;
import com.melritor.ui.activity.ExploreDailyActivity;

import com.obdatra.app.lib.promote.Analytics;

import java.util.List;

/**
 * Click listener that opens the coin unlock dialog for a daily pic.
 */
public final class DailyUnlockClickListener implements View.OnClickListener {

    public final RecyclerDailyNewAdapter adapter;
    public final DailyNewHeadEntity entity;
    public final BaseViewHolder viewHolder;

    public DailyUnlockClickListener(BaseViewHolder viewHolder, RecyclerDailyNewAdapter adapter, DailyNewHeadEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        final RecyclerDailyNewAdapter adapter = this.adapter;
        // Everything below depends on Utils.isClickAllowed accepting this view with 1000L;
        // otherwise the tap has no effect.
        if (Utils.isClickAllowed(v, 1000L)) {
            final MultiCallback itemListener = adapter.itemListener;
            if (itemListener != null) {
                // Read now, before the dialog opens, so the unlock listener keeps the position the
                // section had at tap time.
                final int adapterPosition = viewHolder.getAdapterPosition();
                // ExploreDailyActivity
                // The item listener's delegate must be an ExploreDailyActivity.
                final ExploreDailyActivity context2 = (ExploreDailyActivity) itemListener.delegate;
                Analytics.trackEvent("old_daily_click");
                final MaterialDialog dialog = DialogHelper.createRatioWidthDialog(context2, R.layout.dialog_daily_coin_unlock_layout, android.R.color.transparent, 312.0f);
                View customView = dialog.getCustomView();
                // When the dialog has no custom view, it is built but never shown.
                if (customView != null) {
                    dialog.setCanceledOnTouchOutside(false);
                    DialogDailyCoinUnlockLayoutBinding binding = DialogDailyCoinUnlockLayoutBinding.bind(customView);
                    binding.close.setOnClickListener(new app.listeners.ClickDispatcher(dialog, 1));
                    // The coin cost text is the fixed value 300, not read from the entity.
                    binding.coinCount.setText(String.valueOf(300));
                    UnlockDailyClickListener unlockListener = new UnlockDailyClickListener(context2, dialog, entity, adapterPosition);
                    context2.addPressAction(unlockListener, binding.coinButton);
                    List<DailyNewEntity> subList = entity.getSubItems();
                    if (!subList.isEmpty()) {
                        // Artwork comes from the last sub-item; an empty sub-item list leaves the
                        // image untouched.
                        BitmapUtils.loadArtwork(((DailyNewEntity) CollectionsKt.last(subList)).imgPath, binding.artworkImage, binding.artworkContainer);
                    }
                    // The three checks are joined with short-circuit OR, so the secondary delegate
                    // and PremiumUtils are consulted only when the earlier checks are false.
                    boolean canWatchAd = CommonAdUmManager.Companion.getInstance().isMainAdAvailable() ||
                                        CommonAdUmManager.Companion.getInstance().secondaryDelegate.isAvailable() ||
                                        PremiumUtils.isAdFree();
                    if (canWatchAd) {
                        // 8 is View.GONE; in this case the coin button, icon and count also switch
                        // to the alternate background, the white coin icon and the dialog text
                        // color.
                        binding.watchAdButton.setVisibility(8);
                        binding.coinButton.setBackgroundResource(R.drawable.dialog_challenge_detail_coin_bg);
                        binding.coinIcon.setImageResource(R.drawable.img_common_coin_white);
                        binding.coinCount.setTextColor(ContextCompat.getColor(context2, R.color.dialog_watch_button_text_color));
                    }
                    // This listener is added whichever way the branch above went, so it is set
                    // even when the button is gone.
                    context2.addPressAction(new MultiActionClickListener3(0, context2, dialog), binding.watchAdButton);
                    dialog.show();
                }
            }
        }
    }
}
