/*
 * Bonus dialog whose reward is one artwork picture, shown with an optional count badge. bindView
 * adds an item view to the reward container and loads the picture from one of three sources: a
 * saved artwork file, the path itself as an existing file, or the path handed to Glide as text for
 * the jigsaw transform. A path containing the special bonus file name changes the title and claim
 * button. showRewardDialog ignores the artwork and opens a reward fragment with a random tool
 * bundle.
 */
package app.reward2;

import com.no.color.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.artwork.transform.JigsawBitmapTransform;
import app.artwork.transform.UserTextHolder;
import app.artwork.transform.ViewHideListener;
import app.glide2.GlideRequests;
import app.util3.FileUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melritor.bean.RewardBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment;

import java.io.File;
import java.util.Random;

import dialog.BaseBonusDialog;

public final class BonusImageReward extends BaseBonusDialog {

    public final String artworkPath;
    public final int count;

    public BonusImageReward(int count, String title, String notice, boolean dismiss, String artworkPath) {
        super(title, notice, dismiss);
        this.artworkPath = artworkPath;
        this.count = count;
    }

    @Override
    public void bindView(View view) {
        String artworkPath = this.artworkPath;
        super.bindView(view);
        // Inflated without attaching, so the layout parameters come from the container; the view
        // is added once loading has been set up.
        View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_bonus_image_layout, holder.rewardContainer, false);
        TextView countText = itemView.findViewById(R.id.dialog_image_count);
        // A count of 3 shows "x3", while a count of 1 or less hides the badge.
        if (count > 1) {
            countText.setText("x" + count);
        } else {
            countText.setVisibility(View.GONE);
        }
        itemView.findViewById(R.id.item_container).setPadding(0,0,0,0);
        ImageView artworkView = itemView.findViewById(R.id.item_artwork);
        View loadingView = itemView.findViewById(R.id.item_loading);
        try {
            // The image view's own context, used for the file lookups and for Glide.
            Context context = artworkView.getContext();
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            ViewHideListener listener = new ViewHideListener(loadingView);
            // A saved file of this name with content in the app's files directory takes priority
            // over the other two sources.
            String fileName = DataBaseManager.getInstance().getSavedArtworkName(artworkPath);
            if (FileUtils.hasFileContent(context, fileName)) {
                // Skipping both the memory and disk caches makes Glide read the file each time, so
                // a file rewritten under the same name is not shown from an older cached copy.
                String filePath = context.getFilesDir().getAbsolutePath() + "/" + fileName;
                ((GlideRequests) Glide.with(context))
                  .load(filePath)
                  .dontAnimate()
                  .skipMemoryCache(true)
                  .diskCacheStrategy(DiskCacheStrategy.NONE)
                  .listener(listener)
                  .into(artworkView);
            } else if (new File(artworkPath).exists()){
                // The second argument is false here, where the path is an existing file, and true
                // in the text branch below.
                JigsawBitmapTransform transform = new JigsawBitmapTransform(artworkPath, false);
                ((GlideRequests) Glide.with(context))
                  .load(artworkPath)
                  .dontAnimate()
                  .transform(transform)
                  .listener(listener)
                  .into(artworkView);
            } else {
                // Neither file exists, so the path string itself becomes the Glide model, wrapped
                // in a text holder.
                UserTextHolder textHolder = new UserTextHolder();
                textHolder.text = artworkPath;
                JigsawBitmapTransform transform = new JigsawBitmapTransform(artworkPath, true);
                ((GlideRequests) Glide.with(context))
                  .load(textHolder)
                  .dontAnimate()
                  .transform(transform)
                  .listener(listener)
                  .into(artworkView);
            }
        } catch (Exception e) {
            // A failed load is only logged; the item view is still added below.
            e.printStackTrace();
        }
        holder.rewardContainer.addView(itemView);

        // Any artwork path containing this name gets the other title, the claim text and a visible
        // claim layout.
        if (artworkPath.contains("bonus_1000000.png")) {
            holder.titleView.setText(R.string.bonus_pic);
            holder.claimButton.setText(R.string.reward_claim);
            holder.claimLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRewardDialog(FragmentManager fm) {
        // nextInt(5) + 1 yields 1 to 5 with equal chance; for example, 4 gives one bomb and one
        // stick, and 5 gives one bucket and one stick.
        int randomInt = new Random().nextInt(5) + 1;
        RewardBean bean = new RewardBean();
        if (randomInt == 1) {
            bean.bomb = 1;
            bean.bucket=1;
        } else if (randomInt == 2){
            bean.bomb = 2;
        } else if (randomInt == 3) {
            bean.bucket = 2;
        } else if (randomInt == 4){
            bean.bomb = 1;
            bean.stick = 1;
        } else {
            bean.bucket=1;
            bean.stick=1;
        }
        BonusRewardFragment fragment = BonusRewardFragment.newInstance(bean, false, false, false);
        fragment.show(fm, "bonusExtraReward");
    }
}
