/*
 * On each Choreographer frame where the scene view asked for a redraw, reads pan and zoom,
 * recolored visible cells, long-pressed cells and canvas bounds from the view's helper, and packs
 * them into a DiyGlSceneSnapshot. The snapshot is then queued to the view as a task that gives it
 * to the renderer. All geometry is worked out here, so the render side only receives finished
 * data.
 */
package app.bomb;

import com.no.color.R;
import android.graphics.Rect;
import android.view.Choreographer;

import androidx.core.content.ContextCompat;

import app.diy.DiyDataHelper;

import com.melritor.ui.gl.DiyGlSceneView;
import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyViewHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class DiyGlFrameCallback implements Choreographer.FrameCallback {
    public final DiyGlSceneView view;

    public DiyGlFrameCallback(DiyGlSceneView diyGlSceneView) {
        view = diyGlSceneView;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int i = DiyGlSceneView.VERSION;
        DiyGlSceneView sceneView = view;
        // The flag merges repeated requests into one frame. It is cleared even when the view has
        // no helper or zero size, so such a frame is dropped rather than retried.
        if (sceneView.frameScheduled) {
            sceneView.frameScheduled = false;
            DiyViewHelper helper = sceneView.viewHelper;
            if (helper != null && sceneView.getWidth() > 0 && sceneView.getHeight() > 0) {
                int color = ContextCompat.getColor(sceneView.getContext(), R.color.diy_page_bg_color);
                ArrayList longPressData = sceneView.pendingBoxes;
                sceneView.getWidth();
                sceneView.getHeight();
                float translateX = helper.getTranslateX();
                float translateY = helper.getTranslateY();
                float scaleX = helper.getScaleX();
                float scaleY = helper.getScaleY();
                GlTransform transform = new GlTransform(translateX, translateY, scaleX, scaleY);
                DiyDataHelper dataHelper = helper.dataHelper;
                float minScale = dataHelper.minScale;
                float maxScale = helper.getMaxScale();
                // Zoomed in past 15% of the scale range: long-press rects get a thinner inset.
                boolean zoomedIn = (maxScale > minScale ? (scaleX - minScale) / (maxScale - minScale) : 1.0F) > 0.15F;
                HashMap<Integer, DiyBox> boxes = dataHelper.boxes;
                ArrayList detailRects = new ArrayList<>();
                ArrayList borderRects = new ArrayList<>();
                ArrayList paintedCellIndices = new ArrayList<>();
                int gridWidth = dataHelper.width;
                for (DiyBox box : boxes.values()) {
                    // Only cells that overlap the visible area and whose draw color differs from
                    // their base color become detail rects, each grown by 0.75 on every side.
                    if (Rect.intersects(helper.visibleRect, box.getMColorRect())) {
                        Rect colorRect = box.getMColorRect();
                        if (box.getMDrawColor() != box.getMColor()) {
                            float left = colorRect.left - 0.75F;
                            float top = colorRect.top - 0.75F;
                            float right = colorRect.right + 0.75F;
                            float bottom = colorRect.bottom + 0.75F;
                            detailRects.add(new ColorGlRect(left, top, right, bottom, box.getMDrawColor()));
                            // Row-major cell index, added in the same order as detailRects; e.g. x
                            // 4, y 2 on a 10-wide grid gives 24.
                            int rowOffset = box.getYIndex() * gridWidth;
                            paintedCellIndices.add(Integer.valueOf(box.getXIndex() + rowOffset));
                        }
                    }
                }
                ArrayList longPressRects = new ArrayList<>();
                for (DiyBox box : (ArrayList<DiyBox>) longPressData) {
                    Rect colorRect = box.getMColorRect();
                    // The inset is 0.75 when zoomed in and 2.25 otherwise. With minScale 1,
                    // maxScale 11 and scaleX 3, the range fraction is 0.2, above 0.15, so 0.75 is
                    // used.
                    float inset = (zoomedIn ? 1.0F : 3.0F) * 0.75F;
                    float left = colorRect.left + inset;
                    float top = colorRect.top + inset;
                    float right = colorRect.right - inset;
                    float bottom = colorRect.bottom - inset;
                    longPressRects.add(new ColorGlRect(left, top, right, bottom, box.getMDrawColor()));
                }
                // Boxes are keyed by row-major index, so key 0 and key height*width-1 (599 on a 20
                // by 30 grid) are the first and last cells, and their corners span the whole
                // canvas. If either is missing, no canvas rect is sent.
                DiyBox firstBox = boxes.get(0);
                DiyBox lastBox = boxes.get(dataHelper.height * gridWidth - 1);
                ColorGlRect canvasRect;
                if (firstBox != null && lastBox != null) {
                    float left = firstBox.getMColorRect().left;
                    float top = firstBox.getMColorRect().top;
                    float right = lastBox.getMColorRect().right;
                    float bottom = lastBox.getMColorRect().bottom;
                    canvasRect = new ColorGlRect(left, top, right, bottom, -1);
                } else {
                    canvasRect = null;
                }
                float cellSize = dataHelper.getOnePixelWidth();
                int columns = dataHelper.width;
                int rows = dataHelper.height;
                DiyGlSceneSnapshot snapshot = new DiyGlSceneSnapshot(transform, color, canvasRect, detailRects,
                        borderRects, longPressRects, paintedCellIndices, columns, rows, cellSize);
                // The snapshot is finished here but only applied when the queued task runs through
                // the view's event queue.
                sceneView.queueEvent((kotlin.jvm.functions.Function0) new DiyGlSceneView$performSceneUpdate$1(sceneView, snapshot));
                return;
            }
        }
    }
}
