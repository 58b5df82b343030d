/*
 * Colouring-board controller. It owns the board data, a matrix that maps board units to screen
 * pixels, and the attached CanvasListener views it notifies. fillPixel is the central path: it
 * marks a cell filled, advances the tile and board counters, and starts the finish animation when
 * a tile completes. When the whole board completes, it relayouts and runs the save, rate,
 * challenge and reward flow through the activity's presenter. resetLayout must run before
 * clampTranslation or taps, since it creates visibleRect and gridRect. The UI is attached through
 * setActivity and addListener, and UI steps are skipped while the activity or listeners are null.
 */
package app.artwork.transform;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.compoent.color_share_activity.ShareRateDialog;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ActivityNewColorBottomBinding;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.gl.NewColorGlEditView;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.NewSmallUnderView;

import app.adsmanager.CommonAdUmManager;
import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.NightModeUtil;
import melranix.PaintRegion;
import melranix.PaintTile;

import java.util.ArrayList;
import java.util.HashSet;

public final class PixelCanvasController {
    public final ColorDataHelper gameData;
    /**
     * Cell groups tagged by resolveRegionColor in linked mode; fillPixel removes a cell once it is
     * filled.
     */
    public final HashSet<Integer> filledIndices;
    public final Matrix matrix;
    public final ScreenMetrics screenMetrics;
    /**
     * Visible board area in board units, refreshed by updateVisibleRect.
     */
    public final Rect viewRect;
    /**
     * Screen area above the colour selector, created by resetLayout; ColorToolHandler ignores taps
     * outside it.
     */
    public Rect visibleRect;
    /**
     * Middle third of that area; clampTranslation keeps at least part of the board overlapping it.
     */
    public Rect gridRect;
    /**
     * These four lists and dirtyRegions are emptied together by clearCaches, on each relayout,
     * redraw or view change.
     */
    public final ArrayList pendingRects;
    public final ArrayList pendingClears;
    public final ArrayList pendingInvalidates;
    public final ArrayList pendingScales;
    /**
     * Cells filled through resolveRegionColor; the colour tool clears them when it stops.
     */
    public final ArrayList<PaintRegion> pendingSelections;
    public final ArrayList<PaintRegion> dirtyRegions;
    public float offsetY;
    /** Height the colouring screen's complete title takes, set once the title is laid out. */
    public int titleOffset;
    public boolean titleOffsetChanged;
    /**
     * ColorToolHandler fills directly only cells whose row equals this.
     */
    public int activeColor;
    public boolean finished = false;
    public boolean dataChanged;
    /**
     * True when no visible tile is incomplete at construction, or once fillPixel sees the whole
     * board done.
     */
    public boolean resetPending;
    public NewColorActivity activity;
    public NewColorGlEditView gameView;
    public ArrayList<CanvasListener> listeners;

    public PixelCanvasController(ScreenMetrics screenSpecs, ColorDataHelper boardData) {
        filledIndices = new HashSet<>();
        gameData = boardData;
        screenMetrics = screenSpecs;
        matrix = new Matrix();
        viewRect = new Rect();
        pendingRects = new ArrayList<>();
        pendingClears = new ArrayList<>();
        pendingInvalidates = new ArrayList<>();
        pendingScales = new ArrayList<>();
        pendingSelections = new ArrayList<>();
        dirtyRegions = new ArrayList<>();
        // 所有色块都已完成时才需要重置
        boolean anyVisible = false;
        // A tile is complete when its flag counter equals sortKey. One incomplete tile clears
        // resetPending, and an empty tile list leaves it true.
        for (PaintTile series : gameData.visibleTiles) {
            if (series.flag != series.sortKey){
                anyVisible = true;
                break;
            }
        }
        resetPending = !anyVisible;
        NightModeUtil.isNightMode(PremiumUtils.context);
    }

    /**
     * 为所有已完成的色块播放完成动画
     */
    public final boolean playFinishedTilesAnimation() {
        // Returns true if any visible tile is complete, even when no activity is attached. One
        // complete tile plays onColorFinished, several play onColorsFinished. Unlike fillPixel,
        // equal progress values are not merged.
        BoardState boardState = gameData;
        if (boardState == null) {
            return false;
        }
        ArrayList<PaintTile> tiles = boardState.visibleTiles;
        if (tiles != null && tiles.size() != 0) {
            ArrayList<Integer> progresses = new ArrayList<>();
            for (PaintTile tile : tiles) {
                if (tile.flag == tile.sortKey) {
                    progresses.add(tile.progress);
                }
            }
            if (progresses.size() == 1) {
                NewColorActivity activity = this.activity;
                if (activity != null) {
                    activity.onColorFinished(progresses.get(0));
                }
                return true;
            }
            if (progresses.size() > 1) {
                NewColorActivity activity = this.activity;
                if (activity != null) {
                    activity.onColorsFinished(progresses);
                }
                return true;
            }
        }
        return false;
    }

    public final BoardState onSelectorChanged(){
        return gameData;
    }

    /**
     * Gives every active cell whose index equals oldIndex the target colour newIndex and its
     * grayscale, then selects newIndex, drops caches and tells listeners to reset.
     */
    public final void updateColorIndex(int oldIndex, int newIndex) {
        BoardState boardState = gameData;
        if (boardState != null) {
            ArrayList<PaintRegion> regions = boardState.activeCells;
            for (PaintRegion pixel : regions) {
                if (pixel.index == oldIndex) {
                    // A filled cell moves its state along so it stays filled; an unfilled cell
                    // keeps its old state and stays unfilled.
                    if (pixel.row == pixel.state) {
                        pixel.state = newIndex;
                    }
                    pixel.row = newIndex;
                    pixel.column = BitmapUtils.toGrayscale(newIndex);
                }
            }
            activeColor = newIndex;
            clearCaches();
            notifyReset();
        }
    }

    /**
     * The list is created on first use; attach runs after the listener is added, and adding the
     * same listener twice notifies it twice.
     */
    public final void addListener(CanvasListener stickerListener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(stickerListener);
        stickerListener.attach(this);
    }

    public final void setActivity(NewColorActivity activity) {
        this.activity = activity;
    }

    public final void resetLayout(int type) {
        matrix.reset();
        // Centres the scaled board. For example, screenWidth 1080, lastIndex 100 and zoom 8 give
        // 800 px of board and offsetX 140.
        float offsetX = (screenMetrics.screenWidth - gameData.lastIndex * gameData.zoom) / 2.0f;
        // Centres vertically in the band below the nav bar and above the tool panel and selector.
        // For example, 2000 - 100 - 200 - 300 - 150 * 8 = 200, halved to 100, plus the nav bar
        // gives 200.
        offsetY = (screenMetrics.screenHeight - screenMetrics.navBarHeight - screenMetrics.toolPanelHeight - screenMetrics.selectColorHeight - gameData.frameIndex * gameData.zoom) / 2.0f + screenMetrics.navBarHeight;

        float colorHeight = screenMetrics.screenHeight - screenMetrics.selectColorHeight;
        visibleRect = new Rect(0, 0, screenMetrics.screenWidth, (int) colorHeight);
        // The middle third of the colour area; with width 1080 this spans x 360 to 720.
        gridRect = new Rect((int) (screenMetrics.screenWidth * 1.f / 3), (int) (colorHeight * 1.0f / 3),
                (int) (screenMetrics.screenWidth * 2.0f / 3), (int) (colorHeight * 2.0f / 3));

        // Scale is applied before translate, so the offsets are in screen pixels.
        matrix.postScale(gameData.zoom, gameData.zoom);
        matrix.postTranslate(offsetX, offsetY);

        updateVisibleRect();
        clearCaches();
    }

    /**
     * 填充格子，返回对应色块是否刚好完成
     */
    public final boolean fillPixel(int cellIndex, int colorIndex, int order, int fillType, boolean supportVfx) {
        // Clearing colorIndex and the filledIndices entry removes any link tag set by
        // resolveRegionColor.
        PaintRegion pixel = gameData.cells.get(cellIndex);
        if (pixel != null){
            pixel.colorIndex = 0;
        }
        filledIndices.remove(cellIndex);
        // Progress is reported only when pendingIds exists, as the queue position against the
        // number of active cells.
        if (gameData.pendingIds != null){
            int position = gameData.enqueueId(cellIndex);
            ArrayList<PaintRegion> allPixel = gameData.activeCells;
            NewColorActivity activity = this.activity;
            if (activity != null && allPixel != null){
                activity.onProgressChanged(position, allPixel.size());
            }
        }

        boolean tileCompleted = false;
        // The tile is matched by colour and order; when none matches, no completion logic runs and
        // the result is false.
        PaintTile tile = gameData.findTile(colorIndex, order);
        if (tile != null){
            // flag counts the filled cells of the tile; the tile is complete when it reaches
            // sortKey.
            tile.flag++;
            NewColorActivity a = this.activity;
            if (a != null){
                NewSelectorFinishColorAdapter adapter = a.finishAdapter;
                if (adapter != null){
                    adapter.notifyItemChanged(adapter.selectedPosition, "notify");
                }
            }
            // Advanced once per matched fill and compared with dragStartY below to detect a
            // completed board.
            gameData.dragStartX++;
            //验证tile是否完成了
            if (tile.flag == tile.sortKey){
                tileCompleted = true;
                // The finish animation needs supportVfx and an attached activity.
                if (supportVfx && activity != null){
                    ArrayList<PaintTile> allTiles = gameData.visibleTiles;
                    if (allTiles != null && allTiles.size() != 0){
                        // The current tile goes first, and other completed tiles join only with a
                        // new progress value, so a lone completion plays onColorFinished.
                        ArrayList<Integer> progresses = new ArrayList<>();
                        //先收集当前的
                        progresses.add(tile.progress);
                        for (PaintTile value : allTiles) {
                            if (!progresses.contains(value.progress) && value.flag == value.sortKey){
                                progresses.add(value.progress);
                            }
                        }
                        //已经把当前的收集起来，开始播放动画
                        if (progresses.size() == 1){
                            activity.onColorFinished(progresses.get(0));
                        } else {
                            activity.onColorsFinished(progresses);
                        }
                    } else {
                        activity.onColorFinished(tile.progress);
                    }

                }
            }
            // Uses >=, so any matched fill at or past the total enters this block again.
            if (gameData.dragStartX >= gameData.dragStartY){
                //全部完成了
                resetPending = true;
                DebugLog.logWithTag("zjx", "notifyAllColorFinishedReset");
                // Relayout and refresh only with an activity and listeners; NewSmallUnderView gets
                // onScaleChanged(0) instead of invalidate.
                if (activity != null && listeners != null && listeners.size() != 0){
                    resetLayout(5);
                    for (CanvasListener stickerListener : listeners) {
                        //普通的直接刷新下就行了
                        if (stickerListener instanceof NewSmallUnderView){
                            ((NewSmallUnderView) stickerListener).onScaleChanged(0);
                        } else {
                            stickerListener.invalidate();
                        }
                    }
                }
                NewColorActivity colorActivity = this.activity;
                if (colorActivity != null){
                    NewColorPresenter presenter = colorActivity.presenter;
                    if (presenter != null){
                        // The bitmap is saved before any rate, challenge or reward step.
                        presenter.saveBitmapNotNotify();
                        // When the rate prompt qualifies and an ad can show, the presenter's
                        // controller is marked finished; the stored count is bumped only once it
                        // is already 1000 or more.
                        if (presenter.shouldShowRate() && CommonAdUmManager.Companion.getInstance().isAdShowable()){
                            PixelCanvasController controller = presenter.getCanvasController();
                            if (controller != null){
                                controller.finished = true;
                            }
                            int initFlag = ShareRateDialog.initFlag;
                            int showCount = PreferenceHelpersKt.getInt(PremiumUtils.context, 0, "new_rate_show_count");
                            if (showCount >= 1000) {
                                ShareRateDialog.Companion.setRateShowCount(showCount + 1);
                            }
                        }
                        boolean jigsawInit = false;
                        // In a challenge, the save result decides whether the normal finish flow
                        // below is skipped, and the jigsaw state is copied to the activity.
                        if (presenter.isChallengeActive()){
                            jigsawInit = presenter.saveChallengeProgress(true);
                            IChallengeColorFun challengeColorFun = presenter.getChallengeFunction();
                            boolean isJigsawFinished = false;
                            if (challengeColorFun != null) {
                                isJigsawFinished = challengeColorFun.isJigsawFinished();
                            }
                            colorActivity.jigsawFinished = isJigsawFinished;
                        }
                        if (!jigsawInit){
                            //普通涂色流程
                            CreateReward canvasRegionCreateTypes = presenter.getCurrentReward();
                            // Only the painting-path reward (REWARD4) with unfinished board data and fillType 4
                            // shows the reward instead of onPictureFinished. Every other path,
                            // including a missing binding or reward, calls onPictureFinished.
                            if (canvasRegionCreateTypes == CreateReward.REWARD4){
                                boolean showReviveDialogResult = false;
                                PixelCanvasController controller = presenter.getCanvasController();
                                if (controller != null) {
                                    BoardState selectorGameData = controller.onSelectorChanged();
                                    if (selectorGameData != null && !selectorGameData.getFinished()) {
                                        showReviveDialogResult = true;
                                    }
                                }
                                if (showReviveDialogResult) {
                                    if (fillType == 4){
                                        boolean completed = false;
                                        ActivityNewColorBinding newColorBinding = colorActivity.binding;
                                        if (newColorBinding != null){
                                            ActivityNewColorHeadBinding headBinding = newColorBinding.headLayout;
                                            if (headBinding != null){
                                                CreateReward reward = presenter.getCurrentReward();
                                                if (reward != null){
                                                    colorActivity.showDiyFirstReward(reward);
                                                    completed = true;
                                                }
                                            }
                                        }
                                        if (!completed){
                                            colorActivity.onPictureFinished();
                                        }
                                    } else {
                                        colorActivity.onPictureFinished();
                                    }
                                } else {
                                    colorActivity.onPictureFinished();
                                }

                            } else {
                                colorActivity.onPictureFinished();
                            }
                        }
                    }
                }
            }
        }
        // The tap effect is emitted for every fill, matched tile or not; its errors are logged so
        // the result is still returned.
        NewColorGlEditView gameView = this.gameView;
        if (gameView != null) {
            try {
                gameView.emitTapBurst(cellIndex, colorIndex, fillType);
            } catch (final Exception e) {
                DebugLog.logException("zjx", "fill vfx event error", e);
            }
        }
        return tileCompleted;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final boolean isResetPending() {
        return resetPending;
    }

    /**
     * Each getter copies the matrix's nine values and picks one; with the scale and translate this
     * class applies, they give the zoom and the screen position of the board origin.
     */
    public final float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public final float getScaleY() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_Y];
    }

    public final float getTranslateX() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    public final float getTranslateY() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    public final void setActiveColor(int index) {
        activeColor = index;
        DebugLog.logWithTag("zjx", "setSelectorColor = "  + index);
        // Listeners hear of the change before the bottom bar's colour views are updated.
        if (listeners != null && listeners.size() > 0) {
            for (CanvasListener listener : listeners) {
                listener.onSelectorChanged();
            }
        }
        if (activity != null){
            ActivityNewColorBinding binding = activity.binding;
            if (binding != null){
                ActivityNewColorBottomBinding bottomBinding = binding.bottomLayout;
                bottomBinding.currentColorView.setCurrentColor(index);
                bottomBinding.circleColorView.setCircleColor(index);
            }
        }
    }

    /**
     * Caches are dropped before listeners redraw; callers in this package pass null after a tile
     * completes.
     */
    public final void onDrawRect(Rect rect) {
        clearCaches();
        if (listeners != null && listeners.size() > 0) {
            for (CanvasListener stickerListener : listeners) {
                stickerListener.onDraw2(rect);
            }
        }
    }

    public final void clearCaches() {
        pendingClears.clear();
        pendingRects.clear();
        pendingScales.clear();
        pendingInvalidates.clear();
        dirtyRegions.clear();
    }

    public final void notifyScaleChanged() {
        float scale = getScale();
        if (listeners != null && listeners.size() > 0) {
            for (CanvasListener stickerListener : listeners) {
                stickerListener.onScaleChanged(scale);
            }
        }
    }

    public final void notifyInvalidate() {
        if (listeners != null && listeners.size() > 0) {
            for (CanvasListener stickerListener : listeners) {
                stickerListener.invalidate();
            }
        }
    }

    public final void notifyLayerChanged(Rect invalidatedArea, int filledSeries) {
        if (listeners != null && listeners.size() > 0) {
            for (CanvasListener stickerListener : listeners) {
                stickerListener.onLayerChanged(invalidatedArea, filledSeries);
            }
        }
    }

    public final void notifyReset() {
        if (listeners != null && listeners.size() > 0) {
            for (CanvasListener stickerListener : listeners) {
                stickerListener.onReset();
            }
        }
    }

    /**
     * Maps the board rectangle to the screen. If it lies wholly past gridRect on an axis, it
     * shifts the board back so its near edge touches the far grid edge. For example, a right edge
     * at 200 with grid left 360 gives a shift of 160. xOffset holds the vertical shift and transY
     * the horizontal one.
     */
    public final void clampTranslation() {
        RectF rectF = new RectF();
        rectF.set(0, 0, gameData.lastIndex, gameData.frameIndex);
        matrix.mapRect(rectF);
        float xOffset = 0;
        float transY = 0;
        if (rectF.top > gridRect.bottom) {
            xOffset = gridRect.bottom - rectF.top;
        }
        if (rectF.bottom < gridRect.top) {
            xOffset = gridRect.top - rectF.bottom;
        }
        if (rectF.left > gridRect.right) {
            transY = gridRect.right - rectF.left;
        }
        if (rectF.right < gridRect.left) {
            transY = gridRect.left - rectF.right;
        }
        matrix.postTranslate(transY, xOffset);
        // Caches are cleared only when the visible area actually moved.
        if (updateVisibleRect()){
            clearCaches();
        }
    }

    public final boolean updateVisibleRect() {
        // Screen origin converted to board units. For example, translate 140 at scale 8 gives
        // -17.5, which the int cast truncates to -17.
        float viewX = -getTranslateX() / getScale();
        float viewY = -getTranslateY() / getScaleY();
        float viewWidth = screenMetrics.screenWidth * 1.0f / getScale();
        float viewHeight = screenMetrics.screenHeight * 1.0f / getScaleY();
        int startX = (int) viewX;
        int startY = (int) viewY;
        // One extra unit covers the truncated fraction. For example, width 1080 / 8 = 135 gives
        // endX = -17 + 1 + 135 = 119.
        int endX = (int) (startX + 1 + viewWidth);
        int endY = (int) (startY + 1 + viewHeight);
        // Returns true only when some edge changed, which lets clampTranslation skip clearing
        // caches.
        if (viewRect.left != startX || viewRect.top != startY || viewRect.right != endX || viewRect.bottom != endY) {
            viewRect.set(startX, startY, endX, endY);
            return true;
        }
        return false;
    }

    /**
     * Each notify method fans out to every callback here, and addListener calls attach. The canvas
     * views are the listeners: invalidate is their own View.invalidate, and the callbacks that only
     * some views need do nothing by default.
     */
    public interface CanvasListener {
        void invalidate();

        void onPrepare();

        void onLayerChanged(Rect invalidatedArea, int filledSeries);

        default void onRefresh() {
        }

        default void onSelectorChanged() {
        }

        void clear();

        default void onScaleChanged(float scale) {
        }

        void attach(PixelCanvasController controller);

        default void onDraw2(Rect scope) {
        }

        void onReset();

        void onTranslate(float offsetX, float offsetY);

        default void onDetach() {
        }
    }
}
