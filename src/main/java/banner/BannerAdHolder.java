/*
 * Sets up a banner layout that promotes one of four other apps and hosts loaded banner ads. The
 * constructor does all the view setup at once. If the user is not ad-free and the in-house ad is
 * enabled and not hidden, it picks an app, fills the title, description and icon, applies night or
 * day colours and attaches a click listener tagged by screen; otherwise it hides the promotion
 * group. loadAd requests a banner whose listener places the result in adContainer. clear empties
 * that container, and hideAd hides the whole banner for ad-free users.
 */
package banner;

import com.no.color.R;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import app.adsmanager.CommonAdUmManager;
import app.resources.PremiumUtils;
import app.ui.click.NoOpClickListener;
import app.common.NoPixAppUtilKt;
import app.billing2.ConstantKt$InnerInstallAppState$InstallApp;
import app.listeners.ShareClickListener;
import app.util3.NightModeUtil;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.BannerDrinkLayoutBinding;
import com.melritor.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.random.Random;

@StabilityInferred(parameters = 0)
public final class BannerAdHolder {

    /**
     * Assigned in the constructor before the first getBinding call; until then it is null and
     * getBinding would fail.
     */
    public final Lazy bindingLazy;

    /**
     * The first call runs the initializer; later calls return the same binding.
     */
    public final BannerDrinkLayoutBinding getBinding() {
        return (BannerDrinkLayoutBinding) bindingLazy.getValue();
    }
    public BannerAdHolder(BannerDrinkLayoutBinding layoutBannerAdBinding, BaseVbActivity activity) {
        // Set first so that the holder handed to ShareClickListener below already carries its
        // activity.
        this.activity = activity;
        bindingLazy = LazyKt.lazy(new AdapterBannerAdViewHolder$mViewBinding$2(layoutBannerAdBinding));
        View rootView = getBinding().root;
        rootView.setVisibility(View.VISIBLE);
        View downloadButton = getBinding().downloadButton;
        // The download button gets a listener that does nothing; the promotion's click handling is
        // attached to innerAdContent below.
        downloadButton.setOnClickListener(new NoOpClickListener());
        // The home tag is used only when hosted in MainActivity; any other activity gets the edit
        // tag.
        String click = "92pix_HomeBanner";
        if(!(activity instanceof MainActivity)){
            click = "92pix_editBanner";
        }
        //adfree直接不显示，指定不显示时也不显示
        if(!PremiumUtils.isAdFree() && CommonAdUmManager.Companion.getInstance().isInnerAdEnabled()
                && !CommonAdUmManager.Companion.getInstance().isInnerAdHidden()){
            // Each of the four packages goes into exactly one of these lists, so together they
            // always hold all four apps.
            List<ConstantKt$InnerInstallAppState$InstallApp> installedApps = new ArrayList<>();
            List<ConstantKt$InnerInstallAppState$InstallApp> notInstalledApps = new ArrayList<>();
            if (NoPixAppUtilKt.isAppInstalled(PremiumUtils.application, "com.ideafun.paint.book")) {
                installedApps.add(ConstantKt$InnerInstallAppState$InstallApp.PaintBook);
            }else{
                notInstalledApps.add(ConstantKt$InnerInstallAppState$InstallApp.PaintBook);
            }
            if (NoPixAppUtilKt.isAppInstalled(PremiumUtils.application, "ar.drawing.paint.draw.sketch.art.trace.drawing.app")) {
                installedApps.add(ConstantKt$InnerInstallAppState$InstallApp.ArDrawing);
            }else{
                notInstalledApps.add(ConstantKt$InnerInstallAppState$InstallApp.ArDrawing);
            }
            if (NoPixAppUtilKt.isAppInstalled(PremiumUtils.application, "hidden.objects.findthecat.hideandseek.puzzle.find.mystery.myapplication")) {
                installedApps.add(ConstantKt$InnerInstallAppState$InstallApp.FindCat);
            }else{
                notInstalledApps.add(ConstantKt$InnerInstallAppState$InstallApp.FindCat);
            }
            if (NoPixAppUtilKt.isAppInstalled(PremiumUtils.application, "com.jigsawtiles.jigsaw.puzzle.hd.jigsort.tiles.free.offline.adults.game")) {
                installedApps.add(ConstantKt$InnerInstallAppState$InstallApp.JigsawTiles);
            }else{
                notInstalledApps.add(ConstantKt$InnerInstallAppState$InstallApp.JigsawTiles);
            }

            //随机一个未安装的，如果没有就取第一个已安装的
            ConstantKt$InnerInstallAppState$InstallApp install;
            // A not-installed app is preferred, chosen at random: with two missing, nextInt(2)
            // picks index 0 or 1.
            if(!notInstalledApps.isEmpty()){
                if (notInstalledApps.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                install = notInstalledApps.get(Random.Default.nextInt(notInstalledApps.size()));
            }else{
                // Reached only when all four are installed; installedApps then holds all four in
                // check order, so index 0 is PaintBook.
                install = installedApps.get(0);
            }

            // PaintBook and FindDifference set only text, so the icon stays whatever the layout
            // defines.
            switch (install){
                case PaintBook:
                    getBinding().appTitle.setText("Paint.Book - Color by number");
                    getBinding().appDesc.setText(activity.getString(R.string.ad_paint_detail));
                    break;
                case ArDrawing:
                    getBinding().appTitle.setText(activity.getString(R.string.ad_title_ar_drawing));
                    getBinding().appDesc.setText(activity.getString(R.string.ad_desc_ar_drawing));
                    getBinding().appIcon.setImageResource(R.drawable.ad_icon_ar_drawing);
                    break;
                case FindCat:
                    getBinding().appTitle.setText(activity.getString(R.string.ad_title_find_cat));
                    getBinding().appDesc.setText(activity.getString(R.string.ad_desc_find_cat));
                    getBinding().appIcon.setImageResource(R.drawable.ad_icon_find_cats);
                    break;
                case FindDifference:
                    getBinding().appTitle.setText("Paint.Book - Color by number");
                    getBinding().appDesc.setText(activity.getString(R.string.ad_paint_detail));
                    break;
                case JigsawTiles:
                    getBinding().appTitle.setText(activity.getString(R.string.jigsaw_tiles_pkg_name));
                    getBinding().appDesc.setText(activity.getString(R.string.jigsaw_tiles_desc));
                    getBinding().appIcon.setImageResource(R.drawable.ad_icon_jigsaw_tiles);
                    break;
                default:
                    break;
            }
            // Every promoted app uses the same banner image.
            getBinding().bannerImage.setImageResource(R.drawable.banner_drink_ad);
            // Night mode uses a dark background with light text and the dark button; day mode uses
            // the reverse.
            if(NightModeUtil.isNightMode(activity)){
                getBinding().innerAdBackground.setBackgroundColor(Color.parseColor("#FF454954"));
                getBinding().downloadButton.setBackgroundResource(R.drawable.drink_down_bg_dark);
                getBinding().downloadButton.setTextColor(Color.parseColor("#FFE1E1E1"));
                getBinding().appTitle.setTextColor(Color.parseColor("#FFE1E1E1"));
                getBinding().appDesc.setTextColor(Color.parseColor("#DEE1E1E1"));
            }else{
                getBinding().downloadButton.setBackgroundResource(R.drawable.drink_down_bg);
                getBinding().innerAdBackground.setBackgroundColor(Color.parseColor("#FFF0F7FF"));
                getBinding().downloadButton.setTextColor(Color.parseColor("#FFFFFFFF"));
                getBinding().appTitle.setTextColor(Color.parseColor("#000000"));
                getBinding().appDesc.setTextColor(Color.parseColor("#DE000000"));
            }

            // The listener receives this holder, the chosen app and the screen tag.
            getBinding().innerAdContent.setOnClickListener(new ShareClickListener(this, install, click));

        }else{
            // Ad-free, disabled or hidden: the promotion group is hidden and the background's
            // layout height set to 0, while adContainer stays available for loaded banners.
            getBinding().innerAdGroup.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = getBinding().innerAdBackground.getLayoutParams();
            layoutParams.height = 0;
        }
    }

    /**
     * Host activity, used for string lookups, the night-mode check and banner loading.
     */
    public final BaseVbActivity activity;


    /**
     * Asks CommonAdUmManager for a banner with this name and placement; when it loads,
     * BannerAdLoadListener swaps it into adContainer.
     */
    public final void loadAd(String name, String placement) {
        CommonAdUmManager.Companion.getInstance()
                .loadBanner(activity, name, placement, new BannerAdLoadListener(this));
    }

    /**
     * Hides the root only when it is visible and the user is ad-free; this method only ever hides,
     * never shows.
     */
    public final void hideAd() {
        View root = getBinding().root;
        if(root.getVisibility() == View.VISIBLE && PremiumUtils.isAdFree()){
            getBinding().root.setVisibility(View.GONE);
        }
    }

     /**
      * Removes every child of adContainer, including any banner placed by BannerAdLoadListener.
      */
     public final void clear() {
         ViewGroup adContainer = getBinding().adContainer;
         adContainer.removeAllViews();
     }
}
