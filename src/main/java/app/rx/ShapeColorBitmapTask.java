/*
 * Builds per-colour piece bitmaps for a set of drawing steps when subscribed. The distinct step
 * colours are collected and the first ShapeFactory shape whose type matches shapeType is chosen.
 * DiyLoadDataModel.buildPieceBitmaps then renders them at the given size. When there are no
 * colours or no matching shape, an empty HashMap is emitted instead.
 */
package app.rx;

import com.gardebex.free_diy.common.Step;

import melranix.ColorShape;

import shapes.ShapeFactory;
import app.util3.DebugLog;

import com.melritor.mvp.model.DiyLoadDataModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ShapeColorBitmapTask implements ObservableOnSubscribe {
    public final ArrayList steps;
    public final int shapeType;
    public final int size;

    public ShapeColorBitmapTask(ArrayList steps,int shapeType, int size) {
        this.steps = steps;
        this.shapeType = shapeType;
        this.size = size;
    }
    @Override
    public void subscribe(ObservableEmitter source) {
        // Logs the running thread, showing which scheduler the work was subscribed on.
        DebugLog.logMessage("getShapeColorBitmap thread = " + Thread.currentThread());
        // The set keeps each colour once; for example, step colours 2, 2 and 5 give {2, 5}.
        HashSet colorSet = new HashSet();
        for (Object step : steps) {
            colorSet.add(((Step) step).getStepColor());
        }
        if (colorSet.size() > 0) {
            ColorShape colorShape = null;
            for (Object item : ShapeFactory.createShapes()) {
                ColorShape shape = (ColorShape) item;
                if (shape.getShapeType() == shapeType) {
                    colorShape = shape;
                    break;
                }
            }
            if (colorShape != null) {
                source.onNext(DiyLoadDataModel.buildPieceBitmaps(size, colorSet, colorShape));
            } else {
                source.onNext(new HashMap());
            }
        } else {
            source.onNext(new HashMap());
        }
    }
}
