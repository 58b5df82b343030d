/*
 * Drives the second share page, which plays a DIY coloring playback in a GL scene view and
 * overlays the user's name, avatar, share text and a watermark. initView fills the profile views
 * and then configures the scene view from the activity's bitmap cache and presenter helper, either
 * at once if the picture-location view is already laid out, or later through LayoutChangeListener.
 * loadContent and prepareShare start playback with one shared listener whose callbacks flip the
 * activity's eventSubject.pending flag and fade the watermark. Methods that touch views check the
 * binding first and skip their work, or return null, when it is null.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.Group;

import app.artwork.transform.FillAnimationTask;

import app.glide2.GlideRequests;

import app.listeners.ActivityClickListener;

import app.listeners3.ImageVisibilityRunnable;

import com.melritor.base.BasePresenter;


import app.util3.DebugLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melritor.databinding.FragmentColorShareTwoBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.gl.ShareGlSceneView;
import com.gardebex.free_diy.common.DiyViewHelper;

import java.util.HashMap;

@StabilityInferred(parameters = 0)
public final class DiyShareTwoFragment extends BaseDiyShareMultiFragment<BasePresenter, FragmentColorShareTwoBinding> {
    /**
     * Fixed at 2 and returned by getPageIndex as this page's index.
     */
    public final int shareType;
    /**
     * Created once in the constructor, so loadContent and prepareShare hand the same listener
     * instance to the scene view.
     */
    public final FillAnimationTask.AnimationListener playbackListener;

    public DiyShareTwoFragment() {
        super();
        this.shareType = 2;
        this.playbackListener = new FillAnimationTask.AnimationListener() {
            @Override
            public void onFinished() {
                DebugLog.logWithTag("dbg", "DiyShareTwoFragment onVideoPlayStart");
                // Sets the activity-wide pending flag to true; onVideoStart clears it again, so
                // the flag is true from this callback until the next onVideoStart.
                getDiyShareActivity().eventSubject.pending = true;
                FragmentColorShareTwoBinding binding = DiyShareTwoFragment.this.binding;
                if (binding != null) {
                    binding.newColorVideoView.invalidate();
                    View cnWaterMarkView = binding.ivCnWaterMark;
                    // Only a VISIBLE watermark is faded, over 200 ms. A hidden watermark keeps
                    // its visibility and alpha untouched.
                    if (cnWaterMarkView.getVisibility() == View.VISIBLE) {
                        cnWaterMarkView.animate().alpha(1.0f).setDuration(200).start();
                    }
                }
            }

            @Override
            public void onVideoStart() {
                DebugLog.logWithTag("dbg", "DiyShareTwoFragment onVideoPlayEnd");
                // Clears the pending flag set by onFinished, then fades a visible watermark out to
                // alpha 0 over 200 ms, the reverse of onFinished.
                getDiyShareActivity().eventSubject.pending = false;
                FragmentColorShareTwoBinding binding = DiyShareTwoFragment.this.binding;
                if (binding != null) {
                    View cnWaterMarkView = binding.ivCnWaterMark;
                    if (cnWaterMarkView.getVisibility() == View.VISIBLE) {
                        cnWaterMarkView.animate().alpha(0.0f).setDuration(200).start();
                    }
                }
            }
        };
    }

    @Override
    public int getPageIndex() {
        return this.shareType;
    }

    @Override
    public ShareGlSceneView getGlSceneView() {
        FragmentColorShareTwoBinding binding = this.binding;
        return binding != null ? binding.newColorVideoView : null;
    }

    @Override
    public ImageView getSnapshotView() {
        FragmentColorShareTwoBinding binding = this.binding;
        return binding != null ? binding.ivSnapshot : null;
    }

    @Override
    public DiyViewHelper getViewHelper() {
        ShareGlSceneView glSceneView;
        FragmentColorShareTwoBinding binding = this.binding;
        // Returns null if either the binding or its scene view is missing; otherwise the helper
        // comes from the scene view, not from the presenter.
        if (binding == null || (glSceneView = binding.newColorVideoView) == null) {
            return null;
        }
        return glSceneView.getDiyViewHelper();
    }

    @Override
    public void loadContent() {
        FragmentColorShareTwoBinding binding = this.binding;
        if (binding != null) {
            // Starts playback with the second argument false; prepareShare makes the same call
            // with true, and both report through playbackListener.
            binding.newColorVideoView.startDiyPlay(this.playbackListener, false);
        }
    }

    @Override
    public void prepareShare() {
        FragmentColorShareTwoBinding binding = this.binding;
        if (binding != null) {
            ShareGlSceneView shareGlSceneView = binding.newColorVideoView;
            shareGlSceneView.startDiyPlay(this.playbackListener, true);
        }
    }

    @Override
    public void setShareEnabled(boolean enabled) {
        ImageView imageView = null;
        FragmentColorShareTwoBinding binding = this.binding;
        if (binding != null) {
            imageView = binding.ivPlayBtn;
        }
        if (imageView != null) {
            // INVISIBLE rather than GONE keeps the play button's space in the layout, so hiding it
            // does not shift other views.
            imageView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void refreshPreview() {
        FragmentColorShareTwoBinding fragmentColorShareTwoBinding = this.binding;
        if (fragmentColorShareTwoBinding != null) {
            // Resets the scene view's DIY state, then shows the play button again.
            fragmentColorShareTwoBinding.newColorVideoView.resetDiy();
            setShareEnabled(true);
        }
    }

    @Override
    public void onShareFinished() {
        ShareGlSceneView newColorVideoView;
        FragmentColorShareTwoBinding fragmentColorShareTwoBinding = this.binding;
        if (fragmentColorShareTwoBinding != null && (newColorVideoView = fragmentColorShareTwoBinding.newColorVideoView) != null) {
            newColorVideoView.pauseDiy();
        }
    }

    @Override
    public void onBitmapsLoaded(HashMap<Integer, Bitmap> bitmaps) {
        FragmentColorShareTwoBinding fragmentColorShareTwoBinding = this.binding;
        if (fragmentColorShareTwoBinding != null) {
            ShareGlSceneView newColorVideoView = fragmentColorShareTwoBinding.newColorVideoView;
            // The new bitmaps are handed to the scene view before continuous rendering starts, so
            // rendering runs with them.
            newColorVideoView.setDiyColorShapeBitmap(bitmaps);
            newColorVideoView.startContinuousRender();
        }
    }

    /**
     * Does nothing on this page.
     */
    @Override
    public void setSelectedState(boolean isSelected) {
    }

    @Override
    public void setTabVisible(boolean isVisible) {
        FragmentColorShareTwoBinding fragmentColorShareTwoBinding = this.binding;
        if (fragmentColorShareTwoBinding != null) {
            // Posting to the watermark view defers the visibility change to that view's message
            // queue, so it runs later on the UI thread.
            fragmentColorShareTwoBinding.ivCnWaterMark.post(new ImageVisibilityRunnable(isVisible, fragmentColorShareTwoBinding));
        }
    }

    @Override
    public void initView(Bundle fragmentSession) {
        FragmentColorShareTwoBinding fragmentColorShareTwoBinding = this.binding;
        if (fragmentColorShareTwoBinding != null) {
            fragmentColorShareTwoBinding.newColorVideoView.setVisibility(View.VISIBLE);
            // The play button is shown only when eventSubject.running is false; running true hides
            // it as INVISIBLE.
            setShareEnabled(!getDiyShareActivity().eventSubject.running);
            // Scales the whole root layout by 1.1 on both axes, so a 1000 px wide layout draws
            // 1100 px wide around its pivot.
            fragmentColorShareTwoBinding.rootLayout.setScaleX(1.1f);
            fragmentColorShareTwoBinding.rootLayout.setScaleY(1.1f);
            FragmentColorShareTwoBinding fragmentColorShareTwoBinding2 = this.binding;
            if (fragmentColorShareTwoBinding2 != null) {
                DiySharePresenter presenter = getDiyShareActivity().presenter;
                String str = "";
                String loadUserName = "";
                // The name is filled only when the activity's presenter exists; with no presenter,
                // or a null user name, the name view gets an empty string.
                if (presenter != null) {
                    // Runs before getUserName2, so the name is read after the cached profile load.
                    BaseLoginPresenter.loadCachedProfile();
                    String username = BaseLoginActivity.getUserName2();
                    if (username == null) {
                        username = str;
                    }
                    loadUserName = username;
                }
                fragmentColorShareTwoBinding2.tvName.setText(loadUserName);
                DiySharePresenter presenter2 = getDiyShareActivity().presenter;
                String text = str;
                // Share text follows the same rule as the name: empty unless the presenter exists.
                if (presenter2 != null) {
                    text = BaseSharePresenter.getShareFinishedText();
                }
                fragmentColorShareTwoBinding2.tvFinishedPic.setText(text);
                // The avatar is loaded as a bitmap, center-cropped then circle-cropped, with disk
                // caching off; the default head drawable is shown while loading and on error.
                Object loadUrl = HeadEditActivity.getHeadImage();
                ((GlideRequests) Glide.with(this)).asBitmapRequest().load(loadUrl).centerCrop().circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.my_artwork_default_head).error(R.drawable.my_artwork_default_head).into(fragmentColorShareTwoBinding2.ivHead);
            }
            DiySharePresenter presenter3 = getDiyShareActivity().presenter;
            if (presenter3 != null) {
                HashMap<Integer, Bitmap> bitmap = getDiyShareActivity().bitmapCache;
                // Scene setup, the slogan and login views and the play-button click listener all
                // need both the presenter and the bitmap cache; if either is null, none of them is
                // set.
                if (bitmap != null) {
                    View view = fragmentColorShareTwoBinding.viewPicLocation;
                    // Setup needs the picture-location view's Y and width, which are valid only
                    // after layout; if the view is not laid out yet or has a layout pending,
                    // LayoutChangeListener does the same setup after the next layout pass.
                    if (view.isLaidOut() && !view.isLayoutRequested()) {
                        ShareGlSceneView newColorVideoView = fragmentColorShareTwoBinding.newColorVideoView;
                        newColorVideoView.setupDiy(presenter3.diyViewHelper, bitmap, fragmentColorShareTwoBinding.viewPicLocation.getY(), fragmentColorShareTwoBinding.viewPicLocation.getWidth(), fragmentColorShareTwoBinding.rootLayout.getWidth());
                        fragmentColorShareTwoBinding.newColorVideoView.setDiyPlaybackState(getDiyShareActivity().eventSubject);
                        // Playback starts here only when this page is the current one.
                        if (isCurrentPage()) {
                            loadContent();
                        }
                    } else {
                        view.addOnLayoutChangeListener(new LayoutChangeListener(fragmentColorShareTwoBinding, presenter3, bitmap, this));
                    }
                    boolean loggedIn = getDiyShareActivity().presenter.isLoggedIn();
                    FragmentColorShareTwoBinding fragmentColorShareTwoBinding3 = this.binding;
                    if (fragmentColorShareTwoBinding3 != null) {
                        Group groupSignAndLogin = fragmentColorShareTwoBinding3.groupSignAndLogin;
                        ImageView ivSlogan = fragmentColorShareTwoBinding3.ivSlogan;
                        // Logged-in users see the sign and login group and not the slogan;
                        // logged-out users see the reverse, and INVISIBLE keeps both views' space.
                        if (loggedIn) {
                            ivSlogan.setVisibility(View.INVISIBLE);
                            groupSignAndLogin.setVisibility(View.VISIBLE);
                        } else {
                            ivSlogan.setVisibility(View.VISIBLE);
                            groupSignAndLogin.setVisibility(View.INVISIBLE);
                        }
                    }
                    fragmentColorShareTwoBinding.ivPlayBtn.setOnClickListener(new ActivityClickListener(this, 2));
                }
            }
        }
    }
}
