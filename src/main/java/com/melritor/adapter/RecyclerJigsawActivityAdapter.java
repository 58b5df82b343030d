/*
 * Binds a jigsaw picture grid that mixes picture cells (type 1) and native ad cells (type 2).
 * Picture binding is handed to jigsawItem, which returns the file path to load; on null the
 * adapter does nothing more. Otherwise the adapter starts the loading GIF, loads the artwork and
 * attaches a ModeActionClickListener. Partial refreshes react only when the first payload reads
 * "notify". Ad cells reuse the one ad view in nativeAdWrapper's holder, moving it into whichever
 * cell binds last.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.listeners.ModeActionClickListener;
import app.ui.click.JigsawNativeClickListener;
import app.util3.NightModeUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.MultiPicItem;
import com.melritor.databinding.LayoutNativeAdJigsawBinding;

import app.artwork.transform.BitmapUtils;
import app.glide2.GlideRequests;
import app.resources.PremiumUtils;

import ads.NativeAd2;

import java.util.List;

import adview.NativeAdHolder;

public class RecyclerJigsawActivityAdapter extends BaseMultiItemQuickAdapter<MultiPicItem, BaseViewHolder> {
    public ExploreAtyJigsawItem jigsawItem;
    public NativeAd2 nativeAdWrapper;

    public RecyclerJigsawActivityAdapter(List<MultiPicItem> data) {
        super(data);
    }

    /** Shows the loaded native ad in the ad cells. */
    public void setNativeAd(NativeAd2 nativeAd) {
        // notifyDataSetChanged rebinds every row, so ad cells already on screen pick up the new
        // ad.
        nativeAdWrapper = nativeAd;
        notifyDataSetChanged();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, MultiPicItem item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 1:
                // While jigsawItem is null, picture cells are not bound at all.
                if (jigsawItem != null ) {
                    String filepath = jigsawItem.convert(item.getPath(), helper);
                    if (filepath != null){
                        ImageView imageView = helper.getView(R.id.item_loading);

                        int resId = R.drawable.loading;
                        if (NightModeUtil.isNightMode(PremiumUtils.application)) {
                            resId = R.drawable.dark_loading;
                        }
                        ((GlideRequests) Glide.with(helper.itemView.getContext()))
                                .asGifRequest().load(resId)
                                .into(imageView);

                        ImageView imageViewArtwork = helper.getView(R.id.item_artwork);
                        imageViewArtwork.setImageDrawable(null);

                        BitmapUtils.loadArtwork(filepath, imageViewArtwork, imageView);
                        ModeActionClickListener listener = new ModeActionClickListener(this, filepath, helper);
                        // A container id of -1 means item_container receives the click; any other
                        // value names the view to use.
                        int containerId = jigsawItem.getContainerId();
                        helper.getView(containerId == -1 ? R.id.item_container : containerId).setOnClickListener(listener);

                    }
                }
                break;
            case 2:
                bindNativeAd(helper);
                break;
            default:
                break;
        }
    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder helper, MultiPicItem item, @NonNull List<Object> payloads) {
        // Only the first payload is checked, and an empty payload list throws
        // IndexOutOfBoundsException here.
        if ("notify".equals(payloads.get(0).toString())) {
            int itemType = item.getItemType();
            switch (itemType) {
                case 1:
                    if (jigsawItem != null) {
                        // jigsawItem updates the cell itself; the artwork is not reloaded on this
                        // path.
                        jigsawItem.convertPayloads(item.getPath(), helper);
                    }
                    break;
                case 2:
                    bindNativeAd(helper);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Works like the daily adapter's version with two differences. The new layout is added to
     * adView before adView is detached from its old parent, and the ad body text is also bound.
     */
    public final void bindNativeAd(@NonNull BaseViewHolder helper) {
        if (nativeAdWrapper != null) {
            if (nativeAdWrapper.getHolder() != null) {
                ViewGroup nativeView = helper.getView(R.id.nativeView);
                LayoutNativeAdJigsawBinding nativeAdJigsawBinding = LayoutNativeAdJigsawBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.layout_native_ad_jigsaw, nativeView, false));

                NativeAdHolder anyHolder = (NativeAdHolder) nativeAdWrapper.getHolder();
                anyHolder.adView.removeAllViews();
                anyHolder.adView.addView(nativeAdJigsawBinding.getRoot());

                nativeView.removeAllViews();
                // A view can have only one parent, so the ad view must leave its previous cell
                // before it is added here.
                if (anyHolder.adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) anyHolder.adView.getParent()).removeView(anyHolder.adView);
                }
                nativeView.addView(anyHolder.adView);
                nativeAdJigsawBinding.dismiss.setVisibility(View.GONE);

                anyHolder.nativeAd = (NativeAd) nativeAdWrapper.getAd();
                anyHolder.wrapper = nativeAdWrapper;
                anyHolder.isLoaded = true;
                anyHolder.setIconView(nativeAdJigsawBinding.adIcon);
                anyHolder.setMediaView(nativeAdJigsawBinding.adImg);
                anyHolder.setHeadlineView(nativeAdJigsawBinding.textTitle);
                TextView textDesc = nativeAdJigsawBinding.textDesc;
                NativeAdView adView = anyHolder.adView;
                if (adView != null) {
                    adView.setBodyView(textDesc);
                }
                NativeAd nativeAd = anyHolder.nativeAd;
                // isLoaded was set just above, so the body text is filled whenever the ad is
                // non-null.
                if (nativeAd != null && anyHolder.isLoaded) {
                    textDesc.setText(nativeAd.getBody());
                }
                anyHolder.setAdChoicesView(nativeAdJigsawBinding.adChoice);

                anyHolder.bindWrapper(nativeAdWrapper);

            }
        }  else {
            View video = helper.getView(R.id.ivPbAdMedia);
            View nativeView =  helper.getView(R.id.nativeView);
            // With no ad loaded, the container gets a JigsawNativeClickListener only while
            // ivPbAdMedia is visible.
            if (video.getVisibility() == View.VISIBLE) {
                nativeView.setOnClickListener(new JigsawNativeClickListener());
            }
        }
    }
}
