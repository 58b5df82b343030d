/*
 * Draws one bitmap cut into up to nine source regions, each stretched into a matching destination
 * region, so edge parts keep their size or proportion while the middle absorbs the rest. The
 * bitmap comes from the np_src attribute or from setImageResource, and both accept only a
 * BitmapDrawable. onMeasure does all the layout work, filling srcRects and dstRects according to
 * which split values are zero. onDraw just draws every non-empty pair, so the rects are only up to
 * date after a measure pass.
 */
package com.melritor.ui.kt_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import com.no.color.R;

@StabilityInferred(parameters = 0)
public final class NinePatchView extends View {
    public Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;

    /**
     * Split values are pixel coordinates inside the bitmap, not cap widths. leftSplit and
     * rightSplit are the x positions of the middle column's edges, and topSplit and bottomSplit
     * are the y positions of the middle row's edges.
     */
    public int leftSplit;

    public int topSplit;

    public int rightSplit;

    public int bottomSplit;

    /**
     * Indexed by row * 3 + column. Entries are null when onMeasure uses only slot 0.
     */
    public final Rect[] srcRects;

    public final Rect[] dstRects;

    public final Paint paint;

    public NinePatchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.srcRects = new Rect[9];
        this.dstRects = new Rect[9];
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        this.paint = paint;
        // Without attributes, the view stays empty until setImageResource provides a bitmap.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NinePatchView);
            Drawable drawable = typedArray.getDrawable(R.styleable.NinePatchView_np_src);

            // Other drawable types are ignored and leave bitmap null, so nothing is measured or
            // drawn from them.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

                this.bitmap = bitmap;
                Intrinsics.checkNotNull(bitmap);
                this.bitmapWidth = bitmap.getWidth();
                Bitmap current = this.bitmap;
                Intrinsics.checkNotNull(current);
                this.bitmapHeight = current.getHeight();
            }
            this.leftSplit = typedArray.getInt(R.styleable.NinePatchView_np_leftSplit, 0);
            this.topSplit = typedArray.getInt(R.styleable.NinePatchView_np_topSplit, 0);
            this.rightSplit = typedArray.getInt(R.styleable.NinePatchView_np_rightSplit, 0);
            this.bottomSplit = typedArray.getInt(R.styleable.NinePatchView_np_bottomSplit, 0);
            typedArray.recycle();
        }
    }

    // Fills the 3x3 source and destination rects from the column and row edges.
    public final void buildRects(int[] dstX, int[] dstY, int[] srcX, int[] srcY) {
        // Each array holds four edges. Cell (col, row) spans edges col to col+1 and row to row+1,
        // and destination edges are shifted by the padding while source edges are not.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int index = 0;
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 3) {
                int nextCol = col + 1;
                int nextRow = row + 1;
                this.srcRects[index] = new Rect(srcX[col], srcY[row], srcX[nextCol], srcY[nextRow]);
                this.dstRects[index] = new Rect(dstX[col] + paddingLeft, dstY[row] + paddingTop, dstX[nextCol] + paddingLeft, dstY[nextRow] + paddingTop);
                index++;
                col++;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }

        for (int i = 0; i < 9; i++) {
            Rect src = this.srcRects[i];
            Rect dst = this.dstRects[i];
            // Zero-size or inverted cells are skipped, which is how unused rows and columns
            // disappear. For example, with only horizontal splits dstY is {0, 0, h, h}, so the top
            // and bottom rows are empty and only the middle row is drawn.
            if (src != null && dst != null && !src.isEmpty() && !dst.isEmpty()) {
                canvas.drawBitmap(bitmap, src, dst, this.paint);
            }
        }
    }

    @Override
    public final void onMeasure(int wMSpec, int hMSpec) {
        super.onMeasure(wMSpec, hMSpec);
        Bitmap bitmap = this.bitmap;
        // Each early return keeps whatever rects an earlier pass produced.
        if (bitmap == null) {
            return;
        }

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        if (this.bitmapWidth == 0 || this.bitmapHeight == 0) {
            return;
        }

        int contentWidth = (measuredWidth - getPaddingLeft()) - getPaddingRight();
        int contentHeight = (measuredHeight - getPaddingTop()) - getPaddingBottom();
        if (contentWidth <= 0 || contentHeight <= 0) {
            return;
        }

        int left = this.leftSplit;
        int top = this.topSplit;
        int bottom = this.bottomSplit;
        int right = this.rightSplit;

        Rect[] src = this.srcRects;
        Rect[] dst = this.dstRects;
        if (left == 0 && right == 0 && top == 0 && bottom == 0) {
            // No splits: scale the whole bitmap to fit and center it.
            float scale = Math.min((float) contentWidth / this.bitmapWidth, (float) contentHeight / this.bitmapHeight);
            int scaledWidth = (int) (this.bitmapWidth * scale);
            int scaledHeight = (int) (this.bitmapHeight * scale);
            int offsetX = ((contentWidth - scaledWidth) / 2) + getPaddingLeft();
            int offsetY = ((contentHeight - scaledHeight) / 2) + getPaddingTop();
            src[0] = new Rect(0, 0, this.bitmapWidth, this.bitmapHeight);
            dst[0] = new Rect(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight);
            // Clearing the other eight slots stops rects from an earlier split layout from being
            // drawn.
            for (int i = 1; i < 9; i++) {
                src[i] = null;
                dst[i] = null;
            }
            return;
        }
        if (top == 0 && bottom == 0) {
            // Horizontal splits only: scale to the height, stretch the middle column.
            int[] dstX = new int[4];
            dstX[0] = 0;
            float scale = (float) contentHeight / this.bitmapHeight;
            int leftWidth = (int) (left * scale);
            // Caps scale with the height, and the middle column takes the rest but never goes
            // below 0. Example: bitmap 30x10, left 10, right 20, content 100x20 give scale 2,
            // leftWidth 20 and a right cap of (30 - 20) * 2 = 20, so dstX is {0, 20, 80, 100}.
            int middleEnd = leftWidth + Math.max(0, contentWidth - leftWidth - ((int) ((this.bitmapWidth - right) * scale)));
            dstX[1] = leftWidth;
            dstX[2] = middleEnd;
            dstX[3] = contentWidth;
            buildRects(dstX, new int[]{0, 0, contentHeight, contentHeight}, new int[]{0, left, right, this.bitmapWidth}, new int[]{0, 0, this.bitmapHeight, this.bitmapHeight});
            return;
        }
        if (left == 0 && right == 0) {
            // Vertical splits only: scale to the width, stretch the middle row.
            int[] dstY = new int[4];
            dstY[0] = 0;
            float scale = (float) contentWidth / this.bitmapWidth;
            int topHeight = (int) (top * scale);
            // Same rule along y: the top and bottom caps scale with the width, and the middle row
            // gets what is left, at least 0.
            int middleEnd = topHeight + Math.max(0, contentHeight - topHeight - ((int) ((this.bitmapHeight - bottom) * scale)));
            dstY[1] = topHeight;
            dstY[2] = middleEnd;
            dstY[3] = contentHeight;
            buildRects(new int[]{0, 0, contentWidth, contentWidth}, dstY, new int[]{0, 0, this.bitmapWidth, this.bitmapWidth}, new int[]{0, top, bottom, this.bitmapHeight});
            return;
        }
        // Splits lying on the bitmap's outer edges mean a single cell, so the whole bitmap is
        // stretched to the content area without keeping its aspect ratio.
        if (top == 0 && bottom == this.bitmapHeight && left == 0 && right == this.bitmapWidth) {
            src[0] = new Rect(0, 0, this.bitmapWidth, this.bitmapHeight);
            dst[0] = new Rect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + contentWidth, getPaddingTop() + contentHeight);
            for (int i = 1; i < 9; i++) {
                src[i] = null;
                dst[i] = null;
            }
            return;
        }

        // General case: the corner cells keep their bitmap size unscaled, and the middle row and
        // column stretch. Example: bitmap 30x30 with splits 10 and 20 on both axes and content
        // 100x60 gives dstX {0, 10, 90, 100} and dstY {0, 10, 50, 60}. If the content is smaller
        // than the two caps, the middle edges cross and those cells are skipped as empty in
        // onDraw.
        int[] dstX = new int[4];
        dstX[0] = 0;
        int[] srcX = new int[4];
        srcX[0] = 0;
        srcX[1] = left;
        srcX[2] = right;

        int pWidth = this.bitmapWidth;
        srcX[3] = pWidth;

        dstX[1] = left;
        int[] srcY = new int[4];
        srcY[0] = 0;
        srcY[1] = top;
        srcY[2] = bottom;

        int pHeight = this.bitmapHeight;
        srcY[3] = pHeight;

        dstX[2] = contentWidth - (pWidth - right);
        dstX[3] = contentWidth;
        buildRects(dstX, new int[]{0, top, contentHeight - (pHeight - bottom), contentHeight}, srcX, srcY);
    }

    public final void setImageResource(@DrawableRes int resId) {
        // A non-bitmap drawable is ignored and the current bitmap stays. For a bitmap,
        // requestLayout reruns onMeasure to rebuild the rects, and invalidate redraws the view.
        Drawable drawable = getContext().getDrawable(resId);

        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            this.bitmap = bitmap;
            Intrinsics.checkNotNull(bitmap);
            this.bitmapWidth = bitmap.getWidth();
            Bitmap current = this.bitmap;
            Intrinsics.checkNotNull(current);
            this.bitmapHeight = current.getHeight();

            requestLayout();
            invalidate();
        }
    }
}
