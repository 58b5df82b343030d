/*
 * Paints grid boxes with the view helper's selected colour by tap or drag, and also pans and zooms
 * the view. A drag samples points along each move and recolours every box it hits that lacks the
 * selected colour. For each such box it records the index, old colour and box in three parallel
 * lists. onFinish turns those lists into one step through the data helper, while onCancel puts the
 * old colours back. Both end methods clear the lists, so each gesture starts empty. A tap
 * recolours one box and records its own single-box step.
 */
package app.diy;

import android.graphics.Rect;

import touch.BaseTouchTool;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.Step;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public class DiyBaseTool extends BaseTouchTool {

    /**
     * Entry k of changedIndices, oldColors and changedBoxes all describe the same box, in the
     * order the drag reached it.
     */
    public final ArrayList<Integer> changedIndices = new ArrayList<>();
    public final ArrayList<Integer> oldColors = new ArrayList<>();
    private final ArrayList<DiyBox> changedBoxes = new ArrayList<>();

    public DiyBaseTool(DiyViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onDown() {

    }

    @Override
    public void onDrag(float dx, float dy, float x, float y, float sx, float sy) {
        // Samples roughly every 5 pixels of the move. With dx 12 and dy 5 the length is 13, giving
        // 3 steps of (4, 1.67) at (x, y), (x+4, y+1.67) and (x+8, y+3.33); the far end itself is
        // not sampled. A zero move still samples (x, y) once.
        double duration = Math.sqrt((double) (Math.abs(dx) * Math.abs(dx)) + Math.abs(dy) * Math.abs(dy));
        int steps = (int) (duration / 5 + 1);
        double eachStepX = dx / (double) steps;
        double eachStepY = dy / (double) steps;

        DiyViewHelper diyViewHelper = (DiyViewHelper) helper;
        for (int i = 0; i < steps; i++) {
            double subX = x + eachStepX * i;
            double subY = y + eachStepY * i;
            DiyBox struct = findBox((int) subX, (int) subY);
            // Once a box takes the selected colour, later samples skip it, so a box is recorded at
            // most once per drag while the selection is unchanged.
            if (struct != null && struct.getMDrawColor() != diyViewHelper.selectColor) {
                changedIndices.add(struct.getMColorIndex());
                oldColors.add(struct.getMDrawColor());
                changedBoxes.add(struct);
                struct.setMDrawColor(diyViewHelper.selectColor);
                // The box is marked as the drawing box for the drawBox call, and the mark is reset
                // to null once the loop ends.
                diyViewHelper.setDrawingBox(struct);
                diyViewHelper.drawBox(struct.getMColorRect(), struct.getMDrawColor());
            }
        }
        diyViewHelper.setDrawingBox(null);
    }

    @Override
    public void onCancel() {
        // Box colours set during the drag are restored here; then the records are dropped
        // before redrawing.
        for (int i = changedBoxes.size() - 1; i >= 0; i--) {
            // Uses the old colour at the same list position; changedIndices needs no restore
            // because it holds only indices.
            changedBoxes.get(i).setMDrawColor(oldColors.get(i));
        }
        changedBoxes.clear();
        changedIndices.clear();
        oldColors.clear();
        ((DiyViewHelper) helper).refresh();
    }

    @Override
    public void onFinish() {
        DiyViewHelper diyViewHelper = (DiyViewHelper) helper;
        // A drag that changed nothing pushes no step but still refreshes. pushStep copies both
        // arrays and empties the undo list, so the lists can be cleared right after.
        if (changedIndices.size() > 0) {
            int[] indices = CollectionsKt.toIntArray(changedIndices);
            int[] colors = CollectionsKt.toIntArray(oldColors);
            diyViewHelper.dataHelper.pushStep(diyViewHelper.selectColor, indices, colors, false);
        }
        diyViewHelper.refresh();
        changedBoxes.clear();
        changedIndices.clear();
        oldColors.clear();
    }

    @Override
    public final void onPan(float dx, float dy, float tx, float ty) {
        DiyViewHelper diyViewHelper = (DiyViewHelper) helper;
        // The translation is applied first so checkMatrixBounds sees the moved matrix before the
        // view is redrawn.
        diyViewHelper.matrix.postTranslate(dx, dy);
        diyViewHelper.checkMatrixBounds();
        diyViewHelper.invalidateView();
    }

    @Override
    public final void onScale(float scale, float x, float y) {
        DiyViewHelper diyViewHelper = (DiyViewHelper) helper;
        diyViewHelper.zoom(scale, x, y);
        diyViewHelper.onZoom(scale);
    }

    @Override
    public boolean onTap(int x, int y) {
        DiyViewHelper diyViewHelper = (DiyViewHelper) helper;
        Rect bound = diyViewHelper.boundRect;
        // Edges count as inside; a tap off the bound rectangle returns false without looking for a
        // box.
        if (x < bound.left || x > bound.right || y < bound.top || y > bound.bottom) {
            return false;
        }
        DiyBox struct = findBox(x, y);
        if (struct != null) {
            int color = struct.getMDrawColor();
            int colorId = diyViewHelper.selectColor;
            if (color != colorId) {
                int oldColor = struct.getMDrawColor();
                DiyDataHelper dataHelper = diyViewHelper.dataHelper;
                int[] olds = {oldColor};
                int[] indices = {struct.getMColorIndex()};
                Step step = new Step(indices, olds, colorId, false);
                // Builds the step directly instead of calling pushStep, with the same effect: the
                // undo list is emptied and the step appended to the redo list. The arrays are
                // fresh here, so no copy is needed.
                dataHelper.getUndoSteps().clear();
                dataHelper.getRedoSteps().add(step);
                struct.setMDrawColor(diyViewHelper.selectColor);
                diyViewHelper.refresh();
                diyViewHelper.drawBox(struct.getMColorRect(), struct.getMDrawColor());
            }
        }
        // Returns false whether or not a box changed.
        return false;
    }
}
