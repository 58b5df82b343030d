/*
 * Starts the coin flight from an icon to a target view. It stores the icon's centre in window
 * coordinates on the animation view, shows the view, and creates the scaled coin bitmap the first
 * time. It then computes the target's centre, clears old coin positions and posts six
 * CoinFlyRunnables 70 ms apart. It reads measured sizes, so both views must already be measured.
 */
package app.town2;

import com.no.color.R;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import app.listeners.WheelLuckyHolder;

import com.melritor.ui.view.CoinTransAnimationView;

import app.util3.BitmapUtil;
import app.util3.DebugLog;

public final class CoinFlyStarter
implements Runnable {
    public final View target;
    public final WheelLuckyHolder reward;
    public final CoinTransAnimationView view;
    public final ImageView sourceIcon;
    public final int rewardValue;

    public CoinFlyStarter(CoinTransAnimationView coinTransAnimationView, ImageView imageView, int value, View target, WheelLuckyHolder wheelReward) {
        this.view = coinTransAnimationView;
        this.sourceIcon = imageView;
        this.rewardValue = value;
        this.target = target;
        this.reward = wheelReward;
    }

    @Override
    public final void run() {
        int flag = CoinTransAnimationView.FLAG;
        CoinTransAnimationView coinTransAnimationView = this.view;
        int[] sourcePos = new int[2];
        this.sourceIcon.getLocationInWindow(sourcePos);
        // Centre is left plus half the width via >> 1: an icon at x 40 with width 90 gives 40 + 45
        // = 85.
        coinTransAnimationView.centerX = sourcePos[0] + (this.sourceIcon.getMeasuredWidth() >> 1);
        coinTransAnimationView.centerY = sourcePos[1] + (this.sourceIcon.getMeasuredHeight() >> 1);
        StringBuilder stringBuilder = new StringBuilder("mCoinBitmapCenterX = ");
        stringBuilder.append(coinTransAnimationView.centerX);
        stringBuilder.append(" mCoinBitmapCenterY = ");
        stringBuilder.append(coinTransAnimationView.centerY);
        DebugLog.logWithTag("zjx", stringBuilder.toString());
        coinTransAnimationView.setVisibility(View.VISIBLE);
        coinTransAnimationView.setAlpha(1.0f);
        Context context = coinTransAnimationView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // 26 dp in pixels, rounded; at density 2.0 that is 52.
        int coinSize = (int)(26.0f * context.getResources().getDisplayMetrics().density + 0.5f);
        // Decoded and scaled only on the first flight, then reused from the view.
        if (coinTransAnimationView.coinBitmap == null) {
            coinTransAnimationView.coinBitmap = BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(coinTransAnimationView.getResources(), R.drawable.img_common_coin), (float)coinSize, (float)coinSize, true);
        }
        int[] targetPos = new int[2];
        this.target.getLocationInWindow(targetPos);
        targetPos[0] = targetPos[0] + (this.target.getMeasuredWidth() >> 1);
        targetPos[1] = targetPos[1] + (this.target.getMeasuredHeight() >> 1);
        coinTransAnimationView.setTag(Boolean.TRUE);
        // Drops positions from a previous flight, so no coin index keeps an old value before its
        // runnable fires.
        coinTransAnimationView.animatedX.clear();
        coinTransAnimationView.animatedY.clear();
        int i = 0;
        while (i < 6) {
            // Delays are 0, 70, …, 350 ms, and every runnable shares the same targetPos array.
            coinTransAnimationView.postDelayed(new CoinFlyRunnable(coinTransAnimationView, targetPos, i, this.reward, this.rewardValue), i * 70);
            ++i;
        }
    }
}
