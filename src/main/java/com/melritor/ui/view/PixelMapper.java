package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseIntArray;

import app.artwork.transform.BitmapUtils;

import java.util.HashMap;

/**
 * Reads a pixel picture into cells keyed row by row (y * width + x), each with its colour and its palette
 * number from colorIndexMap (colour to number, set by the caller).
 */
public class PixelMapper {
    public SparseIntArray colorIndexMap = new SparseIntArray();
    public HashMap<Integer, PixelInfo> pixels = new HashMap<>();
    public Bitmap source;
    public int width;
    public int height;

    public void parse(String pathName, Context context) {
        source = BitmapUtils.decodeSampledBitmap(pathName);
        if (source == null) {
            return;
        }
        width = source.getWidth();
        height = source.getHeight();
        int[] colors = BitmapUtils.getBitmapPixels(source);
        for (int i = 0; i < colors.length; i++) {
            PixelInfo info = new PixelInfo();
            info.originalColor = colors[i];
            info.colorIndex = colorIndexMap.get(colors[i]);
            pixels.put(i, info);
        }
    }
}
