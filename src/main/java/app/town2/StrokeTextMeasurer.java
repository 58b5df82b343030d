/*
 * Centers the text of a StrokeTextView and widens each dimension whose measure mode is not exact
 * by the stroke width, setting the matching adjusted flag. It reads the view's current width and
 * height, so it only gives sensible sizes once the view has been laid out.
 */
package app.town2;

import android.view.ViewGroup;

import com.melritor.ui.view.StrokeTextView;

public final class StrokeTextMeasurer
implements Runnable {
    public final StrokeTextView view;
    public final int widthSpec;
    public final int heightSpec;

    public StrokeTextMeasurer(StrokeTextView strokeTextView, int widthMode, int heightMode) {
        this.view = strokeTextView;
        this.widthSpec = widthMode;
        this.heightSpec = heightMode;
    }

    @Override
    public final void run() {
        int flag = StrokeTextView.FLAG;
        StrokeTextView strokeTextView = this.view;
        strokeTextView.setGravity(17);
        // The stroke width is truncated to int: a 3.6 px stroke adds 3 px, so a width of 120
        // becomes 123.
        int strokeWidth = (int)strokeTextView.strokeView.getPaint().getStrokeWidth();
        // getLayoutParams must return non-null params, or the assignments below throw.
        ViewGroup.LayoutParams layoutParams = strokeTextView.getLayoutParams();
        // Dimensions that are not MeasureSpec.EXACTLY grow by the stroke width
        if (this.widthSpec != 1073741824) {
            strokeTextView.widthAdjusted = true;
            layoutParams.width = strokeTextView.getWidth() + strokeWidth;
        }
        if (this.heightSpec != 1073741824) {
            strokeTextView.heightAdjusted = true;
            layoutParams.height = strokeWidth + strokeTextView.getHeight();
        }
        strokeTextView.setLayoutParams(layoutParams);
    }
}
