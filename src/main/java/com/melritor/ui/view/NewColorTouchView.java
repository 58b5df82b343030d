/*
 * Turns gestures on the colouring board into painting, panning and zooming. When a guide presenter
 * is set, taps, drags, scrolls, scales and drawing go to it instead of the board. Otherwise each
 * gesture goes through the current tool handler, which is built over the controller stored by
 * attach. attach must run before taps have any effect, because it stores the controller and
 * installs the auto finger tool; clear drops both and unlinks the colour panel's tool views.
 * pressCount counts a streak of taps whose cell result is 3 and, together with the saved
 * click_count, decides when a long-press tip dialog appears; pans, zooms, long presses and double
 * taps end the streak.
 */
package com.melritor.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.databinding.DialogLongUpTipLayoutBinding;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.NewColorActivity;

import analytics.AnalyticsEvents;
import app.artwork.transform.BoardState;
import app.artwork.transform.ColorBoardTouchHandler;
import app.artwork.transform.ColorFingerTool;
import app.artwork.transform.FingerPaintTool;
import app.artwork.transform.FloodSelectionHandler;
import app.artwork.transform.PixelCanvasController;
import app.artwork.transform.RadialSelectionHandler;
import app.artwork.transform.ToolEnum;
import app.common.DialogHelper;
import app.common.PreferenceHelpersKt;
import app.navigation.ActivityStack;
import app.task2.UserTaskManager;
import app.util3.DebugLog;
import com.melritor.ui.view.CollectionUtils;
import app.util3.SoundPlayer;
import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import ui.touch.TouchScaleListener;
import melranix.ColorPanel;
import melranix.PaintRegion;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;

/**
 * handle user touch event, process touch trace
 */
public class NewColorTouchView extends NewColorBaseTouchView implements PixelCanvasController.CanvasListener {
    /**
     * Colour panel handed to every new tool. setToolFunction links its wand, bucket or bomb view
     * into the tool, and clear unlinks them.
     */
    public ColorPanel touchTarget;
    /**
     * Null before attach and after clear; most gestures then fall into their null guards and do
     * nothing.
     */
    public PixelCanvasController paintData;
    /**
     * The active tool. setToolFunction releases the old one before replacing it.
     */
    public ColorBoardTouchHandler toolFunction;
    /**
     * Time in ms of the last tap that passed the guards. It throttles taps while a wand, bucket or
     * bomb tool is active.
     */
    public long lastTapTime2 = 0;

    /**
     * Integer.MAX_VALUE is a terminal value: the counting branch in onSingleTap needs pressCount
     * below it, so once pinned the tip never shows again.
     */
    public int pressCount = 0;
    /**
     * How many times the tip has been shown, stored under "click_count"; it stops growing at 2.
     */
    public int clickCount = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Read only when a finger tool is built, so changing it affects only tools created afterwards.
     */
    public boolean vipFancy = false;
    /**
     * Blocks single taps, scrolls and long presses; drags, scales and double taps still go
     * through.
     */
    public boolean touchLocked = false;
    /** Set by the colouring screen once a colour has been finished. */
    public boolean hasFinishedColor;
    /** Set while the enlarge guide shows; the first pinch then hides the guide. */
    public boolean guideInterceptor;
    /** The first-run guide's engine, when this view colours a guide picture instead. */
    public GuidePresenter presenter;

    /**
     * A drag may start only on a cell whose row equals the controller's activeColor and differs
     * from its state. A missing controller or tool, or no cell under the point, refuses the drag.
     */
    @Override
    public final boolean canStartDrag(float x, float y) {
        if (paintData == null || toolFunction == null) {
            return false;
        }

        PaintRegion region = toolFunction.findCellAt((int)x, (int)y);
        if (region == null) {
            return false;
        }

        return paintData.activeColor == region.row
                && region.row != region.state;
    }

    @Override
    public final void dragBy(float dx, float dy) {
        // The guide picture moves on its own transform; the board matrix is left untouched.
        if (presenter != null) {
            translate(dx, dy);
            return;
        }
        if (toolFunction != null) {
            PixelCanvasController controller = toolFunction.boardView;
            if (controller != null) {
                // The matrix is translated, then clamped so the picture cannot be dragged off its
                // limits, then redrawn.
                controller.matrix.postTranslate(dx, dy);
                controller.clampTranslation();
                toolFunction.boardView.notifyInvalidate();
            }
        }
        // A drag breaks the tap streak.
        pressCount = 0;
    }

    public NewColorTouchView(Context context) {
        super(context);
    }

    public NewColorTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewColorTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set this before attach, since attach builds the first tool with whatever panel is stored
     * here.
     */
    public final void setTouchTarget(ColorPanel touchTarget) {
        this.touchTarget = touchTarget;
    }

    @Override
    public final void onScrollGesture(float startX, float startY,
                                   float currentX, float currentY, float vx, float vy) {
        // Both the presenter and the tool get the event, because there is no return after the
        // presenter call.
        if (touchLocked) return;
        if (presenter != null) {
            // (vx, vy) is where the finger is now: a long-press drag colours the cells it crosses.
            presenter.fillAt(vx, vy);
        }
        if (this.toolFunction != null) {
            // The tool receives the start point and the current point of the scroll.
            this.toolFunction.onLayoutChanged(startX, startY, currentX, currentY);
        }
    }

    @Override
    public void onSelectorChanged() {
    }

    @Override
    public final void clear() {
        // After this, gestures hit their null guards until attach runs again.
        paintData = null;
        if (toolFunction != null) {
            // The tool is released before the reference is dropped.
            toolFunction.release();
            toolFunction = null;
        }

        if (touchTarget != null) {
            // The panel's selector adapter and tool views are unlinked so the panel no longer
            // points at this board's tools.
            touchTarget.selectorAdapter = null;
            touchTarget.wandView = null;
            touchTarget.bucketView = null;
            touchTarget.bombView = null;
            touchTarget = null;
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onLayerChanged(Rect rect, int layer) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onDraw2(Rect rect) {
    }

    @Override
    public void attach(PixelCanvasController painting) {
        paintData = painting;
        // Each attach starts on the auto finger tool, whatever tool was active before.
        setToolFunction(ToolEnum.FINGER_AUTO);
        clickCount = PreferenceHelpersKt.getInt(getContext(), 0, "click_count");
        // The tip has already been shown twice, so the streak is pinned and counting never
        // restarts.
        if (clickCount > 1) {
            pressCount = Integer.MAX_VALUE;
        }
    }

    @Override
    public final void onTranslate(float dx, float dy) {
        // The same board pan as dragBy, without the guide branch.
        if (toolFunction != null) {
            PixelCanvasController controller = toolFunction.boardView;
            if (controller != null) {
                controller.matrix.postTranslate(dx, dy);
                controller.clampTranslation();
                toolFunction.boardView.notifyInvalidate();
            }
        }
        pressCount = 0;
    }

    @Override
    public RectF getBitmapRect() {
        if (paintData == null) return new RectF();
        RectF rect = new RectF();
        BoardState data = paintData.gameData;
        // The picture bounds (0,0)-(lastIndex, frameIndex) are mapped into view space. For
        // example, a matrix that scales by 2 and translates by (10,0) turns (0,0,100,50) into
        // (10,0,210,100).
        rect.set(0.0f, 0.0f, data.lastIndex, data.frameIndex);
        paintData.matrix.mapRect(rect);
        return rect;
    }

    @Override
    public float getMaxScale(){
        // The guide picture keeps the scale the guide gives it: no limit snaps it back.
        if (presenter != null) return getScaleMatrixScaleX();
        // With no controller or board state the limit falls back to 1.0.
        return paintData != null
                && paintData.gameData != null ? paintData.gameData.maxZoom : 1.0f;
    }

    @Override
    public float getMinScale() {
        // With a guide the minimum equals the current scale, as the maximum does, so the guide's
        // scale is never corrected.
        if (presenter != null) return getScaleMatrixScaleX();
        return paintData != null
                && paintData.gameData != null ? paintData.gameData.zoom : 1.0f;
    }

    @Override
    public float getScaleMatrixScaleX(){
        if (presenter != null) return presenter.getScaleX();
        // Falls back to 1.0 before attach.
        if (paintData == null) return 1.0f;
        return paintData.getScale();
    }

    public ColorBoardTouchHandler getToolFunction() {
        return toolFunction;
    }

    @Override
    public final void onLongPress() {
        if (touchLocked) return;
        if (this.toolFunction != null) {
            // The tool is stopped, and the long press also ends the tap streak.
            this.toolFunction.onStop();
        }
        pressCount = 0;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public final void onDoubleTap(int x, int y) {
        if (this.toolFunction != null) {
            // Only the tool is notified; the tap coordinates are unused, and touchLocked is not
            // checked here.
            this.toolFunction.onStart();
        }
        pressCount = 0;
    }

    @Override
    public final void onLongPressRelease() {
        if (this.toolFunction != null) {
            // Failures in the selection cleanup are logged and swallowed, so the task, sound and
            // analytics steps below still run.
            try {
                PixelCanvasController controller = toolFunction.boardView;
                if (controller != null) {
                    ArrayList<PaintRegion> selections = controller.pendingSelections;
                    if (selections != null) {
                        // The region indices are collected only for the debug log; the pending
                        // selections are then emptied.
                        ArrayList<Integer> indexes = new ArrayList<>();
                        for (PaintRegion region : selections) {
                            indexes.add(region.index);
                        }
                        DebugLog.logWithTag("dbg", "toolLongPressUp = " + indexes);
                        selections.clear();
                    }
                    // onDrawRect(null) is passed to the controller after the selections are
                    // cleared.
                    toolFunction.boardView.onDrawRect(null);
                }
            } catch (Exception e) {
                DebugLog.logException("dbg", "toolLongPressUp error", e);
            }
        }
        // Every link from the activity down to the daily task list may be null, and each daily
        // task is told about the long press.
        if (paintData != null && paintData.activity != null) {
            UserTaskManager manager = paintData.activity.taskManager;
            if (manager != null) {
                UserTask userTask = manager.userTask;
                if (userTask != null && CollectionUtils.isNotEmpty(userTask.mDayTasks)) {
                    for (ITask task : manager.userTask.mDayTasks) {
                        task.taskLongPress(manager.userTask);
                    }
                }
            }
        }
        // Passing null removes every pending callback and message from the sound handler.
        SoundPlayer.SingletonHolder.INSTANCE.handler.removeCallbacksAndMessages(null);

        Analytics.logEvent("longpress");
    }

    @Override
    public final void scaleAt(float scale, float cx, float cy) {
        // The guide scales its own picture. This return also skips the enlarge-guide hiding below.
        if (presenter != null) {
            onScale(scale, cx, cy);
            return;
        }
        if (this.toolFunction != null) {
            PixelCanvasController controller = toolFunction.boardView;
            if (controller != null) {
                BoardState data = controller.gameData;
                float minZoom = data.zoom;
                // A non-positive minimum zoom gives a floor of 0.1; otherwise the floor is 0.15
                // below it, e.g. zoom 0.6 gives 0.45.
                float lowerLimit = minZoom <= 0.0f ? 0.1f : minZoom - 0.15f;
                // The step is applied only if the resulting scale stays within [lowerLimit,
                // maxZoom + 4]. For example, with zoom 1, maxZoom 8 and current scale 2, a factor
                // of 7 gives 14 > 12 and is refused, while 0.5 gives 1.0 and is applied.
                if (!(controller.getScale() * scale > data.maxZoom + 4.0f)
                        && !(controller.getScale() * scale < lowerLimit)) {
                    controller.matrix.postScale(scale, scale, cx, cy);
                    controller.clampTranslation();
                }
                // Listeners are notified even when the step was refused.
                toolFunction.boardView.notifyScaleChanged();
            }
        }
        pressCount = 0;
        if (guideInterceptor) {
            // The flag is cleared first, so later pinches skip the view lookup.
            guideInterceptor = false;
            View guide = getRootView().findViewById(R.id.enlarge_guide);
            if (guide != null) {
                guide.setVisibility(View.GONE);
            }
        }
    }

    public final void setGuideInterceptor(boolean guideInterceptor) {
        this.guideInterceptor = guideInterceptor;
    }

    /**
     * Like the field, this affects only finger tools built afterwards.
     */
    public void setIsVipFancy(boolean vipFancy) {
        this.vipFancy = vipFancy;
    }

    /**
    * define the selector type
    * 组件构造调用某种型号勾选器，根据不同型号进行部分差异化处理的位置
    */
    public void setToolFunction(ToolEnum tool) {
        // The old tool is released before the switch picks a replacement.
        if (toolFunction != null) {
            toolFunction.release();
        }
        switch (tool) {
            // The two finger cases differ only in the third constructor argument, which is true
            // for FINGER_AUTO.
            case FINGER:
                toolFunction = new ColorFingerTool(paintData, touchTarget
                        , false, vipFancy);
                break;
            case FINGER_AUTO:
                toolFunction = new ColorFingerTool(paintData, touchTarget
                        , true, vipFancy);
                break;
            case WAND:
                // reset must be computed before toolFunction is overwritten. It is true only when
                // the previous tool is none of the radial, flood or finger-paint handlers, so
                // switching among those three keeps the panel's current selection.
                boolean reset = !(toolFunction instanceof RadialSelectionHandler
                        || (toolFunction instanceof FloodSelectionHandler)
                        || (toolFunction instanceof FingerPaintTool));
                toolFunction = new FingerPaintTool(paintData, touchTarget);
                if (touchTarget != null) {
                    if (touchTarget.wandView != null) {
                        // The panel's wand view is linked into the new tool; the selection is then
                        // cleared through the tool's own gridPanel.
                        toolFunction.selectTool(touchTarget.wandView);
                    }
                    if (toolFunction.gridPanel.selectorAdapter != null
                            && reset) {
                        toolFunction.gridPanel.selectorAdapter.clearSelection();
                    }
                }
                break;
            case BUCKET:
                reset = !(toolFunction instanceof RadialSelectionHandler
                        || (toolFunction instanceof FloodSelectionHandler)
                        || (toolFunction instanceof FingerPaintTool));
                toolFunction = new FloodSelectionHandler(paintData, touchTarget);
                if (touchTarget != null) {
                    if (touchTarget.bucketView != null) {
                        toolFunction.selectTool(touchTarget.bucketView);
                    }
                    if (toolFunction.gridPanel.selectorAdapter != null
                            && reset) {
                        toolFunction.gridPanel.selectorAdapter.clearSelection();
                    }
                }
                break;
            case BOMB:
                // This reset check uses the same three types as the wand and bucket cases.
                reset = !(toolFunction instanceof FloodSelectionHandler
                        || (toolFunction instanceof RadialSelectionHandler)
                        || (toolFunction instanceof FingerPaintTool));
                RadialSelectionHandler bombTool = new RadialSelectionHandler(paintData, touchTarget);
                if (paintData != null && paintData.listeners != null && paintData.listeners.size() > 0) {
                    // Every listener gets onPrepare while the old, released tool is still
                    // installed, because toolFunction is assigned only at the end of this case.
                    for (PixelCanvasController.CanvasListener canvasListener : paintData.listeners) {
                        canvasListener.onPrepare();
                    }
                }
                // The panel is read from the new tool's gridPanel, not from touchTarget.
                ColorPanel panel = bombTool.gridPanel;
                if (panel != null) {
                    if (panel.bombView != null) {
                        bombTool.selectTool(panel.bombView);
                    }
                    if (bombTool.gridPanel.selectorAdapter != null
                            && reset) {
                        bombTool.gridPanel.selectorAdapter.clearSelection();
                    }
                }
                toolFunction = bombTool;
                break;
        }
    }

    @Override
    public final boolean onSingleTap(int x, int y) {
        // The guide's result is returned directly, bypassing the lock, the throttle and all tool
        // handling.
        if (presenter != null) return presenter.fillAt(x, y);
        if (paintData == null || touchLocked || toolFunction == null) return false;
        if (this.toolFunction instanceof RadialSelectionHandler
                || this.toolFunction instanceof FloodSelectionHandler
                || this.toolFunction instanceof FingerPaintTool) {
            // Taps within 1000 ms of the last stamped tap are dropped. For example, a tap at 5000
            // after one at 4300 gives 700 and is ignored. Finger taps stamp the time too.
            if (System.currentTimeMillis() - lastTapTime2 < 1000) {
                return false;
            }
        }
        //set tapped time
        lastTapTime2 = System.currentTimeMillis();
        // The time is already stamped, so a tap that misses (-1) still restarts the throttle
        // window. It leaves the streak and the tool unchanged.
        int result = this.toolFunction.cellIndex(x, y);
        if (result == -1) {
            return false;
        }

        // Only results of 3 extend the streak; any other result resets it. On the 20th tap the
        // first tip resets pressCount to 0, so 20 more taps can show it again. The second tip
        // raises clickCount to 2 and pins pressCount.
        if (pressCount < Integer.MAX_VALUE && result == 3) {
            pressCount++;
            //判断是否到达20次
            if(pressCount == 20) {
                //不超过2次,否则不再弹框
                if(clickCount < 2) {
                    clickCount++;
                    if (clickCount > 1) {
                        pressCount = Integer.MAX_VALUE;
                    } else {
                        pressCount = 0;
                    }
                    // The counters advance even when the current activity is not NewColorActivity,
                    // but only that branch saves clickCount and shows the dialog.
                    Activity activity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
                    if (activity instanceof NewColorActivity) {
                        //弹出引导教程
                        Analytics.logEvent("longpress_guide_popup");
                        PreferenceHelpersKt.putInt(activity, clickCount, "click_count");
                        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(activity, R.layout.dialog_long_up_tip_layout, R.drawable.explore_daily_circle_bg, 312);
                        // Outside taps cannot dismiss the dialog. Every dismissal, whether by the
                        // OK button or otherwise, opens the explore dialog.
                        dialog.setCanceledOnTouchOutside(false);
                        View rootview = dialog.getCustomView();
                        if (rootview != null) {
                            DialogLongUpTipLayoutBinding tipLayoutBinding = DialogLongUpTipLayoutBinding.bind(rootview);
                            View okButton = tipLayoutBinding.ok;
                            TouchScaleListener touchListener = new TouchScaleListener(0.96f);
                            okButton.setOnTouchListener(touchListener);
                            okButton.setOnClickListener(new ClickListenerDelegate(v -> {
                                dialog.dismiss();
                            }));
                            dialog.setOnDismissListener(dialog1 -> {
                                ((NewColorActivity)activity).showExploreDialog();
                            });
                            dialog.show();
                        }
                    }
                }
            }
        } else {
            // reset
            pressCount = 0;
        }

        // This runs after the streak code, so tool taps also count toward it. paintData is
        // non-null here because of the earlier guard. After one use, the bucket, bomb or wand
        // records itself and hands back to a finger tool: plain FINGER when the result is 2,
        // otherwise FINGER_AUTO.
        if (this.toolFunction instanceof FloodSelectionHandler) {
            // 点击颜料桶后, 工具切换为上次所选颜料
            AnalyticsEvents.trackColoringEvent("analytics_co9");
            NewColorActivity activity = paintData.activity;
            if (activity != null) {
                activity.onToolUsed(ToolEnum.BUCKET);
            }
            if (result == 2) {
                setToolFunction(ToolEnum.FINGER);
            } else {
                setToolFunction(ToolEnum.FINGER_AUTO);
            }
        } else if (this.toolFunction instanceof RadialSelectionHandler) {
            AnalyticsEvents.trackColoringEvent("analytics_co10");
            NewColorActivity activity = paintData.activity;
            if (activity != null) {
                activity.onToolUsed(ToolEnum.BOMB);
            }
            if (result == 2) {
                setToolFunction(ToolEnum.FINGER);
            } else {
                setToolFunction(ToolEnum.FINGER_AUTO);
            }
        } else if (this.toolFunction instanceof FingerPaintTool) {
            AnalyticsEvents.trackColoringEvent("analytics_co10_1");
            NewColorActivity activity = paintData.activity;
            if (activity != null) {
                activity.onToolUsed(ToolEnum.WAND);
            }
            if (result == 2) {
                setToolFunction(ToolEnum.FINGER);
            } else {
                setToolFunction(ToolEnum.FINGER_AUTO);
            }
        }
        return true;
    }

    public void setPresenter(GuidePresenter presenter) {
        // While a presenter is set, the scale getters, taps, drags, pinches and drawing all route
        // to it.
        this.presenter = presenter;
    }

    /** Scales the guide picture by scale about (dx, dy). */
    public void onScale(float scale, float dx, float dy) {
        // presenter is dereferenced without a check; scaleAt calls this only when one is set.
        presenter.scale(scale, dx, dy);
    }

    /** Moves the guide picture. */
    public void translate(float dx, float dy) {
        // presenter is dereferenced without a check; dragBy calls this only when one is set.
        presenter.translate(dx, dy);
    }

    /** The guide screen's view size; nothing here depends on it. */
    public void onViewSizeChanged(int width, int height) {
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        if (presenter != null) {
            // The guide is drawn after the base view, so it appears on top.
            presenter.draw(canvas);
        }
    }
}
