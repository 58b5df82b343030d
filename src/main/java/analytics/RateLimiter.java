/*
 * Decides whether an ad may show, using two static timestamps and a step counter; all three
 * methods lock on the class. canShowAd only reads. markShown records the time and advances the
 * step, and advanceStep advances it without recording. Both timestamps are set when the class
 * loads, so steps outside the exempt set are refused during the first minute.
 */
package analytics;

/**
 * 广告显示限流：
 * - 会话开始后 30 分钟内：第 5、9、15、21、27…（9 之后每 6 步）步不受间隔限制，其余步骤需距上次显示 ≥60 秒
 * - 30 分钟后：每次都需距上次显示 ≥60 秒
 */
public final class RateLimiter {

    public static long lastShownTime    = System.currentTimeMillis();
    public static long sessionStartTime = System.currentTimeMillis();
    public static int  stepCount        = 1; // 步骤计数，从 1 开始

    public static synchronized boolean canShowAd() {
        long now = System.currentTimeMillis();
        long sessionElapsed = now - sessionStartTime;

        if (sessionElapsed <= 30 * 60 * 1000L) {
            // 前 30 分钟：除第 5、9、15、21… 步外，均需满足 1 分钟间隔
            boolean isStepLimit = stepCount != 5
                    && stepCount != 9
                    && !(stepCount > 9 && (stepCount - 9) % 6 == 0);
            if (isStepLimit && now - lastShownTime < 60 * 1000L) return false;
        } else {
            // 30 分钟后：全部加限流（1 分钟间隔）
            if (now - lastShownTime < 60 * 1000L) return false;
        }
        return true;
    }

    /** 记录显示时间，并推进步骤计数 */
    public static synchronized void markShown() {
        lastShownTime = System.currentTimeMillis();
        stepCount++;
    }

    /** 仅推进步骤计数；停在不受间隔限制的步骤上时不推进 */
    public static synchronized void advanceStep() {
        // On an exempt step such as 5 or 15, the counter stays where it is, so only markShown
        // moves past it.
        if (stepCount != 5
                && stepCount != 9
                && !(stepCount > 9 && (stepCount - 9) % 6 == 0)) {
            stepCount++;
        }
    }
}
