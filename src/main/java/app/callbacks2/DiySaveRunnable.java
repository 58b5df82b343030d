/*
 * Persists the current DIY drawing. It saves the bitmap, serializes the selected colors and every
 * drawing step to JSON, and inserts a DiyDrawWork row through the database manager; when
 * saveNotify is set it then posts a global change event. It reads the presenter's view helper,
 * path, color list and finished flag, so the presenter must already hold a helper.
 */
package app.callbacks2;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.DiyColorBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.mvp.presenter.DiyPresenter;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.NewDiyStep;
import com.gardebex.free_diy.common.Step;

import app.colorcluster.KeyValueHolder;
import app.diy.DiyDataHelper;
import app.util3.DebugLog;

import java.util.ArrayList;

public final class DiySaveRunnable implements Runnable {
    public final DiyPresenter presenter;
    public final boolean saveNotify;

    public DiySaveRunnable(DiyPresenter presenter, boolean saveNotify) { this.presenter = presenter; this.saveNotify = saveNotify; }

    @Override
    public final void run() {
        // Returns without saving or posting when there is no helper or no step.
        DiyPresenter p = presenter; DiyViewHelper helper = p.viewHelper; if (helper == null) return;
        DiyDataHelper dataHelper = helper.dataHelper; if (dataHelper.getAllSteps().isEmpty()) return;
        ArrayList<Step> steps = dataHelper.getAllSteps(); if (steps.size() == 0) return;
        // The bitmap is saved before the record is built, so it is written even if serialization
        // or the insert later throws.
        DiyPresenter.saveBitmap(p.viewHelper.dataHelper, p.path);
        // Keeps only each bean's color value, in list order.
        ArrayList selectColors = new ArrayList(); for (DiyColorBean bean : p.colorList) selectColors.add(bean.getColor());
        ArrayList colorData = new ArrayList();
        for (Step step : steps) {
            ArrayList indices = new ArrayList();
            // Each step becomes a NewDiyStep carrying its color, its bucket flag and its indices
            // copied into a boxed list.
            NewDiyStep stepData = new NewDiyStep(indices, step.getStepColor(), step.isBucket());
            if (step.isBucket()) { for (int i : step.getIndices()) indices.add(i); }
            else { for (int i : step.getIndices()) indices.add(i); }
            colorData.add(stepData);
        }
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        String selectColorsJson;
        try {
            DiyDrawWork diyDrawWork = new DiyDrawWork(); diyDrawWork.setPath(p.path);
            diyDrawWork.setHeight(dataHelper.height); diyDrawWork.setWidth(dataHelper.width);
            // The selected colors become a JSON array of values and the steps a JSON array of step
            // objects; both are stored as strings on the row.
            selectColorsJson = objectMapper.writeValueAsString(selectColors); diyDrawWork.setMSelectColors(selectColorsJson);
            selectColorsJson = objectMapper.writeValueAsString(colorData); diyDrawWork.setMColorData(selectColorsJson);
            diyDrawWork.setShapeType(dataHelper.selectedIndex); diyDrawWork.setIsFinished(p.finished);
            diyDrawWork.setUpdateTime(System.currentTimeMillis());
            // Any exception while building or inserting the row is logged, and the run then ends
            // before the event is posted.
            DataBaseManager.getInstance().insertDiyDrawWork(diyDrawWork);
        } catch (Exception e) { DebugLog.logException("trace", "saveBitmapAndNoNotify error = ", e); return; }
        // A global_change event with a null value is posted only when saveNotify is true. A
        // failure while posting is logged and swallowed.
        if (!saveNotify) return;
        try {
            Object companion = EventBusManager.Companion;
            EventBusManager.Companion.getInstance().post(new KeyValueHolder("global_change", null));
        } catch (Exception e) { DebugLog.logException("trace", "saveBitmapAndNoNotify error = ", e); }
    }
}
