/*
 * A record of one region: index, group, order, bounds and source rectangle are fixed, while row,
 * column, state and colorIndex can change after construction.
 */
package melranix;

import android.graphics.Rect;

public final class PaintRegion {
    public final int index;
    public int row;
    public int column;
    public final int group;
    public int state;
    public final Rect bounds;
    public final Rect sourceRect;
    public final int order;
    public int colorIndex;

    /**
     * The argument order differs from the field order, with order third and column and group last;
     * state starts at 0 and colorIndex at -1.
     */
    public PaintRegion(int index, int row, int order, Rect regionRect, Rect bitmapRect, int column, int group) {
        this.index = index;
        this.row = row;
        this.column = column;
        this.group = group;
        this.state = 0;
        this.bounds = regionRect;
        this.sourceRect = bitmapRect;
        this.order = order;
        this.colorIndex = -1;
    }
}
