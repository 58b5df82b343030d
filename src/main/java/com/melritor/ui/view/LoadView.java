/*
 * Draws an endless loading spinner: a full ring in the background color, with a 70-degree arc in
 * the progress color drawn over it at startAngle. The constructor reads both colors and the stroke
 * width from the LoadView styled attributes. It then builds the two stroke paints and starts a
 * repeating ValueAnimator whose frames go to a LoadViewUpdater built with this view. onSizeChanged
 * must run before onDraw, because it creates arcBounds. Detaching cancels the animator, and
 * attaching starts it again.
 */
package com.melritor.ui.view;

import com.no.color.R;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import app.town2.LoadViewUpdater;
import app.util3.DebugLog;

public class LoadView extends AutoFitImageView {

  public final Paint backgroundPaint;
  public final Paint progressPaint;
  public ValueAnimator animator;
  public RectF arcBounds;
  /**
   * Stroke width in pixels, shared by both paints and used to inset arcBounds.
   */
  public final float strokeWidth;
  /**
   * Start angle in degrees of the progress arc, read on every onDraw; per Canvas.drawArc, 0 is the
   * 3 o'clock position and angles grow clockwise.
   */
  public float startAngle;

  public LoadView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0);

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadView);
    int bgColor = ta.getColor(R.styleable.LoadView_bg_color, Color.parseColor("#DFDFDF"));
    int strokeColor = ta.getColor(R.styleable.LoadView_progress_color, Color.parseColor("#FB4C6F"));
    // 默认宽度为 5dp
    strokeWidth = ta.getDimension(R.styleable.LoadView_progress_width,
            (int) (5.0F * getContext().getResources().getDisplayMetrics().density + 0.5F));
    // The TypedArray is released only after all three values are read. The rounded default applies
    // only when the attribute is absent: at density 2.75, 5 × 2.75 + 0.5 = 14.25, which the int
    // cast cuts to 14 px.
    ta.recycle();

    backgroundPaint = new Paint();
    backgroundPaint.setAntiAlias(true);
    backgroundPaint.setStrokeWidth(strokeWidth);
    backgroundPaint.setStyle(Paint.Style.STROKE);
    backgroundPaint.setColor(bgColor);
    backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

    progressPaint = new Paint();
    progressPaint.setAntiAlias(true);
    progressPaint.setStrokeWidth(strokeWidth);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setColor(strokeColor);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);

    // The value sweeps a full 360 degrees, from -90 (12 o'clock, since INITIAL_OFFSET is 0) round
    // to 270, the same point, taking 1200 ms per turn and easing in and out on each repeat.
    animator = ValueAnimator.ofFloat(-90f+INITIAL_OFFSET, 270f);
    animator.setDuration(1200);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.addUpdateListener(new LoadViewUpdater(this));
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.start();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Starts again the animation that a detach cancelled.
    if (animator != null && !animator.isStarted()) {
      animator.start();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the endless animation when detached; an attach starts it again.
    if (animator != null) {
      DebugLog.d("devlog", "loadView is clear");
      animator.cancel();
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // 绘制背景圆弧
    canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);

    // 绘制动态进度弧
    canvas.drawArc(arcBounds, startAngle, 70, false, progressPaint);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // 计算圆弧绘制区域（减去线宽保证完整显示）
    float halfStroke = strokeWidth / 2;
    // A stroke is centered on the oval's edge, so insetting by half the stroke keeps all of it
    // inside the view: for 100×100 px and a 10 px stroke the oval runs from 5,5 to 95,95.
    arcBounds = new RectF(
            halfStroke,
            halfStroke,
            getWidth() - halfStroke,
            getHeight() - halfStroke
    );
  }

  /**
   * Added to -90 to give the animation's starting angle.
   */
  public static final int INITIAL_OFFSET = 0;

}
