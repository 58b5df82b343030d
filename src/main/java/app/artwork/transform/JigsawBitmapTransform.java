/*
 * Glide bitmap transformation that renders a colouring work's preview from its pattern bitmap, one
 * source pixel per board cell. transform passes through paths containing "canvas" and can save the
 * input to mPath. It then looks up the saved work record and picks a renderer from that record and
 * from mPath. New works get a grayscale block board, and drawn plain or jigsaw works go to
 * ArtworkExporter. Some works use the fancy-mask or shape renderers, which also save their board
 * to internal storage. Output bitmaps come from the Glide pool, which transform clears before
 * returning.
 */
package app.artwork.transform;

import com.no.color.R;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;

import app.ads2.MultiTaskHandler;
import app.files.FileExistence;
import app.resources.PremiumUtils;
import app.util3.ArtworkExporter;
import app.util3.BitmapUtil;
import app.util3.DebugLog;
import app.util3.NightModeUtil;
import app.util3.Utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class JigsawBitmapTransform extends BitmapTransformation {

    /**
     * Disk cache key bytes, shared by every instance.
     */
    public static final byte[] CACHE_KEY =
            ("com.no.color" + 1).getBytes(Key.CHARSET);

    /**
     * Artwork path. Its substrings choose the rendering branch, and it also keys the database
     * record, the saved file name and the border computation.
     */
    public final String mPath;
    /**
     * When true, the incoming bitmap is saved to mPath if no file exists there yet.
     */
    public final boolean mNeedSaveImage;

    public JigsawBitmapTransform(String path, boolean needSaveImage) {
        mPath = path;
        mNeedSaveImage = needSaveImage;
    }

    @Override
    public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Paths containing "canvas" are returned untouched. Nothing is saved, looked up or drawn,
        // and the pool is not cleared.
        if (mPath.contains("canvas")) {
            return toTransform;
        }
        // The incoming bitmap is written to mPath only if no file exists there. A temporary
        // ARGB_8888 copy is saved and then recycled, so toTransform itself stays intact for
        // drawing.
        if(mNeedSaveImage && !FileExistence.exists(mPath)) {
            Bitmap saveBitmap = toTransform.copy(Bitmap.Config.ARGB_8888,false);
            Utils.saveBitmapToFile(saveBitmap, mPath);
            if(saveBitmap != null && !saveBitmap.isRecycled()) {
                saveBitmap.recycle();
            }
        }

        // The saved work record for mPath selects the renderer. No record means an untouched work,
        // which is drawn as the grayscale block board.
        DrawWorkProperty drawWorkProperty = DataBaseManager.getInstance().findDrawWorkExist(mPath);
        Bitmap result;
        if (drawWorkProperty == null) {
            result = createOriginalJigsawBitmap(pool, toTransform);
        } else if(!mPath.contains("_DiyJigsaw") && !mPath.contains("jigsaw")) {
            if(drawWorkProperty.getShapeType() == 0) {
                if(drawWorkProperty.getPath().contains("fancy_")) {
                    result = generatePanelFancyBitmap(pool, toTransform, drawWorkProperty);
                }else {
                    result = ArtworkExporter.exportArtwork(mPath,toTransform,drawWorkProperty, new PoolArgbBitmapSupplier(pool));
                }
            } else {
                result = generatePanelBitmap(pool, toTransform, drawWorkProperty);
            }
        } else if(drawWorkProperty.getCurrentStep() == 0) {
            result = createOriginalJigsawBitmap(pool, toTransform);
        }else {
            result = ArtworkExporter.exportArtwork(mPath,toTransform,drawWorkProperty, new PoolBitmapSupplier(pool));
        }
        // Drops the bitmaps still held by the pool after each rendered transform. result can be
        // null when a panel renderer fails.
        pool.clearMemory();
        return result;
    }

    /**
     * Renders a fancy work. Each distinct colour gets a cell image built from optional bottom,
     * middle and top drawables. Clicked cells are drawn with those images, and the rest appear as
     * translucent gray or near-white squares. The board is saved to internal storage and returned,
     * or null is returned on any failure.
     */
    private Bitmap generatePanelFancyBitmap(BitmapPool pool, Bitmap toTransform, DrawWorkProperty drawWorkProperty) {
        if (toTransform == null) return null;
        NightModeUtil.isNightMode(PremiumUtils.application);
        int[] imgPixels = ColorDataHelper.readPixels(toTransform);
        int imgWidth = toTransform.getWidth();
        int imgHeight = toTransform.getHeight();
        HashMap<Integer,Bitmap> colorBitmap = new HashMap<>();

        Bitmap bottomMask = null,topMask = null;
        int[] middlePixels = null;
        final String path = drawWorkProperty.getPath();
        // The mask set name is the text between the path's last underscore and its last dot. A
        // path ending in fancy_gold.png gives gold, which looks up gold_bottom, gold_middle and
        // gold_top.
        if(path.contains("fancy_")){
            String fancy = path.substring(path.lastIndexOf("_") +1,path.lastIndexOf("."));
            fancy.contains("soft");
            Resources resources = PremiumUtils.application.getResources();
            int bottomRes = resources.getIdentifier(fancy+"_bottom", "drawable", PremiumUtils.application.getPackageName());
            // getIdentifier returns 0 for a missing drawable. That layer then stays null and is
            // passed to composeCellBitmap as null.
            if(bottomRes != 0){
                bottomMask = BitmapFactory.decodeResource(resources,bottomRes);
            }
            int middleRes = resources.getIdentifier(fancy+"_middle", "drawable", PremiumUtils.application.getPackageName());
            if(middleRes != 0){
                middlePixels = BitmapUtils.getBitmapPixels(BitmapFactory.decodeResource(resources,middleRes));
            }
            int topRes = resources.getIdentifier(fancy+"_top", "drawable", PremiumUtils.application.getPackageName());
            if(topRes != 0){
                topMask = BitmapFactory.decodeResource(resources,topRes);
            }
            DebugLog.logWithTag("kmw","vip fancy is " + fancy + " bottom_res = " + bottomRes + " middle_res =" + middleRes
            +" top_res= " + topRes);
        }

        // Builds at most one cell image per distinct colour. White, transparent and near-white
        // colours (all channels at least 250) get none.
        for (int x = 0; x < imgWidth; x++) {
            for (int y = 0; y < imgHeight; y++) {
                int cellColor = imgPixels[x + y * imgWidth];
                if(cellColor != Color.WHITE && cellColor != Color.TRANSPARENT) {
                    int red = Color.red(cellColor);
                    int g = Color.green(cellColor);
                    int b = Color.blue(cellColor);
                    if(red < 250 || g < 250 || b < 250) {
                        Bitmap existBitmap = colorBitmap.get(cellColor);
                        if(existBitmap == null) {
                            Bitmap bitmap = ColorDataHelper.composeCellBitmap(cellColor, bottomMask, middlePixels, topMask);
                            colorBitmap.put(cellColor,bitmap);
                        }
                    }
                }
            }
        }
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // The click JSON is an array of cell indices into the source bitmap, numbered row by
            // row by source width.
            ArrayList<Integer> clicks = objectMapper.readValue(drawWorkProperty.getClickJson(), objectMapper.getTypeFactory().constructParametricType(ArrayList.class, Integer.class));
            int width = PremiumUtils.application.getResources().getDisplayMetrics().widthPixels;
            // The board side is half the screen width less 30dp, rounded. A 1080-pixel screen at
            // density 3 gives (1080 - 90) / 2 = 495.
            int diySize = (width - (int) (30 * PremiumUtils.application.getResources().getDisplayMetrics().density + 0.5f)) / 2;
            int[] pixels = new int[toTransform.getWidth() * toTransform.getHeight()];
            toTransform.getPixels(pixels, 0, toTransform.getWidth(), 0, 0, toTransform.getWidth(), toTransform.getHeight());
            // Integer division sets the square size per cell. 495 / 40 = 12, so a 40-pixel-wide
            // source draws 480 pixels plus the border on each side.
            int shapeSize = diySize / toTransform.getWidth();
            int paddingSmall = ArtworkExporter.computeBorderWidth(mPath, toTransform, diySize, pixels);
            Bitmap bitmap = pool.get(shapeSize * toTransform.getWidth() + 2 * paddingSmall, shapeSize * toTransform.getHeight() + 2 * paddingSmall, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);
            for (Iterator<Integer> iterator = clicks.iterator(); iterator.hasNext(); ) {
                int cellIndex1 = iterator.next();
                // Row and column come from the index: with width 40, index 85 is row 2, column 5.
                // An index past the pixel array throws, lands in the catch below and returns null.
                int cellRow = cellIndex1 / toTransform.getWidth();
                int cellCol = cellIndex1 % toTransform.getWidth();
                int cellColor = pixels[cellIndex1];
                Rect rffDstRect = new Rect(cellCol * shapeSize + paddingSmall, cellRow * shapeSize + paddingSmall, cellCol * shapeSize + paddingSmall + shapeSize, cellRow * shapeSize + paddingSmall + shapeSize);
                Bitmap bitmap1 = colorBitmap.get(cellColor);
                // Near-white clicked cells have no cached image, so nothing is drawn for them
                // here, but they are still marked as drawn.
                if (bitmap1 != null) {
                    canvas.drawBitmap(bitmap1, null, rffDstRect, null);
                }
                // -2 marks cells already drawn from the click list
                pixels[cellIndex1] = -2;
            }
            Paint pixelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            for (int x = 0; x < toTransform.getWidth(); x++) {
                for (int y = 0; y < toTransform.getHeight(); y++) {
                    int currentIndex = toTransform.getWidth() * y + x;
                    int cellColor = pixels[currentIndex];
                    // Skips transparent cells and cells already drawn from the click list.
                    if (cellColor == Color.TRANSPARENT || cellColor == -2) {
                        continue;
                    }
                    int red = Color.red(cellColor);
                    int g = Color.green(cellColor);
                    int b = Color.blue(cellColor);
                    // Unclicked coloured cells are filled with a gray of their own brightness at
                    // alpha 200.
                    if (red < 250 || g < 250 || b < 250) {
                        int grayColor = BitmapUtils.toGrayscale(cellColor);
                        pixelPaint.setColor(Color.argb(200, grayColor, grayColor, grayColor));
                        canvas.drawRect(paddingSmall + x * shapeSize, paddingSmall + y * shapeSize, paddingSmall + x * shapeSize + shapeSize, paddingSmall + y * shapeSize + shapeSize, pixelPaint);
                        continue;
                    }
                    // The remaining near-white cells are filled with their own colour.
                    if (cellColor != -2 && red >= 250 && g >= 250 && b >= 250) {
                        pixelPaint.setColor(cellColor);
                        canvas.drawRect(paddingSmall + x * shapeSize, paddingSmall + y * shapeSize, paddingSmall + x * shapeSize + shapeSize, paddingSmall + y * shapeSize + shapeSize, pixelPaint);
                    }
                }
            }

            // The board is saved under the name the database gives for mPath before it is
            // returned.
            String fileName = DataBaseManager.getInstance().getSavedArtworkName(mPath);
            BitmapUtils.saveBitmapToInternalStorage(PremiumUtils.application,fileName,bitmap);
            return bitmap;
        } catch (Exception e) {
            // Any failure, such as unreadable click JSON, is printed and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Renders a work drawn with a shape. Shape types 1 to 5 pick a fill drawable and a border
     * drawable, and any other type returns null. Clicked cells get the shape tinted with their
     * colour, or with its replacement from the colour change map. Near-white unclicked cells get
     * the shape tinted with their own colour. The board is saved and returned, or null is returned
     * on failure.
     */
    private Bitmap generatePanelBitmap(BitmapPool pool, Bitmap toTransform, DrawWorkProperty drawWorkProperty) {
        Pair<Integer,Integer> integerPair = null;
        if(toTransform == null) return  null;
        DebugLog.appendLogLine("mPath = "+mPath + " drawWorkProperty = " + drawWorkProperty.getPath());
                switch (drawWorkProperty.getShapeType()) {
                    case 1:
                        integerPair = new Pair<>(R.drawable.color_filter_love_new,R.drawable.color_filter_love_border_new);
                        break;
                    case 2:
                        integerPair = new Pair<>(R.drawable.color_filter_star_new,R.drawable.color_filter_star_border_new);
                        break;
                    case 3:
                        integerPair = new Pair<>(R.drawable.color_filter_empty_circle,R.drawable.color_filter_empty_circle_border);
                        break;
                    case 4:
                        integerPair = new Pair<>(R.drawable.color_filter_circle_new,R.drawable.color_filter_circle_border_new);
                        break;
                    case 5:
                        integerPair = new Pair<>(R.drawable.color_filter_radius_new,R.drawable.color_filter_radius_border_new);
                        break;
                    default:
                }
                if (integerPair != null){
                    try {
                        ObjectMapper objectMapper = new ObjectMapper();
                        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        ArrayList<Integer> clicks = objectMapper.readValue(drawWorkProperty.getClickJson(), objectMapper.getTypeFactory().constructParametricType(ArrayList.class, Integer.class));
                        int width = PremiumUtils.application.getResources().getDisplayMetrics().widthPixels;
                        // Uses the same board sizing as the fancy renderer: half the screen width
                        // less 30dp, divided evenly among the source's columns.
                        int diySize = (width - (int) (30 * PremiumUtils.application.getResources().getDisplayMetrics().density + 0.5f)) / 2;
        int[] pixels = new int[toTransform.getWidth() * toTransform.getHeight()];
        toTransform.getPixels(pixels, 0, toTransform.getWidth(), 0, 0, toTransform.getWidth(), toTransform.getHeight());
                        int shapeSize = diySize / toTransform.getWidth();
                        int paddingSmall = ArtworkExporter.computeBorderWidth(mPath, toTransform, diySize, pixels);
                        Bitmap bitmap = pool.get(shapeSize * toTransform.getWidth() + 2 * paddingSmall, shapeSize * toTransform.getHeight() + 2 * paddingSmall, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(Color.TRANSPARENT);
                        // The colour change JSON maps an original colour, written as its decimal
                        // int string, to the colour to paint instead. Empty or null JSON means no
                        // remapping.
                        String colorChangeJson = drawWorkProperty.getColorChangeJson();
        HashMap<String, Integer> colorMap = null;
                        if(!TextUtils.isEmpty(colorChangeJson)) {
                            colorMap = objectMapper.readValue(colorChangeJson, objectMapper.getTypeFactory().constructParametricType(HashMap.class, String.class, Integer.class));
                        }
                        HashMap<Integer, Bitmap> bitmapCache = new HashMap<>();
                        Bitmap shapeBitmap = BitmapFactory.decodeResource(PremiumUtils.application.getResources(),integerPair.first);
                        // Both drawables are scaled to one cell so each tinted shape fits its
                        // rectangle.
                        shapeBitmap = BitmapUtil.resizeBitmap(shapeBitmap, (float) shapeSize, (float) shapeSize);
                        Bitmap shapeBorderBitmap = BitmapFactory.decodeResource(PremiumUtils.application.getResources(),integerPair.second);
                        shapeBorderBitmap = BitmapUtil.resizeBitmap(shapeBorderBitmap, (float) shapeSize, (float) shapeSize);

                        for (Iterator<Integer> iterator = clicks.iterator(); iterator.hasNext(); ) {
                            int cellIndex = iterator.next();
                            int cellRow = cellIndex / toTransform.getWidth();
                            int cellCol = cellIndex % toTransform.getWidth();
                            int cellColor = pixels[cellIndex];
                            Integer changeColor;
                            if(colorMap != null){
                                changeColor = colorMap.get(String.valueOf(cellColor));
                                if(changeColor != null){
                                    cellColor = changeColor;
                                }
                            }
                            // Tinted shapes are cached per final colour, so each colour is
                            // colorized once for the clicked cells.
                            Bitmap shapeColor = bitmapCache.get(cellColor);
                            if(shapeColor == null) {
                                shapeColor = ColorDataHelper.colorizeBitmap(shapeBitmap, shapeBorderBitmap, cellColor);
                                bitmapCache.put(cellColor, shapeColor);
                            }
                            Rect rffDstRect = new Rect(cellCol * shapeSize + paddingSmall, cellRow * shapeSize + paddingSmall, cellCol * shapeSize + paddingSmall + shapeSize, cellRow * shapeSize + paddingSmall + shapeSize);
                            canvas.drawBitmap(shapeColor, null, rffDstRect, null);
                            // -2 marks cells already drawn from the click list
                            pixels[cellIndex] = -2;
                        }
                        Bitmap tmpBitmap = null;
                        // Unclicked cells are drawn only when near-white (all channels at least
                        // 250), and each is tinted fresh without the cache. Transparent pixels
                        // have zero channels, so they stay empty.
                        for (int x = 0; x < toTransform.getWidth(); x++) {
                            for (int y = 0; y < toTransform.getHeight(); y++) {
                                int currentIndex = toTransform.getWidth() * y + x;
                                int cellColor = pixels[currentIndex];
                                if (cellColor == -2) continue;
                                int red = Color.red(cellColor);
                                int g = Color.green(cellColor);
                                int b = Color.blue(cellColor);
                                if (red >= 250 && g >= 250 && b >= 250 ) {
                                    Rect rffDstRect = new Rect(paddingSmall + x * shapeSize, paddingSmall + y * shapeSize, paddingSmall + x * shapeSize + shapeSize, paddingSmall + y * shapeSize + shapeSize);
                                    Bitmap shapeColor = ColorDataHelper.colorizeBitmap(shapeBitmap, shapeBorderBitmap, cellColor);
                                    tmpBitmap = shapeColor;
                                    canvas.drawBitmap(shapeColor, null, rffDstRect, null);
                                }
                            }
                        }
                        // The board is saved before the working bitmaps are recycled. The returned
                        // board itself is not recycled.
                        String fileName = DataBaseManager.getInstance().getSavedArtworkName(mPath);
                        BitmapUtils.saveBitmapToInternalStorage(PremiumUtils.application,fileName,bitmap);
                        if (shapeBorderBitmap != null && !shapeBorderBitmap.isRecycled()){
                            shapeBorderBitmap.recycle();
                        }
                        if (shapeBitmap != null && !shapeBitmap.isRecycled()){
                            shapeBitmap.recycle();
                        }
                        if (tmpBitmap != null && !tmpBitmap.isRecycled()){
                            tmpBitmap.recycle();
                        }

                        // Cached tints are recycled and the cache is emptied once every cell has
                        // been drawn.
                        for (Bitmap bitmap1:bitmapCache.values()){
                            if (bitmap1 != null && !bitmap1.isRecycled()){
                                bitmap1.recycle();
                            }
                        }
                        bitmapCache.clear();
                        return bitmap;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        return null;
    }

    /**
     * Draws the bitmap in grayscale, one square block per source pixel, into a square bitmap from the pool.
     */
    public final Bitmap createOriginalJigsawBitmap(BitmapPool pool, Bitmap transformed) {
        if (transformed == null) {
            return null;
        }
        Bitmap toTransform = transformed;
        // Jigsaw paths use the source's shorter side as the board size. Other works use the
        // screen-based size.
        boolean isJigsaw = mPath.contains("jigsaw");

        int bitmapMinimumSize = Math.min(toTransform.getWidth(), toTransform.getHeight());

        // Decide on the size of the board.
        int boardSize;
        if (isJigsaw) {
            boardSize = bitmapMinimumSize;
        } else {
            boardSize = (MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").widthPixels
                    - (int) (30 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5f)) / 2;
        }

        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, toTransform.getWidth(), 0, 0, toTransform.getWidth(), toTransform.getHeight());
        // Convert it to grayscale; nearly transparent pixels become transparent.
        for (int i = 0 ; i < pixels.length ; ++i) {
            // Pixels with alpha below 20, or a value of zero, become transparent and are not
            // drawn. The rest become opaque gray at their BitmapUtils.luminance value.
            if (Color.alpha(pixels[i]) < 20 || pixels[i] == 0) {
                pixels[i] = Color.TRANSPARENT;
                continue;
            }
            int pixelColor = pixels[i];
            int red = BitmapUtils.luminance(pixelColor);
            pixels[i] = Color.argb(0xFF, red, red, red);
        }

        // The border is computed from the pixels after they have been turned gray.
        int border = ArtworkExporter.computeBorderWidth(mPath, transformed, boardSize, pixels);
        // Cell size and output side both come from the shorter side. For example,
        // a 40x40 source on a 495 board gives chunks of 12 and a side of 480 + 2 * border. A
        // square jigsaw source gives chunks of 1.
        int chunkSize = boardSize / bitmapMinimumSize;
        int bitmapSize = border * 2 + bitmapMinimumSize * chunkSize;

        Bitmap bitmap =
                pool.get(bitmapSize,
                        bitmapSize,
                        Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        // Each non-transparent source pixel at column i, row j becomes a chunkSize square, offset
        // by the border.
        for (int i = 0 ; i < w ; ++i) {
            for (int j = 0 ; j < h ; ++j) {
                int pixelColor = pixels[j * w + i];
                if (pixelColor != Color.TRANSPARENT) {
                    paint.setColor(pixelColor);
                    canvas.drawRect(border + i * chunkSize,
                            border + j * chunkSize,
                            border + i * chunkSize + chunkSize,
                            border + j * chunkSize + chunkSize, paint);
                }
            }
        }
        return bitmap;
    }

    /**
     * Writes the fixed CACHE_KEY. The key stays the same whatever mPath or mNeedSaveImage hold.
     */
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(CACHE_KEY);
    }

}
