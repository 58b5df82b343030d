package com.melritor.ui.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A guide picture read from a pixel PNG: each opaque pixel is a region (one cell, unitSize
 * picture pixels wide) keyed by y * width + x. regionIds lists them row by row, so index 0 is
 * the first cell the guide points at.
 */
public class ImageSource {
    public final String path;
    public final int unitSize = 1;
    public final int width;
    public final int height;
    public final List<Integer> regionIds = new ArrayList<>();
    public final Map<Integer, ItemRegion> regions = new HashMap<>();

    public ImageSource(String path) throws IOException {
        this.path = path;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("Cannot read " + path);
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = bitmap.getPixel(x, y);
                if (Color.alpha(color) != 0) {
                    int id = y * width + x;
                    regionIds.add(id);
                    regions.put(id, new ItemRegion(new RectF(x * unitSize, y * unitSize, (x + 1) * unitSize, (y + 1) * unitSize), color));
                }
            }
        }
    }
}
