package com.melritor.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.gardebex.free_diy.bean.DiySize;
import com.gardebex.free_diy.common.Step;
import com.melritor.mvp.model.DiyLoadDataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.cache2.Cache2;
import app.callbacks2.DispatchConsumer;
import app.callbacks2.DiySaveRunnable;
import app.diy.DiyDataHelper;
import app.util3.DebugLog;
import app.rx.DiyView;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.DiyColorBean;
import com.melritor.dao.data.DataBaseManager;
import melranix.ColorShape;
import shapes.ShapeFactory;

/**
 * The DIY screen's presenter: the work at path, its view helper once ready, its colours, and the
 * saving of the work (picture file and database row, see DiySaveRunnable); also the drawing of a
 * stored work from its steps. A step's
 * indices are grid nodes (node = row * width + col, as DiyDataHelper keys its boxes)
 * and later steps paint over earlier ones.
 */
public class DiyPresenter extends BasePresenter<DiyLoadDataModel, DiyView> {
    /** Shared cache; the share and filter screens find the live helper under "diy_view_helper". */
    public Cache2<String, Object> cache;
    /** The colours offered for painting, in selection order. */
    public List<DiyColorBean> colorList;
    public DiyViewHelper viewHelper;
    /** Path of the work; its picture is saved there and its row is keyed by it. */
    public String path;
    /** The work was completed (saved as finished). */
    public boolean finished;
    /** The screen is closing; set before the last save. */
    public boolean finishing;

    public DiyPresenter(DiyLoadDataModel model) {
        super(model);
    }

    /**
     * Loads the work at path for the attached screen (rebuilt from its database row); the screen
     * gets the view helper through DiyReadyListener.onDiyReady (DispatchConsumer mode 0). A screen
     * opened with no work (the Create tab's canvas) starts a new one: an empty 32-cell grid whose
     * picture goes to a new file in the app's diy folder.
     */
    @Override
    public void attachView(DiyView view) {
        super.attachView(view);
        DiySize size = null;
        if (path == null) {
            File dir = new File(((Context) view).getFilesDir(), "diy");
            dir.mkdirs();
            path = new File(dir, "diy_" + System.currentTimeMillis() + ".png").getPath();
            size = DiySize.LEVEL_32;
        }
        DiyLoadDataModel.loadDiyImages(path, view, size).subscribe(new DispatchConsumer(this, 0));
    }

    /** Saves the work on the calling thread; notify posts "global_change" afterwards. */
    public void saveWork(boolean notify) {
        new DiySaveRunnable(this, notify).run();
    }

    public void saveWorkInBackground() {
        saveWork(false);
    }

    /** Saves the work on the database executor, marked finished or not, and tells the lists. */
    public void saveDiy(boolean finished) {
        this.finished = finished;
        DataBaseManager.getInstance().getExecutors().execute(new DiySaveRunnable(this, true));
    }

    /** Shows the current helper again with the view's bitmaps. */
    public void refresh() {
        if (view != null && viewHelper != null) {
            view.showDiyHelper(viewHelper, false, view.getBitmaps());
        }
    }

    /** Writes the work's picture (plain cells, SHARE_SIZE wide) as a PNG at path. */
    public static void saveBitmap(DiyDataHelper data, String path) {
        Bitmap bitmap = createBitmap(data.width, data.height, data.getAllSteps(), 0, DiySharePresenter.SHARE_SIZE);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            DebugLog.logException("trace", "saveBitmap error = ", e);
        }
    }

    /** Each coloured node's colour after all steps. */
    private static HashMap<Integer, Integer> nodeColors(List<Step> steps) {
        HashMap<Integer, Integer> colors = new HashMap<>();
        for (Step step : steps) {
            for (int node : step.getIndices()) {
                colors.put(node, step.getStepColor());
            }
        }
        return colors;
    }

    /**
     * The work as plain cells on the background colour: size / width pixels a cell (at least 1),
     * with padding pixels around the grid. Size equal to width gives one pixel a node.
     */
    public static Bitmap createBitmap(int width, int height, List<Step> steps, int padding, int size) {
        int cell = Math.max(1, size / Math.max(1, width));
        Bitmap bitmap = Bitmap.createBitmap(width * cell + padding * 2, height * cell + padding * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(DiyDataHelper.ColorUtils2.getBackgroundColor());
        Paint paint = new Paint();
        Rect rect = new Rect();
        for (HashMap.Entry<Integer, Integer> entry : nodeColors(steps).entrySet()) {
            int node = entry.getKey();
            int x = padding + (node % width) * cell;
            int y = padding + (node / width) * cell;
            rect.set(x, y, x + cell, y + cell);
            paint.setColor(entry.getValue());
            canvas.drawRect(rect, paint);
        }
        return bitmap;
    }

    /**
     * The work drawn with the pieces of its shape (ShapeFactory's shape of that type, one coloured
     * piece bitmap per colour), about 720 px wide; without that shape, as plain cells.
     */
    public static Bitmap createNumberedBitmap(int width, int height, List<Step> steps, int shapeType) {
        int cell = Math.max(1, 720 / Math.max(1, width));
        ColorShape colorShape = null;
        for (ColorShape shape : ShapeFactory.createShapes()) {
            if (shape.getShapeType() == shapeType) {
                colorShape = shape;
                break;
            }
        }
        if (colorShape == null) {
            return createBitmap(width, height, steps, 0, width * cell);
        }
        HashMap<Integer, Integer> colors = nodeColors(steps);
        HashMap pieces = DiyLoadDataModel.buildPieceBitmaps(cell, new HashSet<>(colors.values()), colorShape);
        Bitmap bitmap = Bitmap.createBitmap(width * cell, height * cell, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(DiyDataHelper.ColorUtils2.getBackgroundColor());
        for (HashMap.Entry<Integer, Integer> entry : colors.entrySet()) {
            Bitmap piece = (Bitmap) pieces.get(entry.getValue());
            if (piece != null) {
                int node = entry.getKey();
                canvas.drawBitmap(piece, (node % width) * cell, (node / width) * cell, null);
            }
        }
        return bitmap;
    }
}
