/*
 * Coin purchase animation: a rounded card with a coin icon and an amount bounces and fades in
 * around the view's vertical centre. When both animations end, it hands over to the inherited coin
 * animation through playCoinAnimation. onSizeChanged places the card and sets the inherited start
 * point at the coin icon.
 */
package com.melritor.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.no.color.R;
import app.util3.BitmapUtil;

public class CoinBuyAnimationView extends CoinTransAnimationView {

    public int centerX;
    public int centerY;
    public final Bitmap coinBitmap;
    public final int iconMargin;
    /**
     * Amount on the card; onDraw draws nothing while it is 0 or less. It is set together with
     * textBounds, so textBounds is non-null whenever drawing happens.
     */
    public int count;
    public final int bgWidth;
    public final int bgHeight;
    public final int cornerRadius;
    public Rect textBounds;
    public final Paint bgPaint;
    public final Paint textPaint;
    public static final int INITIAL_VALUE = 0;

    public CoinBuyAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        int coinSize = CommonUtils.dp2px(getContext(), 30);
        Bitmap coinOriginBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.package_coin);
        coinBitmap = BitmapUtil.scaleBitmap(coinOriginBitmap, coinSize, coinSize, true);
        bgWidth = CommonUtils.dp2px(getContext(), 106);
        bgHeight = CommonUtils.dp2px(getContext(), 54);
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#E6FFFFFF"));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#24252E"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(CommonUtils.dp2px(getContext(), 14));
        iconMargin = CommonUtils.dp2px(getContext(), 3);
        cornerRadius = CommonUtils.dp2px(getContext(), 10);

    }

    @Override
    public final void startTransAnimation(int transValue, View moneyFlag, MoneyTransAnimationListener moneyTransAnimationListener, boolean isRight, float secondAnimTime) {
        // The target points are computed before any animation starts and passed on to
        // playCoinAnimation when the intro ends.
        int[] points = calculatePoints(moneyFlag, isRight, secondAnimTime);
        setVisibility(View.VISIBLE);
        count = transValue;
        String valueStr = String.valueOf(transValue);
        textBounds = new Rect();
        textPaint.getTextBounds(valueStr, INITIAL_VALUE, valueStr.length(), textBounds);
        invalidate();
        //bg anim
        float initialY = getHeight() >> 1;
        float middleUp = -(bgHeight >> 1);
        float initialDown = (bgHeight >> 2);
        // Keyframes are offsets from the vertical centre. For example, a 108px card moves 0, 54,
        // -54, 27, 0 px over 800 ms.
        ValueAnimator bounceAnim = ValueAnimator.ofFloat(0F, (bgHeight >> 1), middleUp, initialDown, 0F);
        bounceAnim.setDuration(800);
        bounceAnim.setInterpolator(new LinearInterpolator());
        // The card's centre follows the bounce offset from the view's vertical centre.
        bounceAnim.addUpdateListener(animation -> {
            centerY = (int) (initialY + (float) animation.getAnimatedValue());
            invalidate();
        });
        //alpha anim
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(0F, 1.0F);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setDuration(700);
        alphaAnim.addUpdateListener(animation -> setAlpha((float) animation.getAnimatedValue()));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(bounceAnim, alphaAnim);
        animatorSet.start();
        // Although added after start(), this listener still fires at the end, which chains the
        // coin animation after the intro.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                playCoinAnimation(transValue, points, moneyTransAnimationListener);
            }
        });
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        //draw
        if (count > 0) {
            canvas.drawRoundRect(centerX - (bgWidth >> 1), centerY - (bgHeight >> 1), centerX + (bgWidth >> 1), centerY + (bgHeight >> 1)
                    , cornerRadius, cornerRadius, bgPaint);
            // The coin's right edge sits iconMargin left of centre and the number starts
            // iconMargin right of it. The number is drawn after the parent, so it stays on top.
            canvas.drawBitmap(coinBitmap, centerX - coinBitmap.getWidth() - iconMargin, centerY - (coinBitmap.getHeight() >> 1), null);
            super.onDraw(canvas);
            canvas.drawText(String.valueOf(count), centerX + iconMargin, centerY + (textBounds.height() >> 1), textPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = w >> 1;
        centerY = h >> 1;
        // Matches the centre of the icon drawn in onDraw: half the coin width plus iconMargin left
        // of the view centre.
        startX = centerX - (coinBitmap.getWidth() >> 1) - iconMargin;
        startY = centerY;
    }
}
