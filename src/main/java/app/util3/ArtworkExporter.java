/*
 * Renders a saved pixel artwork into a new, larger bitmap and writes it to internal storage.
 * exportArtwork reads every source pixel and draws each one as a square cell of unitPixel size,
 * inset by a border. The first pass lays down a mostly gray base. A second pass repaints the cells
 * listed in the work's click JSON in their real or remapped colors. computeBorderWidth picks the
 * inset from a path and the four corner pixels, and any exception during the export makes it
 * return null.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import app.artwork.transform.BitmapUtils;
import app.resources.PremiumUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArtworkExporter {
    /**
     * Supplies the destination bitmap at the width and height exportArtwork computes; the pixel
     * config is whatever the implementation returns.
     */
    public interface BitmapAllocator {
        Bitmap createBitmap(int width, int height);
    }

    /**
     * path chooses the jigsaw drawing rules and names the saved file, while drawWorkProperty
     * supplies the click list, the optional color map and the separate path used for the border; a
     * null orgPixels returns null before any parsing.
     */
    public static Bitmap exportArtwork(String path, Bitmap orgPixels, DrawWorkProperty drawWorkProperty, BitmapAllocator allocator) {
        if (orgPixels == null) {
            return null;
        }
        Bitmap exported;
        try {
            final ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            // The click JSON must be an array of flat pixel indices (row * width + column) into
            // orgPixels; a missing or malformed value throws, and the whole export returns null.
            final ArrayList<Integer> clickJson = mapper.readValue(drawWorkProperty.getClickJson(), mapper.getTypeFactory().constructParametricType((Class<?>) ArrayList.class, Integer.class));
            final Context context = PremiumUtils.application;
            final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Converts 30dp to pixels with rounding: on a 1080px-wide screen at density 3 this is
            // 90, so maxWidth = (1080 - 90) / 2 = 495.
            final int screenPadding = (int) (30.0f * context.getResources().getDisplayMetrics().density + 0.5f);
            final int maxWidth = (screenWidth - screenPadding) / 2;

            int[] pixels = new int[orgPixels.getWidth() * orgPixels.getHeight()];
            orgPixels.getPixels(pixels, 0, orgPixels.getWidth(), 0, 0, orgPixels.getWidth(), orgPixels.getHeight());
            int borderWidth = computeBorderWidth(drawWorkProperty.getPath(), orgPixels, maxWidth, pixels);
            // Integer division: a 40-pixel-wide image with maxWidth 495 gives 12 px per cell, and
            // an image wider than maxWidth gives 0, so its cells have no area.
            final int unitPixel = maxWidth / orgPixels.getWidth();
            // For a 40x40 image with unitPixel 12 and borderWidth 99, the output is 12 * 40 + 2 *
            // 99 = 678 px on each side.
            final int bitmapWidth = unitPixel * orgPixels.getWidth() + (borderWidth * 2);
            final int bitmapHeight = unitPixel * orgPixels.getHeight() + (borderWidth * 2);
            exported = allocator.createBitmap(bitmapWidth, bitmapHeight);
            Canvas canvas = new Canvas(exported);
            canvas.drawColor(Color.TRANSPARENT);

            Paint p = new Paint();
            p.setStyle(Paint.Style.FILL);

            // Maps a pixel's ARGB int, written as a decimal string, to its replacement color; it
            // stays null when the work has no color-change JSON.
            HashMap hashMap = null;
            if (!TextUtils.isEmpty(drawWorkProperty.getColorChangeJson())) {
                hashMap = mapper.readValue(drawWorkProperty.getColorChangeJson(), mapper.getTypeFactory().constructParametricType((Class<?>) HashMap.class, String.class, Integer.class));
            }
            // y walks columns and x walks rows, so pixels[width * x + y] is the pixel at column y,
            // row x, and its cell starts at y * unitPixel, shifted by the border.
            for (int y = 0; y < orgPixels.getWidth(); y++) {
                for (int x = 0; x < orgPixels.getHeight(); x++) {
                    int colorPixel = pixels[orgPixels.getWidth() * x + y];
                    // Outside jigsaw paths, cells equal to 0 (transparent) or -2 stay empty,
                    // near-white cells (every channel at least 250) keep their own color, and all
                    // others get a gray of their luminance at alpha 200.
                    if (!path.contains("_DiyJigsaw") && !path.contains("jigsaw")) {
                        if (colorPixel == 0 || colorPixel == -2 || (Color.red(colorPixel) >= 250 && Color.green(colorPixel) >= 250 && Color.blue(colorPixel) >= 250)) {
                            if (colorPixel != -2 && Color.red(colorPixel) >= 250 && Color.green(colorPixel) >= 250 && Color.blue(colorPixel) >= 250) {
                                p.setColor(colorPixel);
                                canvas.drawRect((y * unitPixel) + borderWidth, (x * unitPixel) + borderWidth, (y * unitPixel + unitPixel) + borderWidth, (x * unitPixel + unitPixel) + borderWidth, p);
                            }
                        } else {
                            int c = BitmapUtils.luminance(colorPixel);
                            p.setColor(Color.argb(200, c, c, c));
                            canvas.drawRect((y * unitPixel) + borderWidth, (x * unitPixel) + borderWidth, (y * unitPixel + unitPixel) + borderWidth, (x * unitPixel + unitPixel) + borderWidth, p);
                        }
                    } else {
                        // Jigsaw paths draw every cell as translucent gray, transparent ones
                        // included.
                        int gray = BitmapUtils.luminance(colorPixel);
                        p.setColor(Color.argb(200, gray, gray, gray));
                        canvas.drawRect((y * unitPixel) + borderWidth, (x * unitPixel) + borderWidth, (y * unitPixel + unitPixel) + borderWidth, (x * unitPixel + unitPixel) + borderWidth, p);
                    }
                }
            }
            // Repaints over the gray base: each clicked index is split into row and column (width
            // 40 and index 85 give row 2, column 5), and the cell takes the pixel's color or its
            // mapped replacement; an index outside the array throws and yields null.
            for (int num : clickJson) {
                int x = num / orgPixels.getWidth();
                int y = num % orgPixels.getWidth();
                int pixel = pixels[num];
                if (hashMap != null) {
                    // The key is the original color's decimal string, which matches the map's
                    // String keys; a missing key keeps the original color.
                    Integer num2 = (Integer) hashMap.get(String.valueOf(pixel));
                    if (num2 != null) {
                        pixel = num2;
                    }
                }
                p.setColor(pixel);
                canvas.drawRect((y * unitPixel) + borderWidth, (x * unitPixel) + borderWidth, (y * unitPixel + unitPixel) + borderWidth, (x * unitPixel + unitPixel) + borderWidth, p);
                // Mark the pixel as already painted
                pixels[num] = -2;
            }

            DebugLog.appendLogLine("save path = " + path);
            // The save runs before the return, so an exception thrown while saving also ends in
            // the catch and gives null.
            BitmapUtils.saveBitmapToInternalStorage(PremiumUtils.application, DataBaseManager.getInstance().getSavedArtworkName(path), exported);
            return exported;
        } catch (Exception e) {
            e.printStackTrace();
            exported = null;
        }
        return exported;
    }

    /**
     * Returns 0 when the path contains any of the listed keywords or is a challenge jigsaw, and
     * also when no corner pixel is white (-1) or transparent (0). Otherwise the border is a
     * fraction of maxWidth chosen by image width. pixels must hold the full image in row-major
     * order.
     */
    public static int computeBorderWidth(String path, Bitmap orgPixels, int maxWidth, int[] pixels) {
        int borderWidth = 0;
        if (!path.contains("jigsaw") && !path.contains("pintu") && !path.contains("package") && !path.contains("create") && !ExploreChallengeItem.isChallengeJigsaw(path)) {
            int width = orgPixels.getWidth();
            int height = orgPixels.getHeight();
            // No border when none of the four corners is white or transparent
            int topLeft = pixels[0];
            if (topLeft != -1 && topLeft != 0) {
                int topRight = pixels[width - 1];
                if (topRight != -1 && topRight != 0) {
                    int bottomLeft = pixels[width * (height - 1)];
                    if (bottomLeft != -1 && bottomLeft != 0) {
                        int bottomRight = pixels[(width * height) - 1];
                        if (bottomRight != -1 && bottomRight != 0) {
                            return borderWidth;
                        }
                    }
                }
            }
            // Narrower images get wider borders: with maxWidth 495, a 25-pixel image gets 148, a
            // 50-pixel one 99 and a 100-pixel one 49.
            if (orgPixels.getWidth() <= 30) {
                borderWidth = (int) (((float) maxWidth) * 0.3f);
            } else if (orgPixels.getWidth() <= 60) {
                borderWidth = (int) (((float) maxWidth) * 0.2f);
            } else {
                borderWidth = (int) (((float) maxWidth) * 0.1f);
            }
        }
        return borderWidth;
    }
}
