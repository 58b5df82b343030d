/*
 * Draws a coloring page's near-white regions covered with a texture, under the same translate and
 * scale as the page. For each region it first looks for a bitmap cached under the region's color
 * and draws that if present. Otherwise, if every RGB channel is at least 250, it builds a filter
 * bitmap once per draw: two resource images are scaled to one cell and blended with that region's
 * color. The bitmap is reused for the rest of the pass and recycled at the end. Regions that are
 * neither cached nor near-white are not drawn, and destroy recycles the cache.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLog;
import com.gardebex.free_diy.view.ColorBlendUtils;
import com.gardebex.free_diy.view.ColorPageInfo;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.ColorViewHelper;
import com.gardebex.free_diy.view.FilterResIds;

import java.util.HashMap;
import java.util.Map;

public class NewColorFilterView extends AppCompatImageView {

    public ColorViewHelper colorViewHelper;
    /**
     * Keyed by region color; cached entries are drawn as they are and take priority over the
     * generated filter.
     */
    public Map<Integer, Bitmap> bitmapCache;
    public float scale;
    public float transX;
    public float transY;
    public boolean darkBackground;
    /**
     * Supplies the two drawable ids decoded for the filter; when null, no filter is built and
     * near-white regions without a cache entry stay empty.
     */
    public FilterResIds filterResIds;

    public NewColorFilterView(@NonNull Context context) {
        this(context, null);
    }

    public NewColorFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewColorFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void destroy() {
        if (bitmapCache == null) return;
        for (Bitmap bitmap : bitmapCache.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // The map is cleared but kept, so later draws simply find no cache entries instead of
        // hitting a null map.
        bitmapCache.clear();
    }

    public ColorViewHelper getColorViewHelper() {
        return colorViewHelper;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception from decoding, scaling or blending is caught and printed, leaving the view
        // partly drawn instead of crashing.
        try {
            // 危险操作
            if (colorViewHelper == null || bitmapCache == null) {
                return;
            }
            ColorPageInfo pageInfo = colorViewHelper.pageInfo;
            if (pageInfo == null) {
                return;
            }

            if (pageInfo.pixelData == null) {
                return;
            }
            if (darkBackground) {
                canvas.drawColor(Color.parseColor("#2E2E33"));
            }
            // Translate then scale maps a page point p to trans + scale * p; with transX 10 and
            // scale 2, a region whose left edge is at 5 lands at 20.
            canvas.translate(transX, transY);
            canvas.scale(scale, scale);
            // Size of one cell on screen: cellSize 8 at scale 2 gives 16.
            float bitSize = pageInfo.cellSize * scale;
            HashMap<Integer, ColorRegion> regionMap = colorViewHelper.pageInfo.regionMap;
            if (regionMap == null) {
                return;
            }
            Bitmap filterBitmap = null;
            for (ColorRegion colorRegion : regionMap.values()) {
                if (colorRegion == null) {
                    // A null region ends the whole draw, so every region after it is skipped.
                    return;
                }
                Bitmap cache = bitmapCache.get(colorRegion.color);
                if (cache != null && !cache.isRecycled()) {
                    canvas.drawBitmap(cache, null, colorRegion.bounds, null);
                    continue;
                }

                int currentColor = colorRegion.color;
                int red = Color.red(currentColor);
                int green = Color.green(currentColor);
                int blue = Color.blue(currentColor);
                // Near-white test: channels 252, 255 and 250 pass, while 249 in any channel fails.
                if (red >= 250 && green >= 250 && blue >= 250) {
                    // Only the first near-white region's color goes into the blend; later
                    // near-white regions reuse that same bitmap.
                    if (filterBitmap == null && filterResIds != null) {
                        Bitmap shareBg = BitmapFactory.decodeResource(MyApp.appContext.getResources(), filterResIds.shareBgResId);
                        Bitmap share = BitmapFactory.decodeResource(MyApp.appContext.getResources(), filterResIds.shareResId);
                        // 危险操作, 得到的bitmap有可能是空的
                        shareBg = AppLog.scaleBitmap(shareBg, bitSize, bitSize);
                        // 危险操作, 得到的bitmap有可能是空的
                        share = AppLog.scaleBitmap(share, bitSize, bitSize);
                        //绘制图片
                        filterBitmap = ColorBlendUtils.createFilterBitmap(currentColor, shareBg, share);

                        // The source images are no longer needed once the blended bitmap exists.
                        if (share != null && !share.isRecycled()) {
                            share.recycle();
                        }
                        if (shareBg != null && !shareBg.isRecycled()) {
                            shareBg.recycle();
                        }
                    }
                    if (filterBitmap != null) {
                        canvas.drawBitmap(filterBitmap, null, colorRegion.bounds, null);
                    }
                }
            }

            // The filter bitmap lives only for this draw and is rebuilt on the next one.
            if (filterBitmap != null && !filterBitmap.isRecycled()) {
                filterBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
