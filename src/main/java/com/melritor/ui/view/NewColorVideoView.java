/*
 * Renders a coloring page through a ColorShareController, under the view's own translate and
 * scale. onDraw shifts the canvas by transX, and by transY plus the controller's top offset, then
 * has the controller draw its background at that unscaled origin. It then scales and has the
 * controller draw the page's pixel, layer and region data with the bitmap cache and a gray paint.
 * setShareStatus installs the controller and must run before the other share setters, which
 * forward to it and mark the view under R.id.share_config. computeTopMargin gives the background
 * view a vertical position aligned to the page.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.no.color.R;
import com.gardebex.free_diy.view.ColorPageInfo;
import com.gardebex.free_diy.view.ColorShareController;
import com.gardebex.free_diy.view.ColorShareImpl;
import com.gardebex.free_diy.view.ColorViewHelper;

import java.util.Map;

public class NewColorVideoView extends AppCompatImageView {
    public ColorViewHelper colorViewHelper;
    public Map<Integer, Bitmap> bitmapCache;
    public ColorShareController colorShare;

    public float scale;
    public float transX;
    public float transY;
    /**
     * Saturation 0 makes it grayscale, and alpha 102 is 40 percent of 255.
     */
    public Paint filterPaint;

    public int gridOffset;
    public int shareType;
    public String shareName;

    public interface ColorVideoLiveData {

        MutableLiveData<Void> getPageEvent();

        MutableLiveData<Boolean> getFlagState();

        MutableLiveData<Void> getRefreshEvent();
    }

    public NewColorVideoView(Context context) {
        this(context, null);
    }

    public NewColorVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewColorVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filterPaint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        filterPaint.setAlpha(102);
        filterPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public void destroy() {
        if (bitmapCache == null) return;
        for (Bitmap bitmap : bitmapCache.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmapCache.clear();
    }

    /**
     * Needs colorShare to be set by setShareStatus first.
     */
    public void setShowSign(boolean showSign) {
        colorShare.setShowSign(showSign);
        setTag(R.id.share_config, true);
    }

    public void setImportPic(boolean importPic) {
        colorShare.setImportPic(importPic);
        setTag(R.id.share_config, true);
    }

    public void setShareStatus(boolean showSign) {
        if (colorShare != null) {
            colorShare.active = false;
            colorShare.released = true;
            colorShare.holder = null;
        }
        // The previous controller is marked inactive and released, and its holder dropped, before
        // it is replaced; shareType and shareName are read at this point.
        colorShare = new ColorShareImpl(shareType, showSign, shareName);
    }

    public void setShowGrayBg(boolean showGrayBg) {
        colorShare.setShowGrayBg(showGrayBg);
        invalidate();
        setTag(R.id.share_config, true);
    }

    public void setBeginning(boolean beginning) {
        colorShare.setBeginning(beginning);
        setTag(R.id.share_config, true);
    }

    public ColorShareController getColorShare() {
        return colorShare;
    }

    public ColorViewHelper getColorViewHelper() {
        return colorViewHelper;
    }

    /**
     * Centers an item of the given size on the scaled page, whose size is scale times
     * contentWidth. For example, transY 300, scale 2, contentWidth 400 and size 1000 give 300 -
     * (1000 - 800) / 2 = 200. Requires colorViewHelper and its pageInfo.
     */
    public int computeTopMargin(float videoHeight) {
        return (int) (this.transY - ((videoHeight - scale * colorViewHelper.pageInfo.contentWidth) / 2) );
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (colorViewHelper == null) {
            return;
        }
        ColorPageInfo pageInfo = colorViewHelper.pageInfo;
        if (pageInfo == null) {
            return;
        }
        // Without a controller, no offset is applied and only the superclass drawing appears.
        int statusBarHeight = colorShare != null ? colorShare.layoutInfo.topOffset : 0;
        canvas.translate(transX, transY + statusBarHeight);
        if (colorShare != null) {
            colorShare.drawBackground(canvas);
        }
        canvas.scale(scale, scale);
        if (colorShare != null) {
            colorShare.drawContent(pageInfo.pixelData, pageInfo.layerData, pageInfo.regionMap, bitmapCache, canvas, filterPaint);
        }

    }
}
