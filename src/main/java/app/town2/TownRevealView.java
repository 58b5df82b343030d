/*
 * Plays a reveal animation on the model's selected picture while drawing this layer's other
 * pictures normally. startReveal copies the selected bitmap into a mutable snapshot passed to
 * TownPresenter.desaturateBitmap. It then fixes the picture's on-screen rect and a larger frame
 * rect over its lower part, and runs five linear animators together for one second. Three of them
 * bounce the frame rect, one drives ViewAnimatorUpdateListener and one steps through the model's
 * idle frames. drawSpecial paints the snapshot, the picture bitmap and the current idle frame in
 * that order. When the set ends or is cancelled, the snapshot is recycled and the selection
 * cleared.
 */
package app.town2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import app.animation.ViewAnimatorUpdateListener;
import app.callbacks2.TownDrawModel;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;

import java.util.ArrayList;

/**
 * 揭露动画
 */
public final class TownRevealView extends BaseJumpView {

  public float startX = 0;
  public float startY = 0;
  public float startScale = 0;
  public int frameIndex2;

  public Bitmap snapshot;
  public final RectF snapshotRect = new RectF();
  public final Paint snapshotPaint = new Paint();
  public final RectF frameRect = new RectF();

  public TownRevealView(TownActivity activity) {
    super(activity);
  }

  @Override
  public final void bind(TownActivity activity, TownDrawModel data) {
    if (data == null) {
      return;
    }

    snapshotPaint.setFilterBitmap(false);

    totalWidth = (int) data.viewportOffset;
    totalHeight = (int) (totalWidth * 0.825F);
    ViewGroup.LayoutParams params = getLayoutParams();
    // Unlike TownAnimatedPicView, no params are created here, so the view must already have layout
    // params when bound.
    params.height = totalHeight;
    params.width = totalWidth;
    setLayoutParams(params);
    super.bind(activity, data);
  }

  @Override
  public final Bitmap bitmapOf(TownPicBean townPicBean) {
    // Finished ad animations return null so this layer skips them; other pictures are drawn only
    // if they belong to picBeans.
    if (townPicBean.isAd() && townPicBean.getAnimation() != null
            && townPicBean.isFinish() && data.tag == null) {
      return null;
    }

    return picBeans.contains(townPicBean) ? townPicBean.getBitmap() : null;
  }

  @Override
  public float getJumpScale() {
    if (data == null) return 1;
    return data.progressStart;
  }

  @Override
  public final boolean drawSpecial(TownPicBean townPicBean, Canvas canvas) {
    // Pictures other than the selected one fall through to normal drawing, and the selected one is
    // always claimed here, even when it has no usable bitmap.
    if (data.selectedPic == null || townPicBean != data.selectedPic) return false;

    if (snapshot != null && !snapshot.isRecycled()) {
      canvas.drawBitmap(snapshot, null, snapshotRect, paint);
    }

    Bitmap bitmap = townPicBean.getBitmap();
    if (bitmap != null && !bitmap.isRecycled()) {
      canvas.drawBitmap(bitmap, null, snapshotRect, snapshotPaint);
    }
    ArrayList<?> idleFrames = data.idleFrames;
    if (idleFrames != null) {
      try {
        // frameIndex2 is -1 until the index animator first updates, so the lookup throws, the
        // exception is caught, and no frame is drawn.
        bitmap = (Bitmap) idleFrames.get(frameIndex2); //帧动画
        if (bitmap != null && !bitmap.isRecycled()) {
          canvas.drawBitmap(bitmap, null, frameRect, paint);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return true;
  }

  @Override
  public final float getJumpOffset(TownPicBean townPicBean) {
    if (data == null) return 0;

    data.addProgress(-2.1474836E9F);
    // topRect ends up empty, or holds the picture's unscrolled scene bounds when a picture is
    // given.
    topRect.setEmpty();
    if (townPicBean != null) {
      float top = townPicBean.getBigY();
      float left = townPicBean.getBigX();
      topRect.set(left, top, left + townPicBean.getBigWidth(), top + townPicBean.getBigHeight());
    }
    // The jump distance is the model's maxProgress minus its viewport offset.
    return data.maxProgress - data.viewportOffset;
  }

  @Override
  public final void setJumpProgress(float progress) {
    if (data == null) return;
    data.addProgress(progress);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    drawPics(canvas);
  }

  public final void startReveal() {
    TownDrawModel townDrawModel = data;
    if (townDrawModel == null) return;

    TownPicBean selectedPic = townDrawModel.selectedPic;
    if (selectedPic == null) {
      invalidate();
      return;
    }

    // The idle-frame index starts at -1 so no stale frame shows before the index animator runs.
    startX = 0;
    startY = 0;
    startScale = 0;
    frameIndex2 = -1;
    Bitmap bitmap = selectedPic.getBitmap();
    // With no usable bitmap, nothing animates and the selection stays set.
    if (bitmap == null || bitmap.isRecycled()) return;

    snapshot = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    TownPresenter.desaturateBitmap(snapshot, 0f);

    // Uses the same scroll offset as drawPics, so x is the picture's current on-screen left.
    float x = selectedPic.getBigX() - townDrawModel.computeProgress(selectedPic.getSpeed());
    float picW = selectedPic.getBigWidth();
    float picH = selectedPic.getBigHeight();
    float bottomOff = selectedPic.getBottom() * townDrawModel.progressStart;
    float screenX = selectedPic.getOffsetX();
    // For example, picture width 200, offset X 10 and progressStart 1 give 180, which scales to a
    // frame about 302.9 wide and 171.2 tall, centered so frameX = x - 51.5.
    float frameW = picW - 2 * screenX * townDrawModel.progressStart;
    frameW = frameW * 1.6829268F;
    float frameH = frameW * 0.5652174F;
    float bigY = selectedPic.getBigY();
    float frameX = x - (frameW - picW) / 2;
    // The frame's bottom sits bottomOff above the picture's bottom.
    float y = picH - frameH - bottomOff;
    frameRect.set(frameX, bigY + y, frameW + frameX, bigY + frameH + y);

    // Each bounce animator goes 0, then +20%, then -5%, then back to 0 of its base size. The frame
    // is rebuilt from fixed final values plus the current offsets, so the three listeners never
    // compound.
    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0F, picH * 0.2f, -picH * 0.05f, 0.0F);
    float finalY = bigY + y;
    float finalX = frameX;
    float finalW = frameW;
    // Current offsets of the three bounce animators: y, bottom, right edge.
    final float[] offs = new float[3];
    ofFloat.addUpdateListener(animation -> {
      offs[0] = (float) animation.getAnimatedValue();
      float dy = offs[0] + offs[1];
      frameRect.set(finalX, finalY + dy, finalX + finalW + offs[2], finalY + frameH + dy);
    });

    ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(0.0F, bottomOff * 0.2F, -bottomOff * 0.05F, 0.0F);
    valueAnimator2.addUpdateListener(animation -> {
      offs[1] = (float) animation.getAnimatedValue();
      float dy = offs[0] + offs[1];
      frameRect.set(finalX, finalY + dy, finalX + finalW + offs[2], finalY + frameH + dy);
    });

    ValueAnimator valueAnimator3 = ValueAnimator.ofFloat(0, picW * 0.2F, -picW * 0.05F, 0.0F);
    valueAnimator3.addUpdateListener(animation -> {
      offs[2] = (float) animation.getAnimatedValue();
      float dy = offs[0] + offs[1];
      frameRect.set(finalX, finalY + dy, finalX + finalW + offs[2], finalY + frameH + dy);
    });

    // The snapshot rect is the picture's on-screen rect at the start and stays fixed during the
    // animation.
    snapshotRect.set(x, selectedPic.getBigY(), x + picW, selectedPic.getBigY() + picH);

    ValueAnimator valueAnimator4 = ValueAnimator.ofFloat(0, 1);
    valueAnimator4.addUpdateListener(new ViewAnimatorUpdateListener(this, 2));

    // idleFrames must be non-null here, though drawSpecial tolerates null; the index runs from 0
    // to the last frame over the set's second.
    ValueAnimator animIndex = ValueAnimator.ofInt(0, townDrawModel.idleFrames.size() - 1);
    animIndex.addUpdateListener(new RevealUpdateListener(this));

    AnimatorSet set = new AnimatorSet();
    set.playTogether(ofFloat, valueAnimator3, valueAnimator4, animIndex, valueAnimator2);
    // The set-level interpolator and duration apply to all five children.
    set.setInterpolator(new LinearInterpolator());
    set.setDuration(1000L);
    set.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationCancel(Animator animator) {
        // Cancel and end do the same cleanup: recycle the snapshot, clear the selection, and call
        // addProgress with 0.
        ExploreAtyJigsawItem.recycleBitmap(snapshot);
        if (data != null) {
          data.selectedPic = null;
          data.addProgress(0.0F);
        }
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        ExploreAtyJigsawItem.recycleBitmap(snapshot);
        if (data != null) {
          data.selectedPic = null;
          data.addProgress(0.0F);
        }
      }
    });

    set.start();
  }
}
