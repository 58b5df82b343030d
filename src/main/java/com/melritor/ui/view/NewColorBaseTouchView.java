/*
 * Turns raw touch events into taps, double taps, long presses, one-finger drags followed by a
 * fling, and two-finger pinch zoom with optional panning; the actual image changes are left to
 * subclasses through the abstract methods. touchMode carries the gesture state between events:
 * ACTION_DOWN sets PALM, moving far enough switches to DRAG, a second finger switches to ZOOM, and
 * lifting a finger returns to DEFAULT. A long press is marked by isDragging, which is set either
 * by a delayed runnable on the main thread or by the move checks. While isDragging holds, moves go
 * to onScrollGesture instead of dragBy. Flings and the snap back into the scale limits run as
 * runnables posted on the view.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.PreferenceHelpersKt;

public abstract class NewColorBaseTouchView extends AppCompatImageView {

    /**
     * Overwritten in the constructor from the MOVE_WITH_TWO_FINGERS preference, default false.
     * When true, a single finger never starts a drag, and two fingers pan while they zoom.
     */
    public boolean twoFingerMoveEnabled = true;

    /**
     * Midpoint of the two pointers at the previous move, so the pan step in ZOOM is the change in
     * the midpoint.
     */
    public final PointF previousMidPoint = new PointF();

    public int touchMode = DEFAULT;
    public final PointF midPoint = new PointF();

    /**
     * Baseline point for move deltas. It is set at touch down and moves along with the finger
     * while dragging or long pressing.
     */
    public float downX;
    public float downY;
    /**
     * Obtained at each touch down and recycled at touch up or cancel. It only receives events from
     * PALM and DRAG moves and from the up that ends a drag.
     */
    public VelocityTracker velocityTracker;
    /**
     * True while a long press is active; reset at every up and cancel.
     */
    public boolean isDragging;
    /**
     * Wall-clock time of the last tap, compared at the next tap to detect a double tap.
     */
    public long lastTapTime;
    public long downTime;
    public FlingRunnable flingRunnable;
    private final static int DEFAULT = -1;
    private final static int PALM = 0;
    private final static int ZOOM = 1;
    private final static int DRAG = 2;
    /**
     * From the sliding_color preference, default false; chooses how a still touch becomes a long
     * press in ACTION_MOVE.
     */
    public boolean slidingEnabled;
    /**
     * Pointer distance at the last zoom step, so each move scales by the ratio since the previous
     * move.
     */
    public float pinchDistance;

    public NewColorBaseTouchView(Context context) {
        this(context, null, 0);
    }

    public NewColorBaseTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewColorBaseTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        twoFingerMoveEnabled = PreferenceHelpersKt.getBoolean(
                this.getContext(),"MOVE_WITH_TWO_FINGERS",false);
        slidingEnabled = PreferenceHelpersKt.getBoolean(
                this.getContext(),"sliding_color",false);
    }

    public void setEnableTwoFingerMovePic(boolean enable) {
        this.twoFingerMoveEnabled = enable;
    }

    public void setSlidingEnable(boolean enable) {
        this.slidingEnabled = enable;
    }

    /**
     * Uses pointers 0 and 1, so the event must hold at least two; for (0, 0) and (3, 4) it returns
     * 5.
     */
    public static float distanceBetweenPointers(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    /**
     * Writes the midpoint into p, so no new object is made per event: (0, 0) and (4, 6) give (2,
     * 3).
     */
    public static void computeMidPoint(PointF p, MotionEvent e) {
        float x = e.getX(0) + e.getX(1);
        float y = e.getY(0) + e.getY(1);
        p.set(x / 2f, y / 2f);
    }

    public final Handler handler = new Handler(Looper.getMainLooper()); // 主线程 Handler
    /**
     * Fires 100 ms after touch down unless removed first. It checks again that the gesture is
     * still a one-finger press and that no long press has already started, so onLongPress runs at
     * most once per press.
     */
    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isDragging && touchMode == PALM) {
                isDragging = true;
                onLongPress();
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchMode = PALM;
                // A new tracker is obtained on each down, without the down event added to it.
                velocityTracker = VelocityTracker.obtain();
                if (flingRunnable != null) {
                    // A touch during a fling stops it: once the Scroller is finished, the posted
                    // FlingRunnable returns without reposting.
                    flingRunnable.scroller.forceFinished(true);
                    flingRunnable = null;
                }

                downX = event.getX();
                downY = event.getY();
                downTime = event.getDownTime();
                onTouchDown();

                // 触摸点 100ms 内没动 → 延迟触发长按
                handler.postDelayed(longPressRunnable, 100);
                return true;
            case MotionEvent.ACTION_UP:
                if (touchMode == DRAG && velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // Velocity is in pixels per 600 ms.
                    velocityTracker.computeCurrentVelocity(600);
                    float vx = velocityTracker.getXVelocity();
                    float vy = velocityTracker.getYVelocity();
                    flingRunnable = new FlingRunnable(this.getContext());
                    RectF drawableRect = getBitmapRect();
                    // The Scroller tracks the negated image offset, so the velocities are negated
                    // too. A finger moving right (vx > 0) lowers the scroller's x, and
                    // FlingRunnable turns each drop into a positive dragBy, carrying the image on
                    // to the right.
                    int startX = Math.round(-drawableRect.left);
                    int startY = Math.round(-drawableRect.top);

                    flingRunnable.lastX = startX;
                    flingRunnable.lastY = startY;
                    // Bounds of ±Integer.MAX_VALUE leave the fling unbounded, so only the
                    // Scroller's friction stops it.
                    flingRunnable.scroller.fling(startX, startY, (int) -vx, (int) -vy, -Integer.MAX_VALUE, Integer.MAX_VALUE, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    post(flingRunnable);
                }

                // A gesture that ends still in PALM is a tap at the touch-down point. A second
                // tap within 250 ms of the previous one also fires onDoubleTap, after onSingleTap.
                if (touchMode != DRAG && touchMode != ZOOM && touchMode != DEFAULT) {
                    onSingleTap((int) downX, (int) downY);
                    long tapTime = System.currentTimeMillis();
                    if (Math.abs(tapTime - lastTapTime) <= 250L) {
                        this.onDoubleTap((int) downX, (int) downY);
                    }
                    lastTapTime = tapTime;
                }

                // Runs after the tap callbacks. A long press leaves touchMode at PALM, so its
                // release is first reported as a single tap.
                if (isDragging && touchMode != DRAG) {
                    onLongPressRelease();
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                touchMode = DEFAULT;
                // Removing the runnable means a tap shorter than 100 ms never fires a long press.
                handler.removeCallbacks(longPressRunnable);
                isDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    // With sliding enabled, any move beyond 1 px asks the subclass whether a long
                    // press may start at the touch-down point.
                    if (slidingEnabled) {
                        if (Math.abs(event.getX() - downX) <= 1f && Math.abs(event.getY() - downY) <= 1f) {
                            isDragging = false;
                        } else {
                            isDragging = canStartDrag(downX, downY);
                        }
                    } else {
                        // Without sliding, a long press needs the finger held at least 100 ms and
                        // within 30 px of the baseline on each axis. For example, 10 px after 150
                        // ms gives true, while the same move after 80 ms, or 40 px after any time,
                        // gives false.
                        float endX = event.getX();
                        float endY = event.getY();
                        long endTime = event.getEventTime();
                        long timePressed = endTime - downTime;
                        float distanceX = Math.abs(endX - downX);
                        float distanceY = Math.abs(endY - downY);
                        isDragging = distanceX > 30 || distanceY > 30 || timePressed < 100 ? false : true;
                    }
                    // Calls onLongPress directly and removes the pending runnable, which would
                    // skip anyway now that isDragging is set.
                    if (isDragging && touchMode != DRAG && touchMode != ZOOM) {
                        handler.removeCallbacks(longPressRunnable);
                        onLongPress();
                    }
                }

                if (touchMode == ZOOM) {
                    // A ZOOM move with fewer than two pointers is not consumed.
                    if (event.getPointerCount() < 2) {
                        return false;
                    }

                    if (event.getPointerCount() < 2) {
                        return false;
                    }

                    // With two-finger move on, the change in midpoint since the last move pans
                    // first. Without it, midPoint keeps its value from ACTION_POINTER_DOWN and
                    // stays the zoom focus.
                    if (twoFingerMoveEnabled) {
                        computeMidPoint(midPoint, event);
                        float xDifference = midPoint.x - previousMidPoint.x;
                        float yDifference = midPoint.y - previousMidPoint.y;
                        dragBy(xDifference, yDifference);
                        computeMidPoint(previousMidPoint, event);
                    }

                    float distance = distanceBetweenPointers(event);
                    // The factor is relative: pointers going from 200 px to 220 px apart give 1.1,
                    // and the new distance becomes the next baseline.
                    float scaleFactor = distance / pinchDistance;
                    scaleAt(scaleFactor, midPoint.x, midPoint.y);
                    pinchDistance = distance;
                } else if (touchMode == PALM || touchMode == DRAG) {
                    float touchX = event.getX();
                    float touchY = event.getY();

                    // During a long press, moves go to onScrollGesture, with the baseline as the
                    // start point and the current point as the end.
                    if (isDragging && touchMode != DRAG) {
                        float startX = downX;
                        float startY = downY;

                        onScrollGesture(
                                touchX - downX,
                                touchY - downY,
                                startX,
                                startY,
                                event.getX(),
                                event.getY()
                        );
                    } else {
                        float dx = touchX - downX;
                        float dy = touchY - downY;

                        if (touchMode == DRAG) {
                            dragBy(dx, dy);
                            downX = touchX;
                            downY = touchY;
                        } else if ((Math.abs(dx) >= 15 || Math.abs(dy) >= 15) && !twoFingerMoveEnabled) {
                            handler.removeCallbacks(longPressRunnable);
                            touchMode = DRAG;
                            dragBy(dx, dy);
                            downX = touchX;
                            downY = touchY;
                        }
                    }
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }

                    // Once dragging or long pressing, the last point becomes the new baseline on
                    // every move, so those deltas are per event. Until then they add up from touch
                    // down, so slow moves still pass the 15 px.
                    if (isDragging) {
                        downX = touchX;
                        downY = touchY;
                    }
                }
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Any extra pointer re-baselines the pinch on pointers 0 and 1 and cancels the
                // long press.
                touchMode = ZOOM;
                handler.removeCallbacks(longPressRunnable);
                pinchDistance = distanceBetweenPointers(event);

                computeMidPoint(midPoint, event);
                computeMidPoint(previousMidPoint, event);
                return true;

            case MotionEvent.ACTION_POINTER_UP:
                // After a pinch, a scale outside the limits is animated back to the nearest limit,
                // about the last midpoint.
                if (getScaleMatrixScaleX() < getMinScale()) {
                    post(new ScaleRunnable(getMinScale(), midPoint.x, midPoint.y));
                }
                if (getScaleMatrixScaleX() > getMaxScale()) {
                    post(new ScaleRunnable(getMaxScale(), midPoint.x, midPoint.y));
                }
                handler.removeCallbacks(longPressRunnable);
                // In DEFAULT, the remaining finger's moves skip both the zoom and drag branches,
                // and its up is not counted as a tap.
                touchMode = DEFAULT;
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Cancel leaves touchMode as it is; the next ACTION_DOWN resets it.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                handler.removeCallbacks(longPressRunnable);
                if (isDragging && touchMode != DRAG) {
                    onLongPressRelease();
                }
                isDragging = false;
                return true;
        }

        // Other actions are not consumed.
        return false;
    }

    /**
     * Replays a Scroller fling as dragBy steps posted on the view every 10 ms, until the Scroller
     * finishes or a new touch stops it.
     */
    public final class FlingRunnable implements Runnable {
        public final Scroller scroller;
        /**
         * Scroller position at the previous step; the caller sets these to the fling's start
         * before posting.
         */
        public int lastX;
        public int lastY;

        public FlingRunnable(Context context) {
            scroller = new Scroller(context);
        }

        @Override
        public void run() {
            if (scroller.isFinished()) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();

                // The step is last minus new because the Scroller moves opposite to the image:
                // going from 100 to 90 drags by +10.
                float dx = lastX - newX;
                float dy = lastY - newY;

                dragBy(dx, dy);
                lastX = newX;
                lastY = newY;

                postDelayed(this, 10);
            }
        }
    }

    /**
     * Scales toward targetScale in steps of ×1.07 or ×0.93, one every 10 ms, then applies one
     * exact correction.
     */
    public final class ScaleRunnable implements Runnable {
        public final float targetScale;
        public final float focusX;
        public final float focusY;
        public float currentScale;

        public ScaleRunnable(float targetScale, float focusX, float focusY) {
            this.targetScale = targetScale;
            this.focusX = focusX;
            this.focusY = focusY;
            // It is only posted when the scale is strictly outside the limit, so exactly one of
            // these branches sets the step.
            if (getScaleMatrixScaleX() < targetScale) {
                currentScale = 1.07f;
            }
            if (getScaleMatrixScaleX() > targetScale) {
                currentScale = 0.93f;
            }
        }

        @Override
        public void run() {
            NewColorBaseTouchView.this.onScaleAnimationUpdate(currentScale, focusX, focusY, false);
            float currentScale2 = getScaleMatrixScaleX();
            if (this.currentScale > 1f && currentScale2 < targetScale || this.currentScale < 1f && currentScale2 > targetScale) {
                NewColorBaseTouchView.this.postDelayed(this, 10);
            } else {
                // The final step corrects any overshoot. For a subclass whose scaleAt multiplies
                // the scale, going from 0.9 to 1.0 steps through 0.963 and 1.030, then applies 1.0
                // / 1.030 ≈ 0.971.
                float delta = targetScale / currentScale2;
                NewColorBaseTouchView.this.onScaleAnimationUpdate(delta, focusX, focusY, true);
            }
        }
    }

    /** One step of a ScaleRunnable; bLastAnima on its last. */
    public void onScaleAnimationUpdate(float finalScale, float dx, float dy, boolean bLastAnima) {
        // Subclasses can override this to handle the last step, flagged by bLastAnima,
        // differently.
        scaleAt(finalScale, dx, dy);
    }

    /** A finger went down. */
    public void onTouchDown() {
    }

    /**
     * Called with the touch-down point when sliding is enabled, to decide whether a long press may
     * start there.
     */
    public abstract boolean canStartDrag(float x, float y);

    /**
     * Takes a relative factor about a focus in view pixels, as computed from pointer distances and
     * from ScaleRunnable steps.
     */
    public abstract void scaleAt(float scale, float focusX, float focusY);

    /**
     * Translation in pixels since the previous call, coming from drags, two-finger pans and fling
     * steps.
     */
    public abstract void dragBy(float dx, float dy);

    public abstract void onScrollGesture(
            float distanceX, float distanceY,
            float firstX, float firstY,
            float lastX, float lastY);

    public abstract void onLongPress();

    public abstract void onLongPressRelease();

    public abstract float getMinScale();

    public abstract float getMaxScale();

    /**
     * Compared with getMinScale and getMaxScale when a finger lifts during a pinch, and read after
     * each ScaleRunnable step.
     */
    public abstract float getScaleMatrixScaleX();

    /**
     * Its left and top give the fling's starting position.
     */
    public abstract RectF getBitmapRect();

    public abstract boolean onSingleTap(int x, int y);

    public abstract void onDoubleTap(int x, int y);
}
