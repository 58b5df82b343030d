/*
 * Runs the free-drawing canvas screen. Once the presenter hands a ready DiyViewHelper to
 * onDiyReady, the screen binds that helper into the canvas child views and wires the tool buttons,
 * color list, color picker, undo/redo and head buttons. Tool changes go through onToolClick, which
 * resets the pick panel and button states and sets the canvas ToolFunction; for paint and bucket
 * it also pushes the adapter's defaultColor to the canvas and the color bar. Undo and redo move
 * Step objects between the helper's two lists, and leaving goes through saveAndExit after an
 * optional save prompt from the shared confirm dialog. EventBus messages bring in a height-capped
 * banner ad and a save-and-exit request from the share screen.
 */
package com.melritor.ui.activity;

import com.melritor.ui.kt_activity.DiyShareActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.R;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.bean.DiyColorBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityDiyLayoutBinding;
import com.melritor.databinding.DiyHeadLayoutBinding;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.task.subtask.common.ITask;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ui.view.ColorBarView;
import com.melritor.ui.view.DiyFingerBombView;
import app.diy.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.Step;
import com.gardebex.free_diy.inter.ToolFunction;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLog;
import app.util3.DebugLog;
import ads.banner.BannerHolder;
import com.gardebex.free_diy.view.BaseView;
import com.gardebex.free_diy.bean.DiyBox;
import app.achieve.AchieveBadgeHelper;
import com.gardebex.free_diy.view.EventMessage;
import com.obdatra.app.lib.promote.Analytics;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.gardebex.free_diy.view.LogUtil;
import com.gardebex.free_diy.view.LongPressHelper;
import com.gardebex.free_diy.view.TraceAspect;
import app.rx.DiyReadyListener;
import app.rx.DiyView;
import app.task2.UserTaskManager;
import org.greenrobot.eventbus.Subscribe;
import com.gardebex.free_diy.view.ClickTrace;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiyActivity extends BaseVbActivity<DiyPresenter, ActivityDiyLayoutBinding>
        implements
        DiyReadyListener, DiyView {
    /**
     * Must be assigned before onDiyReady runs, because that method attaches it to the color list
     * together with colorAdapter and gridDecoration.
     */
    public LinearLayoutManager layoutManager;

    /**
     * The one confirm dialog on screen at a time; showConfirmDialog replaces it and dismissDialog
     * clears it.
     */
    public MaterialDialog dialog;
    /**
     * Holds the palette; its defaultColor bean is the color that syncSelectedColor, reset and the
     * color picker read and write.
     */
    public DiySelectColorAdapter colorAdapter;
    /**
     * Read only when the save prompt is confirmed on back, to run taskCanvasCreate on each of the
     * day's tasks.
     */
    public UserTaskManager taskHolder;
    public GridDividerItemDecoration gridDecoration;
    /**
     * Filled in onDiyReady with the paint, erase and bucket buttons so onToolClick can deselect
     * them all. The pick button is not in this list; setBottomVisibility sets its selection
     * instead.
     */
    public final List<ImageView> toolViews = new ArrayList<>();

    // Read by callers only to load the class.
    public static int startMode;
    public static int STABLE;
    public static int DEFAULT_INDEX;

    static {
        // Builds one static join-point descriptor for each traced click method. Each method wraps
        // its descriptor in a JoinPoint and hands it to TraceAspect.beforeClick before doing its
        // own work.
        Factory factory = new Factory("DiyActivity.java", DiyActivity.class);
        expandColorPickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "expandColorPick", "com.melritor.ui.activity.DiyActivity", "", "", "", "void"), 120);
        onDeleteClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onDeleteClick", "com.melritor.ui.activity.DiyActivity", "android.view.View", "view", "", "void"), 166);
        onResetClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onResetClick", "com.melritor.ui.activity.DiyActivity", "android.view.View", "view", "", "void"), 254);
        onToolClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onToolClick", "com.melritor.ui.activity.DiyActivity", "android.view.View", "view", "", "void"), 271);
    }

    /**
     * Returning true registers the screen for EventBus, which is how onMsgReceiver receives banner
     * and share-screen messages.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    public static final JoinPoint.StaticPart expandColorPickPoint;

    /**
     * Toggles the color-pick panel by sliding bottomPanel over 600 ms. The panel's tag works as a
     * busy flag: it is set when an animation starts and cleared in onAnimationEnd, so taps that
     * arrive mid-slide are ignored.
     */
    @ClickTrace
    private void expandColorPick() {
        JoinPoint joinPoint = Factory.makeJP(expandColorPickPoint, this, this);
        TraceAspect.aspectOf().beforeClick(joinPoint);
        if (mBinding == null) return;
        if (mBinding.bottomLayout.bottomPanel.getTag() != null) {
            return;
        }
        Object data;
        if (mBinding.bottomLayout.colorPickLayout.getVisibility() == View.VISIBLE) {
            mBinding.bottomLayout.bottomPanel.setTag(true);
            //合上
            float h = mBinding.bottomLayout.colorPickContent.getMeasuredHeight() * 1f;
            // Collapsing slides the panel down by the content's measured height, for example 300
            // px for 300 px of content. The layout is made INVISIBLE only after the slide ends, so
            // it stays visible while it moves.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.bottomLayout.bottomPanel, "translationY",  h);
            animator.setDuration(600);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mBinding == null){
                        return;
                    }
                    // INVISIBLE keeps the layout's size, so the measured height stays valid for
                    // the next collapse.
                    mBinding.bottomLayout.colorPickLayout.setVisibility(View.INVISIBLE);
                    mBinding.bottomLayout.bottomPanel.setTag(null);
                }
            });
            animator.start();
        } else {
            ColorBarView barView = mBinding.bottomLayout.colorBar;
            // Only on the first expand does the color bar take the first palette entry's color;
            // after that the bar's tag stays set and the bar keeps whatever color it last had.
            if (barView.getTag() == null) {
                barView.setTag(true);
                data = colorAdapter.getData().get(0);
                barView.setCurrentColor(((DiyColorBean) data).getColor());
            }
            //展开
            mBinding.bottomLayout.colorPickLayout.setVisibility(View.VISIBLE);
            // Expanding makes the layout visible first and then slides the panel back to a
            // translationY of 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.bottomLayout.bottomPanel, "translationY", 0);
            animator.setDuration(600);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mBinding == null){
                        return;
                    }
                    mBinding.bottomLayout.bottomPanel.setTag(null);
                }
            });
            animator.start();
        }
    }

    public static final JoinPoint.StaticPart onDeleteClickPoint;

    /**
     * Asks for confirmation and then clears the canvas. Every box's draw color goes back to its
     * base mColor, all undo and redo history is dropped, and the saved work at the presenter's
     * path is deleted.
     */
    @ClickTrace
    private void onDeleteClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onDeleteClickPoint, this, this, view);
        TraceAspect.aspectOf().beforeClick(joinPoint);
        Analytics.sendEvent("canvas_click", "clear");
        showConfirmDialog(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                Analytics.sendEvent("canvas_clear", "no");
                if (mBinding == null) {
                    return;
                }
                DiyViewHelper viewHelper = mBinding.diyTouchView.getMViewHelper();
                if (viewHelper == null) {
                    return;
                }
                DiyDataHelper helper = viewHelper.dataHelper;
                // Each box returns to its mColor, which undoes every fill without touching the box
                // layout.
                for (DiyBox box : helper.boxes.values()) {
                    box.setMDrawColor(box.getMColor());
                }
                // All three step lists are emptied, so undo and redo cannot bring back colors from
                // before the clear.
                helper.getRedoSteps().clear();
                helper.getDbRedoSteps().clear();
                helper.getUndoSteps().clear();
                viewHelper.refresh();
                if (mPresenter != null) {
                    String workPath = mPresenter.path;
                    // The database delete runs on the database executor. The global_change event
                    // is posted only after that delete, so listeners see the row already removed.
                    DataBaseManager.getInstance().getExecutors().execute(() -> {
                        DataBaseManager.getInstance().deleteDiyWorkByPath(workPath);
                        LogUtil.postEvent("global_change", null, EventBusManager.getInstance());
                    });
                }
            }

            @Override
            public void onCancel() {
                Analytics.sendEvent("canvas_clear", "yes");
            }
        }, false, R.string.diy_clear_canvas);
    }

    public static final JoinPoint.StaticPart onResetClickPoint;

    /**
     * Puts the default color bean back to the color at the same index in AchieveBadgeHelper's
     * default palette. Any exception, such as an index outside that list, is logged, and the item
     * is still redrawn.
     */
    @ClickTrace
    private void onResetClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onResetClickPoint, this, this, view);
        TraceAspect.aspectOf().beforeClick(joinPoint);
        List<DiyColorBean> list = AchieveBadgeHelper.defaultDiyColors();
        if (colorAdapter != null) {
            try {
                DiyColorBean bean = colorAdapter.defaultColor;
                bean.setColor(list.get(colorAdapter.defaultColor.getIndex()).getColor());
            } catch (Exception e) {
                AppLog.error("devtag", "onResetClick error ", e);
            }
            colorAdapter.notifyItemChanged(colorAdapter.defaultColor.getIndex());
        }
        Analytics.sendEvent("canvas_colorBtnUse", "huanYuan");
    }


    public static final JoinPoint.StaticPart onToolClickPoint;

    /**
     * Switches the canvas tool that a tapped button selects. First it hides the pick panel,
     * unselects the pick button and unselects every button in toolViews; then it selects and
     * applies the tapped tool.
     */
    @ClickTrace
    private void onToolClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onToolClickPoint, this, this, view);
        TraceAspect.aspectOf().beforeClick(joinPoint);
        if (mBinding == null || colorAdapter == null) {
            return;
        }
        DiyViewHelper viewHelper = mBinding.diyTouchView.getMViewHelper();
        if (viewHelper == null) {
            return;
        }

        // With GONE and true, setBottomVisibility hides pickLayout and unselects diyPick.
        setBottomVisibility(View.GONE, true);
        for (ImageView toolView : toolViews) {
            toolView.setSelected(false);
        }

        // Paint and bucket go through setToolFunction, which also calls syncSelectedColor so the
        // canvas draws with the adapter's current default color.
        if (view.getId() == R.id.diy_paint) {//画笔
            Analytics.sendEvent("canvas_click", "pen");
            view.setSelected(true);
            setToolFunction(ToolFunction.Finger);
        } else if (view.getId() == R.id.diy_erase) {//橡皮
            Analytics.sendEvent("canvas_click", "erase");
            view.setSelected(true);
            // The eraser paints white and sets the tool directly, so the selected palette color is
            // not pushed to the canvas here.
            mBinding.diyTouchView.setSelectColor(DiyDataHelper.COLOR_WHITE);
            mBinding.diyTouchView.setToolFunction(ToolFunction.Eraser);
        } else if (view.getId() == R.id.diy_bucket) {//油桶
            Analytics.sendEvent("canvas_click", "bucket");
            view.setSelected(true);
            setToolFunction(ToolFunction.Bucket);
        } else if (view.getId() == R.id.diy_pick) {//颜色拾取
            // Pick acts as a toggle. Tapping it while Pick is already active returns to the paint
            // tool with its button selected; otherwise Pick is turned on and the pick panel is
            // shown with the pick button selected.
            if (mBinding.diyTouchView.getMTool() == ToolFunction.Pick) {
                mBinding.bottomLayout.diyPaint.setSelected(true);
                setToolFunction(ToolFunction.Finger);
            } else {
                Analytics.sendEvent("canvas_colorBtnUse", "xise");
                mBinding.diyTouchView.setToolFunction(ToolFunction.Pick);
                setBottomVisibility(View.VISIBLE, false);
            }
        }
    }

    /**
     * The field is cleared even when no dialog was showing, so afterwards dialog is always null.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Copies the adapter's default color to both the canvas and the color bar so the two stay
     * matched. colorAdapter must already be set.
     */
    public final void syncSelectedColor() {
        if (mBinding == null) {
            return;
        }
        int color = colorAdapter.defaultColor.getColor();
        mBinding.diyTouchView.setSelectColor(color);
        mBinding.bottomLayout.colorBar.setCurrentColor(color);
    }

    /**
     * Handles two EventBus message types; every other type is ignored. A banner is shown only for
     * non-premium users and only while the binding exists.
     */
    @Subscribe
    public void onMsgReceiver(EventMessage event) {
        if (mBinding == null) {
            return;
        }
        switch (event.type) {
            case "BANNER_LOADED_SUCCESS":
                if (MyApp.isPremium()) {
                    return;
                }
                Object data = event.data;
                if (data instanceof BannerHolder) {
                    BannerHolder banner = (BannerHolder) data;
                    mBinding.adContainer.removeAllViews();
                    mBinding.adContainer.addView(banner.view);
                    // The container's tag makes sure the global layout listener is added only
                    // once, even when several banners load one after another.
                    if (mBinding.adContainer.getTag() == null) {
                        mBinding.adContainer.setTag(true);
                        ViewTreeObserver observer = mBinding.adContainer.getViewTreeObserver();
                        observer.addOnGlobalLayoutListener(() -> {
                            if (mBinding == null) {
                                return;
                            }
                            int height = mBinding.adContainer.getHeight();
                            // Caps the ad container at 80 dp, converted to pixels and rounded to
                            // the nearest pixel. For example, a density of 2.75 gives 80 × 2.75 +
                            // 0.5 = 220.5, which becomes 220 px. A taller banner has its height
                            // set down to this cap.
                            int maxHeight = (int) (80 * LogUtil.getDisplayMetrics(MyApp.context, "context", "context.resources").density + 0.5f);
                            DebugLog.logWithTag("devtag", "diy adBanner height = " + height + " maxHeight = " + maxHeight);
                            if (height > maxHeight) {
                                ViewGroup.LayoutParams layoutParams = mBinding.adContainer.getLayoutParams();
                                layoutParams.height = maxHeight;
                                mBinding.adContainer.setLayoutParams(layoutParams);
                            }
                        });
                    }
                    mBinding.adContainer.setBackgroundColor(Color.WHITE);
                    mBinding.adContainer.setVisibility(View.VISIBLE);
                }
                break;
            // The share screen asks this screen to save and close.
            case "share_home_back":
                saveAndExit(true);
                break;
        }
    }

    /**
     * Marks the presenter as finishing, then saves and closes the screen. With exitAnyway true it
     * calls saveWork(true) on the presenter directly; with false it runs saveWorkInBackground on
     * the database executor. finish() runs whether or not a presenter exists.
     */
    public final void saveAndExit(boolean exitAnyway) {
        if (mPresenter != null) {
            DiyPresenter diyPresenter = mPresenter;
            diyPresenter.finishing = true;
            if (exitAnyway) {
                diyPresenter.saveWork(true);
            } else {
                DataBaseManager.getInstance().getExecutors().execute(diyPresenter::saveWorkInBackground);
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mPresenter != null) {
            DiyPresenter presenter = mPresenter;
            // The save or discard prompt appears only when the canvas has at least one recorded
            // step; an empty canvas goes straight to saveAndExit(true).
            if (presenter.viewHelper != null && presenter.viewHelper.dataHelper.getAllSteps().size() > 0) {
                showConfirmDialog(new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        Analytics.sendEvent("canvas_save", "yes");
                        UserTaskManager helper = taskHolder;
                        // Before saving, each of the day's tasks gets taskCanvasCreate, but only
                        // when a user task exists and its list has items.
                        if (helper.userTask != null && AppLog.hasItems(helper.userTask.mDayTasks)) {
                            for (ITask task : helper.userTask.mDayTasks) {
                                task.taskCanvasCreate(helper.userTask);
                            }
                        }
                        saveAndExit(true);
                    }

                    @Override
                    public void onCancel() {
                        Analytics.sendEvent("canvas_save", "no");
                        // Discard goes through exitFrom with false, which reaches
                        // saveAndExit(false) and so runs saveWorkInBackground on the executor.
                        exitFrom(DiyActivity.this, false);
                    }
                }, true, R.string.diy_save_drawn);
                return;
            }
        }
        saveAndExit(true);
    }

    /**
     * Static bridge to saveAndExit, called from the anonymous confirm callback in onBackPressed.
     */
    public static void exitFrom(DiyActivity activity, boolean b) {
        activity.saveAndExit(b);
    }

    /**
     * Detaches toolListener so the helper stops calling back into this screen, and empties the ad
     * container before the base class tears down. After super.onDestroy the tool list is cleared
     * and the dialog's listeners are removed.
     */
    @Override
    public void onDestroy() {
        if (mBinding != null) {
            DiyViewHelper helper = mBinding.diyTouchView.getMViewHelper();
            if (helper != null) {
                helper.toolListener = null;
            }
            mBinding.adContainer.removeAllViews();
        }
        super.onDestroy();
        toolViews.clear();
        if (dialog != null) {
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            dialog = null;
        }
    }

    /**
     * Static bridge to setBottomVisibility, used by the helper's toolListener.
     */
    public static void setBottomVisibilityOf(com.melritor.ui.activity.DiyActivity activity, int visibility, boolean resetBtnSelected) {
        activity.setBottomVisibility(visibility, resetBtnSelected);
    }

    /**
     * Static bridge to onToolClick, used by the helper's toolListener so that tool changes coming
     * from the canvas also update the buttons.
     */
    public static void invokeToolClick(com.melritor.ui.activity.DiyActivity activity, android.view.View view) {
        activity.onToolClick(view);
    }

    /**
     * Shows or hides the pick panel. The pick button's selection is set to the opposite of
     * resetBtnSelected, so passing true always unselects it.
     */
    public final void setBottomVisibility(int visibility, boolean resetBtnSelected) {
        if (mBinding == null) {
            return;
        }
        mBinding.pickLayout.setVisibility(visibility);
        mBinding.bottomLayout.diyPick.setSelected(!resetBtnSelected);
    }

    /**
     * Sets the canvas tool and then syncs the selected color, in that order, so the new tool
     * starts with the adapter's default color.
     */
    public final void setToolFunction(ToolFunction function) {
        if (mBinding == null) {
            return;
        }
        mBinding.diyTouchView.setToolFunction(function);
        syncSelectedColor();
    }

    /**
     * Called once the presenter has built the DiyViewHelper. If isInit is false, the screen
     * closes. Otherwise it binds the helper to the canvas views and then wires every control,
     * which all depend on that helper.
     */
    @Override
    public void onDiyReady(DiyViewHelper helper, Boolean isInit) {
        if (mBinding == null) {
            return;
        }
        if (!isInit) {
            DebugLog.logWithTag("devtag", "diyActivity initData error finish ");
            finish();
            return;
        }
        // Every direct BaseView child of contentLayout gets the helper. Bomb views are bound and
        // registered only when AppLog.isBombEnabled allows it.
        for (int i = 0; i < mBinding.contentLayout.getChildCount(); i++) {
            View childView = mBinding.contentLayout.getChildAt(i);
            if (childView instanceof BaseView) {
                ((BaseView) childView).bindHelper(helper);
            }

            if (AppLog.isBombEnabled(this) && childView instanceof DiyFingerBombView) {
                DiyFingerBombView fingerBombView = (DiyFingerBombView) childView;
                fingerBombView.viewHelper = helper;
                helper.bombViews.add(fingerBombView);
            }


            // When card layout is enabled, BaseViews nested one level inside a CardView are bound
            // too; deeper nesting is not searched.
            if (AppLog.isCardLayoutEnabled(this) && childView instanceof CardView) {
                CardView cardView = (CardView) childView;
                for (int i1 = 0; i1 < cardView.getChildCount(); i1++) {
                    View childCardView = cardView.getChildAt(i1);
                    if (childCardView instanceof BaseView) {
                        ((BaseView) childCardView).bindHelper(helper);
                    }
                }
            }
        }

        // Selects paint as the starting tool. toolViews is still empty at this point, so the
        // deselect loop in onToolClick does nothing on this first call.
        onToolClick(mBinding.bottomLayout.diyPaint);
        // Overrides the color that onToolClick just synced from defaultColor with the first
        // palette entry's color, so drawing starts with item 0.
        int color = ((DiyColorBean) colorAdapter.getData().get(0)).getColor();
        mBinding.diyTouchView.setSelectColor(color);
        mBinding.diyTouchView.setMFingerLongPressStartFun(() -> {
            LongPressHelper.showLongPressTip(com.melritor.ui.activity.DiyActivity.this);
            return null;
        });

        // These three objects must be set before this call; the color list gets no other layout
        // manager, adapter or decoration here.
        mBinding.bottomLayout.colorList.setLayoutManager(layoutManager);
        mBinding.bottomLayout.colorList.setAdapter(colorAdapter);
        mBinding.bottomLayout.colorList.addItemDecoration(gridDecoration);

        mBinding.bottomLayout.colorExpandBtn.setOnClickListener(view -> expandColorPick());
        mBinding.bottomLayout.diyPick.setOnClickListener(view -> onToolClick(view));
        mBinding.bottomLayout.resetBtn.setOnClickListener(view -> onResetClick(view));
        mBinding.bottomLayout.deleteBtn.setOnClickListener(view -> onDeleteClick(view));

        // The order paint, erase, bucket matches the buttons that toolListener picks for ordinals
        // 0, 1 and 2.
        toolViews.add(mBinding.bottomLayout.diyPaint);
        toolViews.add(mBinding.bottomLayout.diyErase);
        toolViews.add(mBinding.bottomLayout.diyBucket);
        for (ImageView toolView : toolViews) {
            toolView.setOnClickListener(view -> onToolClick(view));
        }

        // The color bar is linked to the picker; then the picker's listener writes each chosen
        // color into the default bean, redraws that palette item with the "notify" payload, and
        // sets the canvas color.
        mBinding.bottomLayout.colorBar.setColorChange(mBinding.bottomLayout.colorPicker);
        mBinding.bottomLayout.colorPicker.setColorListener(color1 -> {
                    colorAdapter.defaultColor.setColor(color1);
                    colorAdapter.notifyItemChanged(colorAdapter.defaultColor.getIndex(), "notify");
                    mBinding.diyTouchView.setSelectColor(color1);
                    // Picking a color while erasing switches back to paint, because the eraser
                    // would keep drawing white.
                    if (mBinding.diyTouchView.getMTool() == ToolFunction.Eraser) {
                        onToolClick(mBinding.bottomLayout.diyPaint);
                    }
                }
        );

        // Tapping a palette item while the eraser or pick tool is active switches to paint, which
        // syncs the color as it does so; with any other tool only the color is synced.
        BaseQuickAdapter.OnItemClickListener clickListener = (adapter, view, position) -> {
            if (mBinding.diyTouchView.getMTool() == ToolFunction.Eraser || mBinding.diyTouchView.getMTool() == ToolFunction.Pick) {
                onToolClick(mBinding.bottomLayout.diyPaint);
            } else {
                syncSelectedColor();
            }
        };
        colorAdapter.setOnItemClickListener(clickListener);

        // Binds the head layout's views directly from contentLayout.
        DiyHeadLayoutBinding headLayoutBinding = DiyHeadLayoutBinding.bind(mBinding.contentLayout);
        headLayoutBinding.diyBack.setOnClickListener(view -> {
            Analytics.sendEvent("canvas_click", "exit");
            onBackPressed();
        });
        // Opens the share screen only when at least one step has been drawn. The helper is stored
        // in the presenter cache under "diy_view_helper" before the activity starts, together with
        // the work's path and an empty bundle.
        headLayoutBinding.diyOk.setOnClickListener(view -> {
            Analytics.sendEvent("canvas_click", "ok");
            if (mPresenter != null) {
                DiyPresenter presenter = mPresenter;
                if (presenter.view != null && presenter.viewHelper.dataHelper.getAllSteps().size() != 0) {
                    presenter.cache.put("diy_view_helper", presenter.viewHelper);
                    String workPath = presenter.path;
                    Context context = (Context) presenter.view;
                    Intent intent = new Intent(context, DiyShareActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("mOriginalPath", workPath);
                    intent.putExtra("comeFromPreWorkDialog", false);
                    intent.putExtra("bundle", bundle);
                    context.startActivity(intent);
                }
            }
        });

        // Undo and redo both start disabled here.
        headLayoutBinding.diyRedo.setEnabled(false);
        headLayoutBinding.diyUndo.setEnabled(false);
        // When the helper reports a tool change, the pick panel is hidden and the matching button
        // is clicked through onToolClick. Ordinal 0 maps to paint, 1 to erase and 2 to bucket; any
        // other ordinal only hides the panel.
        helper.toolListener = new DiyViewHelper.ToolFunctionListener() {
            @Override
            public void onToolChanged(ToolFunction function) {
                if (mBinding == null) {
                    return;
                }
                com.melritor.ui.activity.DiyActivity.setBottomVisibilityOf(com.melritor.ui.activity.DiyActivity.this, View.GONE, true);
                Analytics.logEvent("canvas_toning");
                int i = function.ordinal();
                switch (i) {
                    case 0:
                        com.melritor.ui.activity.DiyActivity.invokeToolClick(com.melritor.ui.activity.DiyActivity.this, mBinding.bottomLayout.diyPaint);
                        break;
                    case 1:
                        com.melritor.ui.activity.DiyActivity.invokeToolClick(com.melritor.ui.activity.DiyActivity.this, mBinding.bottomLayout.diyErase);
                        break;
                    case 2:
                        com.melritor.ui.activity.DiyActivity.invokeToolClick(com.melritor.ui.activity.DiyActivity.this, mBinding.bottomLayout.diyBucket);
                }

            }
        };

        // Redo takes the newest step off the end of the redo list, applies it through undoStep and
        // appends it to the undo list; the helper refreshes only when a step was moved.
        headLayoutBinding.diyRedo.setOnClickListener(view -> {
            setBottomVisibility(View.GONE, true);
            Analytics.sendEvent("canvas_click", "redo");
            DiyDataHelper dataHelper1 = helper.dataHelper;
            boolean refreshScreen = false;
            if (dataHelper1.getRedoSteps().size() > 0) {
                //还原数据，并标记
                Step step = dataHelper1.getRedoSteps().remove(dataHelper1.getRedoSteps().size() - 1);
                dataHelper1.undoStep(step);
                dataHelper1.getUndoSteps().add(step);
                refreshScreen = true;
            }
            if (refreshScreen) {
                helper.refresh();
            }
        });

        // Undo mirrors redo: it takes the newest undo step, reverts it through undoStep, appends
        // it to the redo list, and refreshes only if a step was moved.
        headLayoutBinding.diyUndo.setOnClickListener(view -> {
            setBottomVisibility(View.GONE, true);
            Analytics.sendEvent("canvas_click", "undo");
            DiyDataHelper dataHelper1 = helper.dataHelper;
            boolean refreshScreen = false;
            if (dataHelper1.getUndoSteps().size() > 0) {
                //取消数据，并标记
                Step step = dataHelper1.getUndoSteps().remove(dataHelper1.getUndoSteps().size() - 1);
                dataHelper1.undoStep(step);
                dataHelper1.getRedoSteps().add(step);
                refreshScreen = true;
            }
            if (refreshScreen) {
                helper.refresh();
            }

        });
        // Draws the canvas once after all wiring is done.
        helper.refresh();

    }

    /** The presenter shows its helper again: the canvas views redraw. */
    @Override
    public void showDiyHelper(DiyViewHelper helper, boolean saveEmpty, HashMap<Integer, Bitmap> cacheBitmap) {
        helper.refresh();
    }

    /** The DIY canvas draws plain boxes and keeps no shape bitmaps. */
    @Override
    public HashMap<Integer, Bitmap> getBitmaps() {
        return new HashMap<>();
    }

    // The DIY screen saves without showing progress, the saved file or shape bitmaps; the share
    // screen shows those.
    @Override
    public void showSaveProgress(int percent) {
    }

    @Override
    public void showSaving() {
    }

    @Override
    public void showFile(File file) {
    }

    @Override
    public void showBitmaps(HashMap<Integer, Bitmap> map) {
    }

    /**
     * Receives the outcome of the dialog that showConfirmDialog builds. Closing the dialog by
     * touching outside it calls neither method.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Replaces any dialog already showing with a new yes/no dialog; both buttons dismiss it before
     * running their callback. If the dialog has no custom view, it is kept in the field but never
     * shown.
     */
    public void showConfirmDialog(ConfirmCallback callback, boolean saveSelected, int contentRes) {
        if (dialog != null) {
            dismissDialog();
        }
        dialog = AppLog.createDialog(this, R.layout.color_change_reset_layout, R.drawable.color_yes_no_bg, 312);
        View customView = dialog.getCustomView();
        if (customView == null) {
            return;
        }
        TextView no = (TextView) customView.findViewById(R.id.color_change_no);
        no.setOnClickListener(view -> {
            dismissDialog();
            if (callback != null) {
                callback.onCancel();
            }
        });
        TextView yes = (TextView) customView.findViewById(R.id.color_change_yes);
        yes.setOnClickListener(view -> {
            dismissDialog();
            if (callback != null) {
                callback.onConfirm();
            }
        });
        // With saveSelected, the buttons read discard and save instead of the layout's default
        // labels.
        if (saveSelected) {
            no.setText(R.string.canvas_discard);
            yes.setText(R.string.share_save);
        }
        // Passing -1 keeps the title text that the layout already has.
        if (contentRes != -1) {
            TextView title = customView.findViewById(R.id.title);
            title.setText(contentRes);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
