package com.melritor.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.no.color.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Overlay that flies a burst of coins from a start point to a target view (the coin count), one
 * coin after another; each coin's position is kept per coin index and drawn on every frame.
 */
public class CoinTransAnimationView extends View {
    /** Kept for the callers that read it before touching the view; carries no state. */
    public static final int FLAG = 0;
    public static final int initialState = 0;
    /** Coins in one burst and the delay between two of them. */
    private static final int COIN_COUNT = 6;
    private static final long COIN_DELAY = 70L;

    public int centerX;
    public int centerY;
    /** Where the coins start (their centre). */
    public int startX;
    public int startY;
    public Bitmap coinBitmap;
    /** Current centre of each flying coin, by coin index. */
    public final HashMap<Integer, Float> animatedX = new HashMap<>();
    public final HashMap<Integer, Float> animatedY = new HashMap<>();

    public CoinTransAnimationView(Context context) {
        this(context, null);
    }

    public CoinTransAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinTransAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the view and flies the coins from the start point to moneyFlag; the listener is told
     * the value when the last coin lands. secondAnimTime is one coin's flight in seconds.
     */
    public void startTransAnimation(int transValue, View moneyFlag, MoneyTransAnimationListener listener,
                                    boolean isRight, float secondAnimTime) {
        int[] points = calculatePoints(moneyFlag, isRight, secondAnimTime);
        setVisibility(View.VISIBLE);
        playCoinAnimation(transValue, points, listener);
    }

    /**
     * The target in this view's coordinates, and the flight time in ms: the coin icon of the
     * target sits at its right end when isRight, else at its left end (half its height in).
     */
    public int[] calculatePoints(View target, boolean isRight, float secondAnimTime) {
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(other);
        int half = target.getHeight() >> 1;
        int x = other[0] - own[0] + (isRight ? target.getWidth() - half : half);
        int y = other[1] - own[1] + half;
        int duration = secondAnimTime > 0 ? (int) (secondAnimTime * 1000) : 500;
        return new int[]{x, y, duration};
    }

    /**
     * Flies COIN_COUNT coins, COIN_DELAY apart, from (startX, startY) to the point; hides the view
     * and tells the listener when the last one is there.
     */
    public void playCoinAnimation(int transValue, int[] points, MoneyTransAnimationListener listener) {
        if (coinBitmap == null) {
            int coinSize = (int) (26 * getResources().getDisplayMetrics().density + 0.5f);
            Bitmap source = BitmapFactory.decodeResource(getResources(), R.drawable.img_common_coin);
            if (source != null) {
                coinBitmap = Bitmap.createScaledBitmap(source, coinSize, coinSize, true);
            }
        }
        animatedX.clear();
        animatedY.clear();
        long duration = points.length > 2 ? points[2] : 500L;
        for (int i = 0; i < COIN_COUNT; i++) {
            final int index = i;
            ValueAnimator flight = ValueAnimator.ofFloat(0f, 1f);
            flight.setDuration(duration);
            flight.setStartDelay(i * COIN_DELAY);
            flight.setInterpolator(new AccelerateInterpolator());
            flight.addUpdateListener(animation -> {
                float t = (float) animation.getAnimatedValue();
                animatedX.put(index, startX + (points[0] - startX) * t);
                animatedY.put(index, startY + (points[1] - startY) * t);
                invalidate();
            });
            flight.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animatedX.remove(index);
                    animatedY.remove(index);
                    invalidate();
                    if (index == COIN_COUNT - 1) {
                        setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onTransAnimationEnd(transValue);
                        }
                    }
                }
            });
            flight.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coinBitmap == null) {
            return;
        }
        float halfW = coinBitmap.getWidth() / 2f;
        float halfH = coinBitmap.getHeight() / 2f;
        for (Map.Entry<Integer, Float> entry : animatedX.entrySet()) {
            Float y = animatedY.get(entry.getKey());
            if (y != null) {
                canvas.drawBitmap(coinBitmap, entry.getValue() - halfW, y - halfH, null);
            }
        }
    }
}
