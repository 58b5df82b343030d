package com.melritor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.base.BasePresenter;
import com.melritor.databinding.FragmentColorShareOneBinding;
import com.melritor.ui.gl.ShareGlSceneView;

/**
 * First page of the colour share pager (index 0, share mode 1): the picture on the booth with its light and stripe.
 */
public final class ColorShareOneFragment extends BaseColorShareMultiFragment<BasePresenter, FragmentColorShareOneBinding> {
    /** True while the page's content fades in; the fade's end listener clears it. */
    public boolean startFadeInAnimation;

    public void toggleAnimation() {
        startFadeInAnimation = !startFadeInAnimation;
    }

    /** Rotation the content had before its last turn; 0 when it was not turned. */
    public float hadRotateBefore;

    @Override
    public void initView(Bundle savedInstanceState) {
        bindSharePage();
    }

    @Override
    public Group getShareGroup() {
        return binding != null ? binding.groupSignAndLogin : null;
    }

    @Override
    public ImageView getShareIcon() {
        return binding != null ? binding.ivSlogan : null;
    }

    @Override
    public ImageView getCaptureImage() {
        return binding != null ? binding.ivSnapshot : null;
    }

    @Override
    public void updateShareState(boolean enabled) {
        // The light and stripe show only while the page's share option is on; GONE drops them from layout.
        if (binding != null) {
            binding.ivLight.setVisibility(enabled ? View.VISIBLE : View.GONE);
            binding.ivStripe.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public ImageView getFadeView() {
        return binding != null ? binding.ivCnWaterMark : null;
    }

    @Override
    public ShareGlSceneView getSceneView() {
        return binding != null ? binding.newColorVideoView : null;
    }

    public ShareGlSceneView getGlSceneView() {
        return getSceneView();
    }

    @Override
    public CustomTextView getShareTextView() {
        return binding != null ? binding.tvFinishedPic : null;
    }

    @Override
    public ImageView getHeadImage() {
        return binding != null ? binding.ivHead : null;
    }

    @Override
    public CustomTextView getUserNameView() {
        return binding != null ? binding.tvName : null;
    }

    @Override
    public ImageView getVideoCover() {
        return binding != null ? binding.ivPlayBtn : null;
    }

    @Override
    public int getPageIndex() {
        return 0;
    }
}
