/*
 * Runs a wheel's scroll animation: a Scroller computes positions, and a Handler re-posts itself
 * and feeds each position change to WheelView.doScroll. A message-0 run is the scroll itself. When
 * it ends, the leftover offset is justified by a run under message 1, and when that run ends the
 * listeners get onScrollEnd and the offset is reset. The scrolling flag makes start and end fire
 * once for the whole sequence.
 */
package tiger.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Scroller;

import com.melritor.ui.view.tiger.WheelView;

import java.util.Iterator;

/**
 * Drives the wheel's scrolling with a Scroller and a handler loop.
 */
public final class WheelScroller {
    public final Context context;
    public final WheelView.ScrollingCallback owner;
    public Scroller scroller;
    /**
     * Holds the Y from the previous handler step; startScroll resets it to 0 because every scroll
     * begins at Y 0.
     */
    public int lastScrollY;
    public boolean scrolling;

    /**
     * Scrolling handler: message 0 scrolls, message 1 justifies.
     */
    @SuppressLint("HandlerLeak")
    public final Handler scrollHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            // Previous minus current, so a +100 px scroll that has reached Y 30 first passes -30
            // to the wheel.
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                com.melritor.ui.view.tiger.WheelView wheel = WheelScroller.this.owner.wheelView;
                WheelView.doScroll(wheel, delta);
                int wheelH = wheel.getHeight();
                // The offset is clamped to plus or minus the wheel's height, and the scroll is
                // stopped once it hits that limit.
                if (wheel.scrollingOffset > wheelH) {
                    wheel.scrollingOffset = wheelH;
                    wheel.wheelScroller.scroller.forceFinished(true);
                } else if (wheel.scrollingOffset < (-wheelH)) {
                    wheel.scrollingOffset = -wheelH;
                    wheel.wheelScroller.scroller.forceFinished(true);
                }
            }

            // Being within one pixel of the target counts as finished.
            if (Math.abs(currY - scroller.getFinalY()) < 1) {
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()) {
                scrollHandler.sendEmptyMessage(msg.what);
            } else if (msg.what == 0) {
                com.melritor.ui.view.tiger.WheelView wheel = WheelScroller.this.owner.wheelView;
                int abs = Math.abs(wheel.scrollingOffset);
                if (abs > 1) {
                    wheel.wheelScroller.startScroll(wheel.scrollingOffset, 0);
                }
                scrollHandler.removeMessages(0);
                scrollHandler.removeMessages(1);

                scrollHandler.sendEmptyMessage(1);
            } else if (scrolling) {
                com.melritor.ui.view.tiger.WheelView wheel = WheelScroller.this.owner.wheelView;
                if (wheel.isScrollingPerformed) {
                    Iterator it = wheel.scrollingListeners.iterator();
                    while (it.hasNext()) {
                        ScrollListener listener = (ScrollListener) it.next();
                        listener.onScrollEnd();
                    }
                    wheel.isScrollingPerformed = false;
                }
                wheel.scrollingOffset = 0;
                wheel.invalidate();
                scrolling = false;
            }
        }
    };

    public WheelScroller(Context context, WheelView.ScrollingCallback owner) {
        scroller = new Scroller(context);
        this.context = context;
        this.owner = owner;
    }

    public void startScroll(int distance, int duration) {

        this.scroller.forceFinished(true);
        this.lastScrollY = 0;
        // A duration of 0 means 400 ms.
        this.scroller.startScroll(0, 0, 0, distance, duration != 0 ? duration : 400);
        this.scrollHandler.removeMessages(0);
        this.scrollHandler.removeMessages(1);
        this.scrollHandler.sendEmptyMessage(0);

        // A justify call finds scrolling already true, so onScrollStart fires only for the first
        // scroll.
        if (!this.scrolling) {
            this.scrolling = true;
            com.melritor.ui.view.tiger.WheelView wheel = this.owner.wheelView;
            wheel.isScrollingPerformed = true;
            Iterator it = wheel.scrollingListeners.iterator();
            while (it.hasNext()) {
                ScrollListener listener = (ScrollListener) it.next();
                listener.onScrollStart();
            }
        }
    }
}
