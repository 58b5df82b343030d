/*
 * Flood-fills from a tapped box: every box joined to it through left, right, up or down neighbours
 * of the same starting colour takes the selected colour. A breadth-first search runs over the data
 * helper's box map, and a hash map marks indices already queued so none is queued twice. The
 * changed indices and their old colours become one step through pushStep, and then the view
 * refreshes. Drags, finishes and cancels do nothing, while pan and zoom move the view as the paint
 * tool does.
 */
package app.diy;

import touch.BaseTouchTool;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import kotlin.collections.CollectionsKt;

public final class DiyFillTool extends BaseTouchTool {

    /**
     * Parallel lists filled during one fill and cleared both before and after it.
     */
    public final ArrayList<Integer> changedIndices;
    public final ArrayList<Integer> oldColors;

    public DiyFillTool(DiyViewHelper helper) {
        this.helper = helper;
        this.changedIndices = new ArrayList();
        this.oldColors = new ArrayList();
    }

    // Queues a neighbouring box that still has the color being replaced
    public final void enqueueMatch(int color, int index, LinkedList queue, HashMap hashMap) {
        DiyDataHelper dataHelper = ((DiyViewHelper) helper).dataHelper;
        DiyBox dataBox = dataHelper.boxes.get(index);
        // Only boxes still holding the starting colour join the fill, and the map keeps any index
        // from being queued twice.
        if (dataBox != null && color == dataBox.getMDrawColor() &&
                !hashMap.containsKey(index)) {
            hashMap.put(index, true);
            queue.offer(index);
        }
    }
    @Override
    public final void onDrag(float tx, float ty, float x, float y, float dx, float dy) {
    }
    @Override
    public final void onDown() {

    }

    @Override
    public final void onCancel() {
    }
    @Override
    public final void onFinish() {
    }
    @Override
    public final void onPan(float dx, float dy, float tx, float ty) {
        DiyViewHelper viewHelper = (DiyViewHelper) helper;
        viewHelper.matrix.postTranslate(dx, dy);
        viewHelper.checkMatrixBounds();
        viewHelper.invalidateView();
    }
    @Override
    public final void onScale(float scale, float x, float y) {
        DiyViewHelper viewHelper = (DiyViewHelper) helper;
        viewHelper.zoom(scale, x, y);
        viewHelper.onZoom(scale);
    }
    @Override
    public final boolean onTap(int x, int y) {
        int drawColor;
        int colorID;
        // Starts from empty lists, so an early return below leaves nothing behind.
        this.changedIndices.clear();
        this.oldColors.clear();
        DiyBox struct = this.findBox(x, y);
        if (struct == null) {
            return false;
        } else {
            drawColor = struct.getMDrawColor();
            DiyViewHelper viewHelper = (DiyViewHelper) this.helper;
            // Tapping a box that already has the selected colour changes nothing and records no
            // step.
            if (drawColor == viewHelper.selectColor) {
                return false;
            } else {
                LinkedList queue = new LinkedList();
                HashMap hashMap = new HashMap();
                // The start index is marked before it is queued, just as enqueueMatch does for
                // each neighbour.
                hashMap.put(struct.getMColorIndex(), true);
                queue.add(struct.getMColorIndex());
                colorID = struct.getMDrawColor();
                DiyDataHelper dataHelper = viewHelper.dataHelper;
                int arraySize = dataHelper.boxes.size();
                // Number of cells per line, used as the stride between vertically adjacent
                // indices.
                int row = dataHelper.width;

                while(queue.size() > 0) {
                    DiyBox neighborTemp;
                    // With width 4 and 12 boxes, index 7 is last in its line: left 6 and up 3 are
                    // checked, right is not, and down 11 is checked because 7 < 12 - 4.
                    int currIndex = ((Number)queue.remove()).intValue();
                    neighborTemp = dataHelper.boxes.get(currIndex);
                    // Only the box taken from the queue is recoloured here; each neighbour is
                    // recoloured when its own turn comes.
                    if (neighborTemp != null && neighborTemp.getMDrawColor() != viewHelper.selectColor) {
                        this.changedIndices.add(neighborTemp.getMColorIndex());
                        this.oldColors.add(neighborTemp.getMDrawColor());
                        neighborTemp.setMDrawColor(viewHelper.selectColor);
                    }

                    // Index arithmetic uses row, from width, as the line length: no step back at
                    // position 0 in a line, none forward at the last, none up from the first line,
                    // none down from the last.
                    if (currIndex % row != 0) {
                        this.enqueueMatch(colorID, currIndex - 1, queue, hashMap);
                    }

                    if (currIndex % row != row - 1) {
                        this.enqueueMatch(colorID, currIndex + 1, queue, hashMap);
                    }

                    if (currIndex >= row) {
                        this.enqueueMatch(colorID, currIndex - row, queue, hashMap);
                    }

                    if (currIndex < arraySize - row) {
                        this.enqueueMatch(colorID, currIndex + row, queue, hashMap);
                    }
                }

                int[] indieces = CollectionsKt.toIntArray(this.changedIndices);
                int[] olds = CollectionsKt.toIntArray(this.oldColors);
                // Fills pass true as the last pushStep flag, where the paint tool passes false.
                dataHelper.pushStep(viewHelper.selectColor, indieces, olds, true);
                viewHelper.refresh();
                this.changedIndices.clear();
                this.oldColors.clear();
                // Returns true only here, after a fill has run.
                return true;
            }
        }
    }
}
