package com.melritor.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.base.BasePresenter;
import com.melritor.databinding.FragmentColorShareTwoBinding;
import com.melritor.ui.gl.ShareGlSceneView;

/**
 * Third page of the colour share pager (index 2, share mode 2).
 */
public final class ColorShareTwoFragment extends BaseColorShareMultiFragment<BasePresenter, FragmentColorShareTwoBinding> {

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
        // This frame has no share-state decoration.
    }

    @Override
    public ImageView getFadeView() {
        return binding != null ? binding.ivCnWaterMark : null;
    }

    @Override
    public ShareGlSceneView getSceneView() {
        return binding != null ? binding.newColorVideoView : null;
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
        return 2;
    }
}
