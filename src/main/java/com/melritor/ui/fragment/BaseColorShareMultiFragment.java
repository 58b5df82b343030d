/*
 * Runs one page of a multi-page share screen, where a GL scene replays the finished picture and
 * header views show the user. Subclasses supply every view through the abstract getters, and each
 * method here skips a view whose getter returns null. bindSharePage hands the scene the
 * presenter's colorViewHelper and then posts the start of its animation. The other methods drive
 * the scene's video, rendering and shape bitmaps. They also swap a still snapshot into an
 * ImageView that copies the scene's size and transform.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.callbacks.CallbackRunnable;
import app.listeners3.ViewVisibilityRunnable;
import com.melritor.base.BasePresenter;
import app.artwork.transform.ColorDataHelper;
import app.artwork.transform.PixelCanvasController;
import app.artwork.transform.ShareAnimationTask;
import app.artwork.transform.ShareVideoPlayer;
import melranix.ColorShape;

import com.bumptech.glide.Glide;
import app.glide2.GlideRequests;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.gl.ShareGlSceneView;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.gardebex.ad_common.view.CustomTextView;

import java.util.Map;

public abstract class BaseColorShareMultiFragment<P extends BasePresenter, T extends ViewBinding> extends BaseVbFragment<P, T> {
    /**
     * A single final instance, so that showCapturedImage can pull it off the capture view's queue:
     * View.removeCallbacks matches the same Runnable object.
     */
    public final CallbackRunnable hideViewRunnable = new CallbackRunnable(this, 6);

    public final NewColorMultiShareActivity getShareActivity() {
        FragmentActivity activity = getActivity();
        // Null when the fragment is detached or hosted by another activity; callers treat that as
        // having no presenter.
        return activity instanceof NewColorMultiShareActivity ? (NewColorMultiShareActivity) activity : null;
    }

    /**
     * Copies the scene's size, pivot, translation and scale onto the capture view, so a snapshot
     * set into it sits exactly over the scene. It does nothing without both views.
     */
    public final void syncCaptureLayout() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView == null) {
            return;
        }
        View captureView = getCaptureImage();
        if (captureView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = captureView.getLayoutParams();
        if (layoutParams == null) {
            // Only when the view has no params yet; width and height are overwritten just below in
            // either case.
            layoutParams = new ViewGroup.LayoutParams(
                    sceneView.getWidth(),
                    sceneView.getHeight()
            );
        }

        layoutParams.width = sceneView.getWidth();
        layoutParams.height = sceneView.getHeight();
        captureView.setLayoutParams(layoutParams);

        captureView.setPivotX(sceneView.getPivotX());
        captureView.setPivotY(sceneView.getPivotY());
        captureView.setTranslationX(sceneView.getTranslationX());
        captureView.setTranslationY(sceneView.getTranslationY());
        captureView.setScaleX(sceneView.getScaleX());
        captureView.setScaleY(sceneView.getScaleY());
        // The size change needs a new layout pass; the pivot, translation and scale changes apply
        // at once.
        captureView.requestLayout();
    }

    /**
     * Fills in the user name, the share text and the head picture. Both texts become empty when
     * there is no share activity or it has no presenter, and a null user name also becomes empty.
     */
    public final void updateHeaderViews() {
        TextView textView = getUserNameView();
        String empty = "";
        String text;
        if (textView != null) {
            BaseVbActivity activity = getShareActivity();
            if (activity != null && activity.presenter != null) {
                // The cached profile is loaded first and the name is read from BaseLoginActivity
                // afterwards; keep that order.
                BaseLoginPresenter.loadCachedProfile();
                text = BaseLoginActivity.getUserName2();
                if (text == null) {
                    text = "";
                }
            } else {
                text = "";
            }

            textView.setText(text);
        }

        textView = getShareTextView();
        if (textView != null) {
            BaseVbActivity activity = getShareActivity();
            if (activity != null && activity.presenter != null) {
                text = BaseSharePresenter.getShareFinishedText();
            } else {
                text = empty;
            }

            textView.setText(text);
        }

        Object headModel = HeadEditActivity.getHeadImage();
        ImageView headImage = getHeadImage();
        // Loads the head as a bitmap, centre-cropped then circle-cropped, without disk caching,
        // with the default head drawable as both placeholder and error image.
        if (headImage != null) {
            ((GlideRequests) Glide.with(this)).asBitmapRequest().load(headModel).centerCrop().circleCrop().diskCacheStrategy(
                    DiskCacheStrategy.NONE
            ).placeholder(
                    R.drawable.my_artwork_default_head
            ).error(
                    R.drawable.my_artwork_default_head
            ).into(headImage);
        }
    }

    /**
     * True shows the share group and hides the icon; false does the reverse. INVISIBLE keeps the
     * hidden view's space, so the layout does not shift between the two states.
     */
    public final void toggleShareGroup(boolean noQuestionRest) {
        if (noQuestionRest) {
            ImageView shareIcon = getShareIcon();
            if (shareIcon != null) {
                shareIcon.setVisibility(View.INVISIBLE);
            }

            Group shareGroup = getShareGroup();
            if (shareGroup != null) {
                shareGroup.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView shareIcon = getShareIcon();
            if (shareIcon != null) {
                shareIcon.setVisibility(View.VISIBLE);
            }

            Group shareGroup = getShareGroup();
            if (shareGroup != null) {
                shareGroup.setVisibility(View.INVISIBLE);
            }
        }

    }

    public final void postShareVisibility(boolean visible) {
        View fadeView = getFadeView();
        if (fadeView != null) {
            // Posted on the fade view's queue, so the change runs on the UI thread after the work
            // already queued there; nothing is posted when there is no fade view.
            fadeView.post(new ViewVisibilityRunnable(visible, this));
        }
    }

    public final void invalidateGlScene() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            ShareVideoPlayer player = sceneView.animator;
            if (player != null) {
                player.clearVideoLayer();
            }

            // fails fast when the renderer is missing
            sceneView.renderer.getClass();

        }

        // The scene is fetched again and invalidated even when the first lookup found no player.
        ShareGlSceneView currentSceneView = getSceneView();
        if (currentSceneView != null) {
            currentSceneView.invalidate();
        }
    }

    public final void releaseGlScene() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            sceneView.release();
        }

    }

    public final void pauseVideo() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            sceneView.pauseVideo();
        }

    }

    public final void startVideoPlay() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            sceneView.startVideoPlay(true);
        }

    }

    /**
     * Recycles each shape bitmap that is not yet recycled and empties the map. It then flags a
     * full redraw and an overlay refresh, and rebuilds the bitmaps from the controller's game data
     * at the scene's current scale for the current move. Last, it resets the player and asks for a
     * render. Without a controller the map stays empty.
     */
    public final void releaseSceneBitmaps() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {

            Map<Integer, Bitmap> bitmaps = sceneView.colorShapeBitmaps;
            if (bitmaps != null) {
                for (Map.Entry<Integer, Bitmap> entry : bitmaps.entrySet()) {
                    Bitmap bitmap = entry.getValue();
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }

            // Emptied after recycling, so the map holds no recycled bitmaps until it is rebuilt
            // below.
            bitmaps = sceneView.colorShapeBitmaps;
            if (bitmaps != null) {
                bitmaps.clear();
            }

            // fails fast when the renderer is missing
            sceneView.renderer.getClass();

            sceneView.needsFullRedraw = true;
            sceneView.overlayNeedsRefresh = true;
            PixelCanvasController controller = sceneView.colorViewHelper;
            if (controller != null) {
                ColorDataHelper gameData = controller.gameData;
                ColorShape shape = gameData.currentMove;
                // The map is replaced by a new one, not refilled, and dataChanged tells the
                // controller its data moved on.
                sceneView.colorShapeBitmaps = gameData.buildShapeBitmaps(sceneView.scale, shape);
                controller.dataChanged = true;
            }

            ShareVideoPlayer player = sceneView.animator;
            if (player != null) {
                player.reset();
            }

            sceneView.requestRender();
        }

    }

    /**
     * Snapshots the scene into a new ARGB_8888 bitmap and shows it in the capture view, laid out
     * to match the scene. Each side is clamped to at least 1 because Bitmap.createBitmap rejects
     * zero sizes. For example, a scene not yet laid out (0 by 0) yields a 1 by 1 bitmap.
     */
    public final void captureSceneBitmap() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView == null) {
            return;
        }
        int width = sceneView.getWidth();
        int height = 1;
        if (width < 1) {
            width = 1;
        }

        int viewHeight = sceneView.getHeight();
        if (viewHeight >= 1) {
            height = viewHeight;
        }

        if ((width > 0) && (height > 0)) {
            try {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // getBitmap's return value is the one shown; syncCaptureLayout runs before it is
                // set, so the image appears already aligned.
                bitmap = sceneView.getBitmap(bitmap);
                syncCaptureLayout();
                ImageView captureImage = getCaptureImage();
                if (captureImage != null) {
                    captureImage.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The cover is hidden only while the video is running, but the scene is invalidated either
     * way.
     */
    public final void hideVideoCover() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null && sceneView.getVideoIsRunning()) {
            View videoCover = getVideoCover();
            if (videoCover != null) {
                videoCover.setVisibility(View.INVISIBLE);
            }
        }

        ShareGlSceneView currentSceneView = getSceneView();
        if (currentSceneView != null) {
            currentSceneView.invalidate();
        }
    }

    /**
     * Shows the video cover and redraws the scene. The fade view is animated to full alpha over
     * 200 ms only if it is already VISIBLE; a hidden fade view stays hidden.
     */
    public void showShareContent() {
        View view = getVideoCover();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            sceneView.invalidate();
        }

        view = getFadeView();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view = getFadeView();
            if (view != null) {
                ViewPropertyAnimator animator = view.animate();
                if (animator != null) {
                    animator = animator.alpha(1.0F);
                    if (animator != null) {
                        animator = animator.setDuration(200L);
                        if (animator != null) {
                            animator.start();
                        }
                    }
                }
            }
        }
    }

    /**
     * The scene is told whether this page is the one on screen. For example, with getPageIndex 1
     * and the pager on item 1, selected is true. With no share activity it is false, and an
     * activity without a binding counts as item 0, so page 0 is then selected.
     */
    public final void setAnimationStatus(ColorShareAnimationStatus colorShareAnimationStatus, boolean needDelay) {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            boolean selected = false;

            BaseVbActivity activity = getShareActivity();
            if (activity != null) {
                // Assumes the host activity's binding is the multi-share layout holding the view
                // pager.
                ActivityNewColorMultiShareBinding activityBinding = (ActivityNewColorMultiShareBinding) activity.binding;
                int currentItem = activityBinding != null ? activityBinding.viewPager.getCurrentItem() : 0;
                selected = (currentItem == getPageIndex());
            }

            sceneView.startAnimation(colorShareAnimationStatus, needDelay, selected);
        }

    }

    /**
     * Only sets the cancelled flag on the scene's animator task; nothing here stops it directly.
     */
    public final void markSceneReady() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            ShareAnimationTask task = sceneView.animator;
            if (task != null) {
                task.cancelled = true;
            }
        }

    }

    @Override
    public void onDestroyView() {
        ShareGlSceneView sceneView = getSceneView();
        if (sceneView != null) {
            // The scene's bitmaps are released before super, while the view is still there.
            sceneView.releaseBitmaps();
        }

        super.onDestroyView();
    }

    /**
     * Swaps the still snapshot in for the live scene. The layout is synced first so the image
     * appears in place. Any pending hideViewRunnable is dropped so that a queued run cannot act on
     * the capture view after it is shown. The scene is made INVISIBLE, not GONE, so it keeps its
     * size.
     */
    public final void showCapturedImage() {
        syncCaptureLayout();
        View captureView = getCaptureImage();
        if (captureView != null) {
            captureView.removeCallbacks(hideViewRunnable);
        }

        ImageView captureImage = getCaptureImage();
        if (captureImage != null) {
            captureImage.setVisibility(View.VISIBLE);
        }

        View sceneView = getSceneView();
        if (sceneView != null) {
            sceneView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Puts the share screen's finished picture into this page's scene, fills in the header, and
     * starts the page's replay once the scene has been laid out.
     */
    public final void bindSharePage() {
        final NewColorMultiShareActivity activity = getShareActivity();
        ShareGlSceneView sceneView = getSceneView();
        if (activity == null || sceneView == null || activity.presenter == null) {
            return;
        }
        // The scene shares the presenter's helper, so releaseSceneBitmaps rebuilds from the same
        // game data the activity holds.
        sceneView.colorViewHelper = activity.presenter.colorViewHelper;
        updateHeaderViews();
        sceneView.post(new Runnable() {
            @Override
            public void run() {
                // The status is read when the posted task runs, not when it is posted, so a change
                // made in between is used.
                setAnimationStatus(activity.getAnimationStatus(), false);
            }
        });
    }

    /**
     * Each getter may return null, and the methods above then leave that view alone.
     */
    public abstract Group getShareGroup();

    public abstract ImageView getShareIcon();

    public abstract ImageView getCaptureImage();

    public abstract void updateShareState(boolean enabled);

    public abstract ImageView getFadeView();

    public abstract ShareGlSceneView getSceneView();

    public abstract CustomTextView getShareTextView();

    public abstract ImageView getHeadImage();

    public abstract CustomTextView getUserNameView();

    public abstract ImageView getVideoCover();

    /**
     * Compared with the activity's view pager current item to decide whether this page is
     * selected.
     */
    public abstract int getPageIndex();
}
