/*
 * A sortable tile that holds full, thumbnail and preview bitmaps, a selection flag, progress and a
 * priority that can change, while originalPriority keeps the value given at construction. Sorting
 * uses only sortKey and tieBreaker, never priority.
 */
package melranix;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class PaintTile implements Comparable {

    public final int originalPriority;
    public boolean selected;
    public Bitmap fullBitmap;

    public int priority;
    public final int sortKey;
    public final int tieBreaker;

    public Bitmap thumbnail;

    public Bitmap preview;

    /**
     * progress starts at -1 and flag at 0; getProgress returns the field unchanged.
     */
    public int progress = -1;
    public int flag = 0;
    /**
     * mainPriority becomes sortKey and subPriority becomes tieBreaker; priority is copied into
     * both priority and originalPriority.
     */
    public PaintTile(int priority, int mainPriority, int subPriority) {
        this.priority = priority;
        this.sortKey = mainPriority;
        this.tieBreaker = subPriority;
        this.originalPriority = priority;
    }

    public final int getProgress() {
        return progress;
    }

    public final int getPriority() {
        return priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    // Orders by sortKey descending, then by tieBreaker descending; equal when both match
    @Override
    public final int compareTo(@NonNull Object obj) {
        // The cast throws ClassCastException for any non-PaintTile argument. Example: tiles with
        // sortKey 5 and 3 sort the 5 first, and two tiles with sortKey 5 and tieBreakers 2 and 7
        // sort the 7 first.
        PaintTile other = (PaintTile) obj;
        if (other.sortKey > this.sortKey) {
            return 1;
        }
        if (other.sortKey < this.sortKey) {
            return -1;
        }
        // Integer.compare avoids the overflow that subtracting the two ints could cause.
        return Integer.compare(other.tieBreaker, this.tieBreaker);
    }

    public final void setSelected(boolean status) {
        this.selected = status;
    }
}
