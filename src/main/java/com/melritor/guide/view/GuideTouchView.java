/*
 * Drives a tutorial on top of the coloring canvas by mapping image regions to view rectangles and
 * placing Lottie guide animations over them. The first onScale call above 1x centers the first
 * guided region and posts a ScaleRunnable. When a scale animation reports its last frame,
 * onScaleAnimationUpdate shows the edit bar and slides a finger from the canvas center to the
 * first color swatch. setPresenter picks the animation files and start region for the loaded
 * picture. bindViews must run before the show methods, and the prompt moves from guide_1 to
 * guide_2 to guide_3.
 */
package com.melritor.guide.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;
import com.melritor.ui.view.ColorModel;
import com.melritor.ui.view.CommonUtils;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.GuidePresenter;
import com.melritor.ui.view.ImageSource;
import com.melritor.ui.view.ItemRegion;
import com.melritor.ui.view.NewColorBaseTouchView;
import com.melritor.ui.view.NewColorTouchView;

public class GuideTouchView extends NewColorTouchView {
    // 引导手指动画
    public ValueAnimator fingerAnimator;
    /**
     * Set by showClickGuideOnce so the single-click hint plays at most once per view instance.
     */
    public boolean guideShown = false;
    //缩放时引导结束
    public boolean zoomTriggered;
    public LinearLayout editLayout;
    public CustomTextView proText;
    public RelativeLayout colorFirstContainer;
    public LottieAnimationView singleClickView;
    public LottieAnimationView longMoveView;
    public LottieAnimationView clickFingerView;
    public LottieAnimationView clickCircleView;
    public LottieAnimationView zoomAnimView;
    /**
     * Asset paths are chosen by setPresenter from the picture path and stay null until a presenter
     * with a non-empty path is set; while null, the click circle and long-move guide skip their
     * animation.
     */
    public String clickAnimationPath;
    public String longPressAnimationPath;
    /**
     * Holds 1 or 3 once setPresenter has run. showLongMoveGuide uses it as the regionIds index
     * where the long-press path starts, and 3 also switches that method to its special layout.
     */
    public int guideType;
    /**
     * onScale sets this to a fifteenth of the canvas width (0.2 / 3), e.g. 72 px on a 1080 px
     * canvas. showLongMoveGuide pads and offsets by multiples of it, so its padding is 0 if
     * onScale has not set it.
     */
    public float stepSize;

    public GuideTouchView(Context context) {
        super(context);
    }

    public GuideTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps the region id at this position in regionIds to view coordinates. Returns null when the
     * source is not an ImageSource, has no regionIds, or the id has no region.
     */
    public final RectF getHighlightRect(int index) {
        RectF rectF = null;
        if (presenter.source instanceof ImageSource) {
            ImageSource imageSource = (ImageSource) presenter.source;
            if (imageSource.regionIds != null) {
                Integer regionId = imageSource.regionIds.get(index);
                rectF = getRectForItem(imageSource, regionId);
            }
        }
        return rectF;
    }

    /**
     * Computes a snapshot from the presenter's current scale and translation, so a later pan or
     * zoom leaves the returned rectangle out of date.
     */
    public final RectF getRectForItem(ImageSource imageSource, Integer regionId) {

        RectF rectF = null;
        ItemRegion region = imageSource.regions.get(regionId);
        if (region != null) {
            float scale = presenter.getScaleX();
            float scaleY = presenter.getScaleY();
            float dx = presenter.getTranslateX();
            float dy = presenter.getTranslateY();
            // Each edge is bound * scale + offset, with separate X and Y scales; e.g. left 10,
            // scale 2, dx 5 gives 25.
            final float right = region.bounds.right * scale + dx;
            final float left = region.bounds.left * scale + dx;
            final float top = region.bounds.top * scaleY + dy;
            final float bottom = region.bounds.bottom * scaleY + dy;
            rectF = new RectF(left, top, right, bottom);
        }
        return rectF;
    }

    @Override
    public void onScale(float finalScale, float dx, float dy) {

        // Only the first call with a scale above 1 runs this step, because zoomTriggered blocks
        // later ones; the zoom hint is stopped at that moment.
        if (!zoomTriggered & finalScale > 1) {
            zoomTriggered = true;
            stopAnimation(zoomAnimView);
            if (presenter != null && presenter.colorModel != null) {

                final RectF highlightRect = getHighlightRect(0);
                if (highlightRect != null) {

                    final float centerXTC = (highlightRect.left + highlightRect.right) / 2f;
                    final float centerYTC = (highlightRect.top + highlightRect.bottom) / 2f;

                    final int centerX = presenter.colorModel.width >> 1;
                    // Shift binds looser than subtraction, so this is (height minus topHeight
                    // twice) halved, e.g. (1920 - 200 - 200) >> 1 = 760.
                    final int centerY = presenter.colorModel.height - presenter.colorModel.topHeight - presenter.colorModel.topHeight >> 1;

                    // Calls the parent directly because this class's translate override has an
                    // empty body. The shift puts the region's center on (centerX, centerY).
                    super.translate(centerX - centerXTC, centerY - centerYTC);//移动图片

                    // A width of 1080 gives stepSize 72; with unitSize 24 the target scale is 3,
                    // so one unit then spans stepSize pixels.
                    stepSize = 0.2f * presenter.colorModel.width / 3;
                    float scale = stepSize / presenter.source.unitSize;

                    // Posted, so the zoom runs after this onScale call returns, anchored at the
                    // same center.
                    post(new NewColorBaseTouchView.ScaleRunnable(scale, centerX, centerY));
                }
            }
        }
    }

    /**
     * Has an empty body, so size changes trigger nothing in this view.
     */
    @Override
    public void onViewSizeChanged(int width, int height) {

    }

    /**
     * Looks up the guide overlays in the hosting layout and sets the first prompt.
     * showSingleClickGuide, showLongMoveGuide and showClickGuideOnce use these views without null
     * checks.
     */
    public void bindViews(View parentView) {

        zoomAnimView = parentView.findViewById(R.id.guide_zoom);
        editLayout = parentView.findViewById(R.id.guide_edit);
        proText = parentView.findViewById(R.id.guide_pro);
        colorFirstContainer = parentView.findViewById(R.id.color_first_container);
        singleClickView = parentView.findViewById(R.id.guide_single_click);
        longMoveView = parentView.findViewById(R.id.guide_long_move);
        clickFingerView = parentView.findViewById(R.id.guide_click_fistColor_finger);
        clickCircleView = parentView.findViewById(R.id.guide_click_fistColor_circle);
        proText.setText(getContext().getString(R.string.guide_1));
    }

    @Override
    public void onScaleAnimationUpdate(float finalScale, float dx, float dy, boolean bLastAnima) {
        // Applies each frame through the parent's onScale, which skips this class's override, so
        // the guide trigger does not run again.
        super.onScale(finalScale, dx, dy);
        // On the last frame the edit bar appears and the prompt moves to guide_2. The finger
        // animation is posted, so it starts after this callback returns.
        if (bLastAnima) {
            if (editLayout != null) {
                editLayout.setVisibility(VISIBLE);
            }
            if (proText != null) {
                proText.setText(getContext().getString(R.string.guide_2));
            }
            post(() -> startFingerAnimation());
        }
    }

    /**
     * Acts only on visible views. The GONE state it leaves is what showClickGuideOnce checks
     * before showing the single-click hint.
     */
    public final void stopAnimation(LottieAnimationView anim) {
        if (null != anim && anim.getVisibility() == VISIBLE) {
            anim.cancelAnimation();
            anim.setVisibility(GONE);
        }
    }

    /**
     * Picks assets by the end of the picture path: three known pictures use guideType 1 with their
     * own files, and any other path gets the fourth set with guideType 3. A null presenter or an
     * empty path leaves earlier choices in place.
     */
    @Override
    public void setPresenter(GuidePresenter p) {
        super.setPresenter(p);
        if (p != null) {
            String url = p.source.path;
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (url.endsWith("cartoon/26.png")) {
                clickAnimationPath = "guide/first_click_color_circle.json";
                longPressAnimationPath = "guide/first_long_press_move.json";
                guideType = 1;
            } else if (url.endsWith("cute/24.png")) {
                clickAnimationPath = "guide/third_click_color_circle.json";
                longPressAnimationPath = "guide/third_long_press_move.json";
                guideType = 1;
            } else if (url.endsWith("love/01.png")) {
                clickAnimationPath = "guide/second_click_color_circle.json";
                longPressAnimationPath = "guide/second_long_press_move.json";
                guideType = 1;
            } else {
                clickAnimationPath = "guide/fourth_click_color_circle.json";
                longPressAnimationPath = "guide/fourth_long_press_move.json";
                guideType = 3;
            }
        }
    }


    /**
     * Has an empty body, so translate requests routed here move nothing; onScale uses
     * super.translate instead.
     */
    @Override
    public void translate(float dx, float dy) {

    }

    /**
     * A touch dismisses the long-move hint after the parent has handled the touch.
     */
    @Override
    public void onTouchDown() {
        super.onTouchDown();
        stopAnimation(longMoveView);
    }

    public void cancelAnimations() {
        // 清理引导手指动画
        if (fingerAnimator != null) {
            // Listeners are removed before cancel because ValueAnimator.cancel also fires
            // onAnimationEnd. That callback would otherwise start the finger and circle
            // animations.
            fingerAnimator.removeAllUpdateListeners();
            fingerAnimator.removeAllListeners();
            fingerAnimator.cancel();
            fingerAnimator = null;
        }

        stopAnimation(singleClickView);
        stopAnimation(zoomAnimView);
        stopAnimation(clickFingerView);
        stopAnimation(clickCircleView);
        stopAnimation(longMoveView);
    }

    public final void startFingerAnimation() {
        // Without the swatch container, presenter or both click views, no animator is created.
        if (colorFirstContainer == null || presenter == null || clickFingerView == null || clickCircleView == null) {
            return;
        }

        // 计算第一个颜色的位置
        int[] location = new int[2];
        colorFirstContainer.getLocationOnScreen(location);

        final int offsetX = 3;
        // The target sits a third of the way into the first swatch, past its left margin, then 3
        // dp further right. The cast requires the container's layout params to be LinearLayout
        // params.
        int startX = (int) (location[0] + ((LinearLayout.LayoutParams) colorFirstContainer.getLayoutParams()).leftMargin + colorFirstContainer.getWidth() / 3);
        int toX = (int) (startX + CommonUtils.dp2px(getContext(), offsetX));

        int startY = (int) (location[1] + colorFirstContainer.getHeight() / 3);
        int toY = (startY);

        startX = toX;
        startY = toY;

        // 手指从画布中心出发
        ColorModel colorModel = presenter.colorModel;
        final int toX2 = colorModel.width >> 1;
        // Gives half the height left after the top, toolbar and bottom heights, e.g. (1920 - 200 -
        // 100 - 300) >> 1 = 660.
        final int toY2 = colorModel.height - colorModel.topHeight - colorModel.toolbarHeight - colorModel.bottomHeight >> 1;

        // 创建动画
        fingerAnimator = ValueAnimator.ofFloat(0f, 1f);
        fingerAnimator.setInterpolator(new LinearInterpolator());
        // Over 833 ms the finger fades in and moves linearly from the canvas center to the shifted
        // swatch point.
        fingerAnimator.setDuration(833L);
        final int finalStartX = startX;
        final int finalStartY = startY;
        fingerAnimator.addUpdateListener(animation -> {
            if (clickFingerView == null) {
                return;
            }
            float value = (float) animation.getAnimatedValue();
            // 更新手指位置
            clickFingerView.setAlpha(value);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) clickFingerView.getLayoutParams();
            // Margins run from the center at value 0 to the swatch at 1. With toX2 540, start 100
            // and value 0.5, leftMargin is 540 - 440 * 0.5 = 320.
            params.topMargin = (int) (toY2 + (finalStartY - toY2) * value);
            params.leftMargin = (int) (toX2 - (toX2 - finalStartX) * value);
            clickFingerView.setLayoutParams(params);
        });
        fingerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (clickFingerView != null) {
                    clickFingerView.setVisibility(VISIBLE);
                }
            }

            // When the slide finishes, the finger's own Lottie plays and the circle loads
            // clickAnimationPath; with no path, only the finger plays.
            @Override
            public void onAnimationEnd(Animator animation) {
                if(clickFingerView != null) {
                    clickFingerView.playAnimation();
                }
                if (clickAnimationPath != null) {
                    clickCircleView.setVisibility(VISIBLE);
                    clickCircleView.setAnimation(clickAnimationPath);
                    clickCircleView.playAnimation();
                }
            }
        });
        fingerAnimator.start();
    }

    /**
     * The hint is made visible even when the first region has no rectangle, but it is positioned
     * and played only when one exists.
     */
    public void showSingleClickGuide() {
        singleClickView.setVisibility(VISIBLE);
        RectF rect = getHighlightRect(0);
        if (rect != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) singleClickView.getLayoutParams();
            final float size = rect.right - rect.left;
            // Offsets up and left by a third of the region width; left 300, top 500 and width 90
            // give margins 270 and 470.
            params.leftMargin = (int) (rect.left - size / 3);
            params.topMargin = (int) (rect.top - size / 3);
            singleClickView.setLayoutParams(params);

            singleClickView.playAnimation();
        }
    }

    /**
     * The prompt changes to guide_3 before any check, so it changes even when no long-move
     * animation can be shown.
     */
    public void showLongMoveGuide() {
        stopAnimation(singleClickView);
        proText.setText(getContext().getString(R.string.guide_3));

        if (!(presenter.source instanceof ImageSource) || longPressAnimationPath == null) {
            return;
        }
        ImageSource imageSource = (ImageSource) presenter.source;
        // The path runs from regionIds[guideType] to the last id, so at least guideType + 2 ids
        // are needed.
        int start = guideType;//1/3
        int end = imageSource.regionIds.size() - 1;
        if (end <= start) {
            return;
        }
        RectF startRect = getRectForItem(imageSource, imageSource.regionIds.get(start));
        RectF endRect = getRectForItem(imageSource, imageSource.regionIds.get(end));
        if (startRect == null || endRect == null) {
            return;
        }

        // The box spans from the start region's left to the end region's right, and from the top
        // of the region at index 1 to the end region's bottom. If that region has no rectangle,
        // the view keeps its earlier layout but still plays.
        if (guideType == 3) { //第四张图要特殊处理下
            RectF secondRect = getRectForItem(imageSource, imageSource.regionIds.get(1));
            if (secondRect != null) {

                double width = Math.abs(startRect.left - endRect.right);//只算start和end之间的范围
                // Adds 2.5 steps to each dimension, e.g. 180 px with stepSize 72. The origin then
                // moves left by a third of a step and up by two thirds (24 and 48 px).
                width += stepSize * 2.5;

                double height = Math.abs(secondRect.top - endRect.bottom);//只算start和end之间的范围
                height += stepSize * 2.5;

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) longMoveView.getLayoutParams();
                params.width = (int) width;
                params.height = (int) height;

                float leftMargin = startRect.left - stepSize / 3f;//把手指头挪到中间
                float topMargin = secondRect.top - stepSize / 1.5f;//把手指头挪到中间

                params.leftMargin = (int) leftMargin;
                params.topMargin = (int) (topMargin);
                longMoveView.setLayoutParams(params);
            }

        } else {
            double width = Math.abs(startRect.right - endRect.left);//只算start和end之间的范围
            width += stepSize * 2.5;

            double height = Math.abs(startRect.top - endRect.bottom);//只算start和end之间的范围
            height += stepSize * 2.5;

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) longMoveView.getLayoutParams();
            params.width = (int) width;
            params.height = (int) height;

            // The origin is the smaller left and smaller top of the two regions.
            float leftMargin = Math.min(startRect.left, endRect.left) - stepSize / 3f;//把手指头挪到中间
            float topMargin = Math.min(startRect.top, endRect.top) - stepSize / 1.5f;//把手指头挪到中间

            params.leftMargin = (int) leftMargin;
            params.topMargin = (int) (topMargin);
            longMoveView.setLayoutParams(params);
        }

        longMoveView.setAnimation(longPressAnimationPath);
        longMoveView.setVisibility(VISIBLE);
        longMoveView.playAnimation();
    }

    /**
     * Runs only while the single-click view is GONE and the hint has not yet been shown. It first
     * clears the finger and circle animations left by startFingerAnimation.
     */
    public void showClickGuideOnce() {
        // 只展示一次引导
        if (!guideShown && singleClickView.getVisibility() == GONE) {
            stopAnimation(clickFingerView);
            stopAnimation(clickCircleView);
            showSingleClickGuide();
            guideShown = true;
        }
    }
}
