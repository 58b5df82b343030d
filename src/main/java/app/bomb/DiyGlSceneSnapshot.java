/*
 * Captures everything one rendered frame needs as a single value: the view transform, background
 * color, optional canvas rectangle, the three rectangle lists, the painted cell indices and the
 * grid size. Equality and hashing cover every field, so two snapshots built from the same state
 * compare equal. The constructor keeps the passed lists by reference, so changing them later also
 * changes the snapshot.
 */
package app.bomb;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DiyGlSceneSnapshot {
    public final GlTransform transform;
    public final int backgroundColor;
    /**
     * Null when the first or last grid cell was missing when the snapshot was built.
     */
    public final ColorGlRect canvasRect;
    public final ArrayList detailRects;
    public final ArrayList borderRects;
    public final ArrayList longPressRects;
    /**
     * Row-major cell indices, built alongside detailRects with one per detail rect in the same
     * order.
     */
    public final ArrayList paintedCellIndices;
    public final int gridWidth;
    public final int gridHeight;
    public final float cellSize;

    public DiyGlSceneSnapshot(GlTransform transform, int backgroundColor, ColorGlRect canvasRect,
            ArrayList detailRects, ArrayList borderRects, ArrayList longPressRects,
            ArrayList paintedCellIndices, int gridWidth, int gridHeight, float cellSize) {
        this.transform = transform;
        this.backgroundColor = backgroundColor;
        this.canvasRect = canvasRect;
        this.detailRects = detailRects;
        this.borderRects = borderRects;
        this.longPressRects = longPressRects;
        this.paintedCellIndices = paintedCellIndices;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.cellSize = cellSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiyGlSceneSnapshot)) {
            return false;
        }
        DiyGlSceneSnapshot other = (DiyGlSceneSnapshot) o;
        if (!transform.equals(other.transform)) {
            return false;
        }
        if (backgroundColor != other.backgroundColor) {
            return false;
        }
        // Intrinsics.areEqual treats two null canvas rects as equal.
        if (!Intrinsics.areEqual(canvasRect, other.canvasRect)) {
            return false;
        }
        // List equality compares element by element in order, so the same rects in a different
        // HashMap iteration order make two snapshots unequal.
        if (!detailRects.equals(other.detailRects)) {
            return false;
        }
        if (!borderRects.equals(other.borderRects)) {
            return false;
        }
        if (!longPressRects.equals(other.longPressRects)) {
            return false;
        }
        if (!paintedCellIndices.equals(other.paintedCellIndices)) {
            return false;
        }
        if (gridWidth != other.gridWidth) {
            return false;
        }
        if (gridHeight != other.gridHeight) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which matches
        // floatToIntBits in hashCode.
        return Float.compare(cellSize, other.cellSize) == 0;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them; a null
        // canvasRect contributes 0.
        int result = (transform.hashCode() * 31) + backgroundColor;
        ColorGlRect colorGlRect = canvasRect;
        int result2 = (((((result * 31) + (colorGlRect == null ? 0 : colorGlRect.hashCode())) * 31) + detailRects.hashCode()) * 31) + borderRects.hashCode();
        return ((((((((result2 * 31) + longPressRects.hashCode()) * 31) + paintedCellIndices.hashCode()) * 31) + gridWidth) * 31) + gridHeight) * 31 + Float.floatToIntBits(cellSize);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DiyGlSceneSnapshot(transform=").append(transform).append(", backgroundColor=").append(backgroundColor).append(", canvasRect=").append(canvasRect).append(", detailRects=").append(detailRects).append(", borderRects=").append(borderRects).append(", longPressRects=").append(longPressRects).append(", paintedCellIndices=").append(paintedCellIndices).append(", gridWidth=").append(gridWidth).append(", gridHeight=").append(gridHeight).append(", cellSize=");
        return sb.append(cellSize).append(")").toString();
    }
}
