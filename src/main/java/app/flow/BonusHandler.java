/*
 * Drives a timed bonus offer on a coloring screen through messages whose what is 0. On each such
 * message, if a rewarded ad is loaded and rewardingFunction is still INIT, it picks a bonus kind
 * at random, stores it as the presenter's lastAdType and asks the view to play the matching
 * animation, taking a dark variant while adShowing is set. It then steps the presenter's delayTime
 * through timeThresholds and reposts itself on the presenter's handler, clearing that handler once
 * the steps run out or the view helper is finished.
 */
package app.flow;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melritor.mvp.kt_presenter.NewColorPresenter;

import ads2.InterstitialAdLoader;
import app.billing2.FormatUtils;
import app.lock.LockFunctionManager;
import app.rx.ChallengeView;
import guide.GuideLogUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class BonusHandler extends Handler {
    public final NewColorPresenter presenter;

    public BonusHandler(NewColorPresenter presenter, Looper foo) {
        super(foo);
        this.presenter = presenter;
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
        if (msg.what == 0) {
            // Once the view helper is finished, pending ticks are dropped and the handler
            // reference is cleared so nothing more is scheduled.
            if (this.presenter.isViewHelperFinished()) {
                Handler handler = this.presenter.handler;
                if (handler != null) {
                    handler.removeMessages(0);
                }

                this.presenter.handler = null;
            } else {
                LockFunctionManager lockManager = this.presenter.lockFunctionManager;
                if (lockManager != null) {
                    InterstitialAdLoader rewardedAd = lockManager.getRewardedAd();
                    if (rewardedAd != null && rewardedAd.isLoaded()) {
                        // A bonus is offered only while rewardingFunction equals INIT; any other
                        // value skips straight to rescheduling.
                        if ("INIT".equals(this.presenter.rewardingFunction)) {
                            // Default animation; the bomb branches only override it in the dark
                            // case, so a light bomb keeps this value.
                            String tag = "bonus_lottie/bomb";
                            // randomPick is uniform over 1 to 100.
                            int randomPick = new Random().nextInt(100) + 1;
                            // Premium users get four kinds: 1-30 bomb, 31-60 bucket, 61-90 hint,
                            // 91-100 wand, so 75 gives hint. Other users get three: 1-33 bomb,
                            // 34-66 bucket, 67-100 wand, and hint is not offered.
                            if (FormatUtils.isPremiumUser()) {
                                if (randomPick <= 30) {
                                    if (this.presenter.adShowing) {
                                        tag = "bonus_lottie/bomb_dark";
                                    }

                                    this.presenter.lastAdType = "SHOW_BONUS_BOMB";
                                } else if (randomPick <= 60) {
                                    if (this.presenter.adShowing) {
                                        tag = "bonus_lottie/bucket_dark";
                                    } else {
                                        tag = "bonus_lottie/bucket";
                                    }

                                    this.presenter.lastAdType = "SHOW_BONUS_BUCKET";
                                } else if (randomPick <= 90) {
                                    if (this.presenter.adShowing) {
                                        tag = "bonus_lottie/hint_dark";
                                    } else {
                                        tag = "bonus_lottie/hint";
                                    }

                                    this.presenter.lastAdType = "SHOW_BONUS_HINT";
                                } else {
                                    if (this.presenter.adShowing) {
                                        tag = "bonus_lottie/wand_dark";
                                    } else {
                                        tag = "bonus_lottie/wand";
                                    }

                                    this.presenter.lastAdType = "SHOW_BONUS_WAND";
                                }
                            } else if (randomPick <= 33) {
                                if (this.presenter.adShowing) {
                                    tag = "bonus_lottie/bomb_dark";
                                }

                                this.presenter.lastAdType = "SHOW_BONUS_BOMB";
                            } else if (randomPick <= 66) {
                                if (this.presenter.adShowing) {
                                    tag = "bonus_lottie/bucket_dark";
                                } else {
                                    tag = "bonus_lottie/bucket";
                                }

                                this.presenter.lastAdType = "SHOW_BONUS_BUCKET";
                            } else {
                                if (this.presenter.adShowing) {
                                    tag = "bonus_lottie/wand_dark";
                                } else {
                                    tag = "bonus_lottie/wand";
                                }

                                this.presenter.lastAdType = "SHOW_BONUS_WAND";
                            }

                            // With no view attached the animation is skipped, though lastAdType
                            // has already been updated.
                            ChallengeView view = this.presenter.view;
                            if (view != null) {
                                view.showBonusAnimation(tag);
                            }
                        }
                    }
                }

                // Advance to the next delay step, or stop after the last one
                int delay = this.presenter.delayTime;
                // Steps go thresholds[0] to [1] to [2] to [3]; a delay matching none of the first
                // three, including the last step's value, becomes 0 and ends the cycle. With
                // thresholds {a, b, c, d}, delay a becomes b and delay d becomes 0.
                int[] thresholds = this.presenter.timeThresholds;
                if (delay == thresholds[0]) {
                    delay = thresholds[1];
                } else if (delay == thresholds[1]) {
                    delay = thresholds[2];
                } else if (delay == thresholds[2]) {
                    delay = thresholds[3];
                } else {
                    delay = 0;
                }

                // The new delay is stored before scheduling so the next message steps on from it.
                this.presenter.delayTime = delay;
                GuideLogUtils.logPage(delay, "mBonusAppearDelayTime = ", "zjx");
                delay = this.presenter.delayTime;
                if (delay != 0) {
                    Handler handler = this.presenter.handler;
                    if (handler != null) {
                        // If the presenter has no handler, nothing is rescheduled and the cycle
                        // stops here.
                        handler.sendEmptyMessageDelayed(0, (long)delay);
                    }
                } else {
                    Handler handler = this.presenter.handler;
                    if (handler != null) {
                        handler.removeMessages(0);
                    }

                    this.presenter.handler = null;
                }
            }
        }

    }
}
