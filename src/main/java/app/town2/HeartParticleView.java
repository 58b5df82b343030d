/*
 * Draws a pool of 200 heart shapes that fly out from a center point and fade, after applying a
 * translate and scale supplied by the subclass. Each doFrame invalidates the view and posts itself
 * again while at least one heart is alive, and lets the loop lapse once all are dead or the view
 * is detached. A heart keeps -1 fields until its first draw, when it gets a random life and angle
 * and takes the current center as its origin. Each draw then advances life by 5 until the heart
 * has fully faded, and then resets it to dead with -1 fields.
 */
package app.town2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import app.ads2.MultiTaskHandler;
import app.resources.PremiumUtils;

import java.util.Random;

/**
 * 粒子效果，目前只是飘心心
 */
public abstract class HeartParticleView extends View implements Choreographer.FrameCallback {

  /**
   * Heart edge is 8 dp in pixels, rounded by adding 0.5 before truncation.
   */
  public static final int HEART_SIZE = (int) (8 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5f);
  public static final Random RANDOM = new Random();
  public int centerX;
  public int centerY;
  public final Paint paint;
  /**
   * doFrame keeps reposting only while this is true; it is cleared when no heart is alive or on
   * detach.
   */
  public boolean running;
  public final Heart[] hearts;
  public int color;

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (hearts == null || hearts.length == 0) {
      return;
    }

    canvas.save();
    canvas.translate(getScaleMatrixTransX(), getScaleMatrixTransY());
    canvas.scale(getScaleMatrixScaleX(), getScaleMatrixScaleY());

    for (Heart heart : hearts) {
      drawHeart(canvas, paint, centerX, centerY, color, heart);
    }

    canvas.restore();
  }

  public abstract float getScaleMatrixTransX();

  public abstract float getScaleMatrixTransY();

  public abstract float getScaleMatrixScaleX();

  public abstract float getScaleMatrixScaleY();

  private void drawHeart(Canvas canvas, Paint paint, int centerX, int centerY, int color, Heart heart) {
    if (heart.dead) {
      return;
    }
    if (heart.life == -1 && heart.duration == -1) {
      // 初始化起点等
      heart.life = RANDOM.nextInt(40) + 10;
      // Math.cos and Math.sin read this integer as radians.
      heart.angle = RANDOM.nextInt(360); //0-360
      heart.duration = heart.life + 20 + 0; //动画时间设置为年龄值加上20

      heart.birth = heart.life;
      RANDOM.nextInt(360); //这个值没用到
      heart.originX = centerX;
      heart.originY = centerY;
    }

    // The heart moves along its angle by life pixels; y is subtracted because screen y grows
    // downward.
    final double l = heart.originX + Math.cos(heart.angle) * heart.life;
    final double t = heart.originY - Math.sin(heart.angle) * heart.life;

    float left = (float) (l - HEART_SIZE / 2);
    float top = (float) (t - HEART_SIZE / 2);

    paint.setColor(color);

    // 最后的渐隐效果
    float fraction = (heart.life - heart.birth) * 1F / heart.duration;

    // Steps of 5 can overshoot a duration that is not a multiple of 5 (life 12 gives 35/32), so
    // clamping keeps alpha at 0 and lets the exact check below fire.
    if (fraction >= 1) {
      fraction = 1;
    }

    int alpha = (int) ((1 - fraction) * 255);

    paint.setAlpha(alpha);

    // Path points are placed relative to left/top inside a HEART_SIZE square, with the tip at the
    // bottom center.
    final Path path = new Path();
    final float size = HEART_SIZE;
    float p1x = 0.5f * size + left;
    float p1y = 0.3f * size + top;
    float p2y = 0.99f * size + top;
    float radiusBig = 0.49f * size;
    float p3x = p1x - radiusBig;
    float p5x = radiusBig + p1x;
    float tipOffset = 0.35f * size;
    float p3y = p2y - 0.399f * size;
    float p4y = p2y - 0.5586f * size;
    float p6y = p1y - size * 0.39200002f;

    path.moveTo(p1x, p2y); // Bottom
    path.lineTo(p1x - tipOffset, p3y);

    path.quadTo(p3x, p4y, p3x, p1y); // Left side

    path.cubicTo(p3x, p6y, p1x, p6y, p1x, p1y);
    path.cubicTo(p1x, p6y, p5x, p6y, p5x, p1y);
    path.quadTo(p5x, p4y, tipOffset + p1x, p3y); // Right side
    path.lineTo(p1x, p2y); // Bottom

    canvas.drawPath(path, paint);

    // The exact comparison works only because of the clamp above.
    if (fraction == 1) {
      // 重置属性
      heart.dead = true;
      heart.originX = -1;
      heart.originY = -1;
      heart.life = -1;
      heart.angle = -1;
      heart.duration = -1;
      heart.birth = -1;
    } else {
      heart.life += 5;
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.running = false;
    Choreographer.getInstance().removeFrameCallback(this);
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    if (!running) return;

    if (hearts != null) {
      for (Heart h : hearts) {
        if (!h.dead) {
          invalidate();
          Choreographer.getInstance().postFrameCallback(this);
          return;
        }
      }
    }

    this.running = false;
  }

  public HeartParticleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HeartParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, 0);
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);

    // The pool is created once and its Heart objects are reused; fields are reset instead of
    // reallocated.
    hearts = new Heart[200];
    for (int i = 0; i < 200; i++) {
      Heart h = new Heart();
      h.life = -1;
      h.angle = -1;
      h.originX = -1;
      h.originY = -1;
      h.duration = -1;
      h.dead = true;
      h.birth = -1;
      hearts[i] = h;
    }
  }

  public static final class Heart {
    public int life; // 生命计时
    public int angle; //偏转角度
    public int originX;
    public int originY;
    public int duration; // 渐隐周期
    public volatile boolean dead;
    public int birth; // 初始生命值
  }
}
