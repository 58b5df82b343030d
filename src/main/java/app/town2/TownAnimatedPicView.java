/*
 * Draws the finished ad animations of this layer's pictures, switching bitmaps through a state
 * flag. Binding sizes the view from the model's viewport offset and then starts an endless 41 ms
 * loop unless one is already running. Each loop repeat sets state 2 through RepeatStateListener,
 * while progress changes reset it to 1 through StateObserver. The loop is cancelled and dropped on
 * detach.
 */
package app.town2;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import app.callbacks2.TownDrawModel;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

/**
 * 会自己有个循环动画的图片
 */
public final class TownAnimatedPicView extends TownPicLayer {

  public ValueAnimator loopAnimator;

  public TownAnimatedPicView(TownActivity activity) {
    super(activity);
  }

  @Override
  public final void bind(TownActivity activity, TownDrawModel data) {
    if (data == null) {
      return;
    }

    totalWidth = (int) data.viewportOffset;
    // Height is fixed at 0.825 of the width; for example, 1000 wide gives 825 tall.
    totalHeight = (int) (totalWidth * 0.825F);
    ViewGroup.LayoutParams params = getLayoutParams();

    if (params == null) {
      params = new ViewGroup.LayoutParams(totalWidth, totalHeight);
    } else {
      params.width = totalWidth;
      params.height = totalHeight;
    }
    setLayoutParams(params);
    super.bind(activity, data);

    // Only a missing or stopped animator is replaced, so rebinding while the loop runs does not
    // stack animators.
    if (loopAnimator == null || !loopAnimator.isRunning()) {
      loopAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
      loopAnimator.setDuration(41L);
      loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
      loopAnimator.setRepeatMode(ValueAnimator.RESTART);
      loopAnimator.addListener(new RepeatStateListener(this));
      loopAnimator.start();
    }
  }

  @Override
  public final Bitmap bitmapOf(TownPicBean townPicBean) {
    // Only pictures assigned to this layer that are ads with a finished animation, are not the
    // selected picture, and appear while the model has no tag are drawn here.
    if (picBeans.contains(townPicBean) && townPicBean.isAd() && townPicBean.getAnimation() != null
            && townPicBean.isFinish() && data.selectedPic != townPicBean && data.tag == null) {
      return townPicBean.getIndexAnimationBitmap(state == 2);
    }
    return null;
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (loopAnimator != null) {
      loopAnimator.cancel();
      loopAnimator.removeAllUpdateListeners();
      loopAnimator = null;
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    drawPics(canvas);
  }
}
