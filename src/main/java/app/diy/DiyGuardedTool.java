/*
 * Paint tool that acts only once the data helper holds at least one recorded step, in either the
 * session redo list or the stored one. Taps, drags, finishes and cancels each check both lists and
 * otherwise do nothing. Taps always return false, and onSelect is empty.
 */
package app.diy;

import com.gardebex.free_diy.common.DiyViewHelper;

public final class DiyGuardedTool extends DiyBaseTool {

    public DiyGuardedTool(DiyViewHelper helper) {
        super(helper);
    }

    @Override
    public void onSelect(int index) {
    }

    @Override
    public boolean onTap(int x, int y) {
        DiyViewHelper diyViewHelper = (DiyViewHelper) helper;
        DiyDataHelper dataHelper = diyViewHelper.dataHelper;
        // Steps may come from this session's redo list or from the stored list; one non-empty list
        // is enough to let the gesture through.
        if (!dataHelper.getRedoSteps().isEmpty() || !dataHelper.getDbRedoSteps().isEmpty()) {
            super.onTap(x, y);
        }
        return false;
    }

    @Override
    public void onDrag(float dx, float dy, float x, float y, float sx, float sy) {
        DiyViewHelper diyViewHelper = (DiyViewHelper) helper;
        DiyDataHelper dataHelper = diyViewHelper.dataHelper;
        if (!dataHelper.getRedoSteps().isEmpty() || !dataHelper.getDbRedoSteps().isEmpty()) {
            super.onDrag(dx, dy, x, y, sx, sy);
        }
    }
    @Override
    public void onFinish() {
        DiyViewHelper diyViewHelper = (DiyViewHelper) helper;
        DiyDataHelper dataHelper = diyViewHelper.dataHelper;
        if (!dataHelper.getRedoSteps().isEmpty() || !dataHelper.getDbRedoSteps().isEmpty()) {
            super.onFinish();
        }
    }

    @Override
    public void onCancel() {
        DiyViewHelper diyViewHelper = (DiyViewHelper) helper;
        DiyDataHelper dataHelper = diyViewHelper.dataHelper;
        if (!dataHelper.getRedoSteps().isEmpty() || !dataHelper.getDbRedoSteps().isEmpty()) {
            super.onCancel();
        }
    }
}
