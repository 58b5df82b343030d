/*
 * Turns a named picture into a paint-by-number board, loading it from the town loader or the
 * sampled decoder. Each pixel becomes a PaintRegion cell, and each counted colour becomes a
 * numbered PaintTile with its number bitmaps and an optional layered pattern bitmap. The
 * constructor then restores saved clicks, colour replacements and the chosen shape from the
 * database. It must finish before anything else runs: it sets active, which saveArtwork checks,
 * and it fills cells and the tile lists that the save and thumbnail methods read. saveArtwork
 * decides whether anything changed, writes a progress thumbnail or a finished shape thumbnail, and
 * stores a DrawWorkProperty row.
 */
package app.artwork.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.core.content.res.ResourcesCompat;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.no.color.R;
import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.CreateGift;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.http.LiveDataApi;
import com.melritor.mvp.presenter.TownPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.resources.PremiumUtils;
import app.bus.LiveDataBus;
import app.ads2.MultiTaskHandler;
import shapes.ShapeFactory;
import melranix.ColorShape;
import melranix.PaintRegion;
import melranix.PaintTile;
import app.billing2.PicType;
import app.util3.ArtworkExporter;
import app.util3.BitmapPoolHelper;
import app.util3.BitmapUtil;
import app.util3.DebugLog;
import app.adsmanager.CommonAdUmManager;
import app.util3.NightModeUtil;

/**
 * 色块数据辅助类
 * */
public final class ColorDataHelper extends BoardState {
    /**
     * Read once when the board is built, so later theme changes do not reach number bitmaps made
     * here.
     */
    public final boolean isDarkMode;
    /**
     * Holds the saved row only while the constructor restores progress; it is set to null before
     * the constructor returns.
     */
    public DrawWorkProperty workProperty;
    /**
     * Background paint for number bitmaps: light grey at alpha 155 in light mode, and recoloured
     * to opaque dark colours by createNumberBitmap in dark mode.
     */
    public final Paint fillPaint;
    /**
     * Original colour keys of all tiles in PaintTile natural order, followed by the column count
     * and the row count; saveArtwork serialises it as JSON.
     */
    public final ArrayList colorSequence;
    /**
     * Shared text paint for every number bitmap; its text size is reset for each tile before
     * drawing.
     */
    public final TextPaint textPaint;
    /**
     * Half the screen width after subtracting 30dp; it sets the per-cell size of saved thumbnails.
     */
    public final int drawAreaSize;
    /**
     * Flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG; composeCellBitmap sets and clears an
     * xfermode on this shared paint.
     */
    public static final Paint sBitmapPaint = new Paint(3);

    /**
     * 作品数据
     * @param picName 作品名称
     */
    public ColorDataHelper(String picName) {
        super();
        Bitmap bitmap;
        DebugLog.logWithTag("zjx", "ColorDataHelper init " + Thread.currentThread());
        this.name = picName;
        // Names containing "town" go through the town loader, whose exceptions are logged and
        // turned into a null bitmap; all other names use the sampled decoder.
        if (picName.contains("town")) {
            try {
                bitmap = TownPresenter.loadTownBitmap(picName);
            } catch (Exception e) {
                DebugLog.logException("zjx", "ColorDataHelper crate error ", e);
                bitmap = null;
            }
        } else {
            bitmap = BitmapUtils.decodeSampledBitmap(picName);
        }
        // Both load paths end here, so a failed load always surfaces to the caller as
        // IllegalArgumentException.
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap is null");
        }
        // One source pixel becomes one cell, so the board is exactly as many cells wide and high
        // as the bitmap.
        this.columns = bitmap.getWidth();
        this.rows = bitmap.getHeight();
        this.cellIds = ColorDataHelper.readPixels(bitmap);
        // Example: a 1080px-wide screen at density 3 gives 30dp = 90px, so (1080 - 90) / 2 = 495.
        this.drawAreaSize = (MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").widthPixels - (int) ((MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density * 30.0f) + 0.5f)) / 2;
        // The border width is computed from the bitmap and its pixels, so it has to run before the
        // bitmap is released on the next line.
        this.redoCount = ArtworkExporter.computeBorderWidth(picName, bitmap, this.drawAreaSize, this.cellIds);
        // From here on only the copied pixel array is used, so the bitmap can go back to the pool.
        BitmapPoolHelper.releaseBitmap(bitmap);
        if (this.cellIds.length == 0) {
            throw new IllegalArgumentException("pixels is null");
        }
        this.visibleTiles = new ArrayList<PaintTile>();
        this.tileMap = new SparseArray<PaintTile>();
        this.cells = new SparseArray<PaintRegion>();
        this.dirtyCells = new ArrayList<PaintRegion>();
        this.pendingIds = new ArrayList<Integer>();
        this.activeCells = new ArrayList<PaintRegion>();
        this.hiddenTiles = new ArrayList<PaintTile>();
        this.colorSequence = new ArrayList();
        this.pendingCells = new ArrayList<PaintRegion>();
        this.moves = ShapeFactory.createShapes();
        this.currentMove = this.moves.get(0);
        // Example: a 1080px screen and a 100-column picture give 1080 / 400 = 2.7, which rounds to
        // 3px per cell in the small view.
        this.cellCount = (int) Math.round((double) MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").widthPixels / ((double) this.columns * 4.0d));
        // Wider pictures get smaller cells, so the board's pixel width stays bounded. For example,
        // 320 columns give 12px cells, a 3840px board. Below 200 columns a cell is 40px, and from
        // 750 columns up every width uses 5.
        if (this.columns < 200) {
            this.tileSize = 40;
        } else if (this.columns < 250) {
            this.tileSize = 16;
        } else if (this.columns < 300) {
            this.tileSize = 14;
        } else if (this.columns < 350) {
            this.tileSize = 12;
        } else if (this.columns < 400) {
            this.tileSize = 10;
        } else if (this.columns < 450) {
            this.tileSize = 9;
        } else if (this.columns < 500) {
            this.tileSize = 8;
        } else if (this.columns < 550) {
            this.tileSize = 7;
        } else if (this.columns < 600) {
            this.tileSize = 7;
        } else if (this.columns < 650) {
            this.tileSize = 6;
        } else if (this.columns < 700) {
            this.tileSize = 6;
        } else if (this.columns < 750) {
            this.tileSize = 5;
        } else if (this.columns < 800) {
            this.tileSize = 5;
        } else {
            this.tileSize = 5;
        }
        DebugLog.logWithTag("zjx", new StringBuilder().append("mOnePixelWidthOfColor = ").append(
                this.tileSize).append(" mOnePixelWidthOfSmall = ").append(
                this.cellCount).toString());
        this.isDarkMode = NightModeUtil.isNightMode(PremiumUtils.application);
        this.textPaint = new TextPaint(1);
        this.textPaint.setDither(true);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setFilterBitmap(true);
        this.textPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        this.textPaint.setTypeface(ResourcesCompat.getFont(PremiumUtils.application,
                R.font.poppins_medium));
        // In light mode the text keeps TextPaint's default colour.
        if (this.isDarkMode) {
            this.textPaint.setColor(
                    Color.parseColor("#E1E1E1"));
        }
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(android.graphics.Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor("#ff888888"));
        this.fillPaint.setAlpha(155);
        HashMap map = null;
        String name = this.name;

        // 统计每种非白、非透明颜色的像素个数
        SparseIntArray sparseArray = new SparseIntArray();
        // The loops run column by column, but the index i + row * columns is row-major, which
        // matches the layout getPixels wrote.
        for (int i = 0; i < this.columns; i++) {
            for (int row = 0; row < this.rows; row++) {
                int index = i + row * this.columns;
                int cellColorId = this.cellIds[index];
                // Skips fully transparent pixels (0) and any pixel whose red, green and blue are
                // all at least 250, which includes opaque white (-1). A missing key reads as 0, so
                // the first hit stores 1.
                if (cellColorId == -1 || cellColorId == 0 || Color.red(cellColorId) >= 250 && Color.green(
                        cellColorId) >= 250 && Color.blue(cellColorId) >= 250) continue;
                sparseArray.put(cellColorId, sparseArray.get(cellColorId) + 1);
            }
        }

        // 从最下一行开始逐行记录颜色出现顺序，用于色块排序
        for (int row = this.rows - 1; row >= 0; row--) {
            for (int j = 0; j < this.columns; j++) {
                int index = j + row * this.columns;
                int color = this.cellIds[index];
                if (color == -1 || color == 0 || Color.red(color) >= 250 && Color.green(
                        color) >= 250 && Color.blue(color) >= 250) continue;
                this.selectedIds.add(color);
            }
        }

        // All database reads share one try. If parsing fails after workProperty is set, the colour
        // map stays null but the progress restore further down still runs.
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            this.workProperty = DataBaseManager.getInstance().findUserWorkByOriginalPath(
                    name);
            if (this.workProperty != null) {
                // Keys are original colours written as decimal strings, for example opaque black
                // as "-16777216". Values are replacement colours, which Jackson reads as Integer
                // when they fit in an int, as the casts below expect.
                map = this.workProperty.getColorChangeJson() != null ? (HashMap) objectMapper.readValue(
                        this.workProperty.getColorChangeJson(), HashMap.class) : null;
                // Adds the saved duration to hitCount; saveArtwork writes hitCount back unchanged.
                this.hitCount += this.workProperty.getDuration();
            }
            // Gift flags are read only for names containing "create", or for 100-column pictures
            // whose names contain "painting", "scenery" or "jigsaw".
            if (name.contains("create") || this.columns == 100 && (name.contains("painting") || name.contains(
                    "scenery") || name.contains("jigsaw"))) {
                CreateGift createGift = DataBaseManager.getInstance().findCreateGiftByPath(
                        name);
                if (createGift != null) {
                    this.finished = createGift.getIsClaimed();
                    this.ready = createGift.getIsSecondClaimed();
                }
            }
            DebugLog.logMessage(
                    new StringBuilder().append(
                            "color dataHelper find mUserWorkProperty ").append(
                            this.workProperty).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // SparseIntArray keeps its keys in ascending integer order, so tiles are created in that
        // order and re-sorted afterwards.
        for (int index = 0; index < sparseArray.size(); index++) {
            PaintTile tile = null;
            int colorKey = sparseArray.keyAt(index);
            Integer changedColor;
            // The replacement colour, when present, becomes the tile's first constructor argument;
            // the original colour is always passed third and is read later as tieBreaker.
            if (map != null && (changedColor = (Integer) map.get(String.valueOf(colorKey))) != null) {
                int count = sparseArray.valueAt(index);
                tile = new PaintTile(changedColor, count, colorKey);
            }
            if (tile == null) {
                int count = sparseArray.valueAt(index);
                tile = new PaintTile(colorKey, count, colorKey);
            }
            this.visibleTiles.add(tile);
        }

        // Tile numbering below follows this order, so number 1 goes to the tile that sorts first
        // by selectedIds position.
        sortByColorOrder(this.visibleTiles);
        Bitmap bottomBitmap = null;
        Bitmap middleBitmap = null;
        Bitmap topBitmap = null;
        int[] middlePixels = null;
        // 图名包含 fancy_
        if (name.contains("fancy_")) {
            // Takes the text between the last '_' and the last '.', so "fancy_rose.png" gives
            // "rose"; the name needs a '.' after its last '_'.
            String fancyName = name.substring(name.lastIndexOf("_") + 1, name.lastIndexOf("."));
            fancyName.contains("soft");
            Resources resources = PremiumUtils.application.getResources();
            // getIdentifier returns 0 when no drawable of that name exists. Each layer is optional
            // here, but composeCellBitmap returns null unless all three layers are present.
            int bottomRes = resources.getIdentifier(
                    new StringBuilder().append(fancyName).append("_bottom").toString(),
                    "drawable", PremiumUtils.application.getPackageName());
            if (bottomRes != 0) {
                bottomBitmap = BitmapFactory.decodeResource(resources, bottomRes);
            }
            int middleRes = resources.getIdentifier(
                    new StringBuilder().append(fancyName).append("_middle").toString(),
                    "drawable", PremiumUtils.application.getPackageName());
            if (middleRes != 0) {
                middleBitmap = BitmapFactory.decodeResource(resources, middleRes);
                // Only the middle layer's pixels are needed, because composeCellBitmap uses just
                // their alpha.
                middlePixels = BitmapUtils.getBitmapPixels(middleBitmap);
            }
            int topRes = resources.getIdentifier(
                    new StringBuilder().append(fancyName).append("_top").toString(), "drawable",
                    PremiumUtils.application.getPackageName());
            if (topRes != 0) {
                topBitmap = BitmapFactory.decodeResource(resources, topRes);
            }
            DebugLog.logWithTag("zjx",
                    new StringBuilder().append("vip fancy is ").append(
                                    fancyName).append(
                                    " bottom_res = ").append(
                                    bottomRes).append(
                                    " middle_res =").append(
                                    middleRes).append(
                                    " top_res= ").append(
                                    topRes).toString());
        }

        // ===================================先初始化 数字图
        for (int i = 0; i < this.visibleTiles.size(); i++) {
            // Numbers are 1-based, and tileMap maps each number back to its tile.
            PaintTile tile = this.visibleTiles.get(i);
            tile.progress = i + 1;
            this.tileMap.put(i + 1, tile);
            // Number bitmaps are sized to the cell size times maxZoom. If maxZoom were 4, a 12px
            // cell would give 48px bitmaps with 24px text.
            int tileSize = (int) ((float) this.tileSize * this.maxZoom);

            float textSize = (float) ((int) ((float) tileSize * 0.5f));
            this.textPaint.setTextSize(textSize);

            RectF rectF = new RectF(0.0f, 0.0f, (float) tileSize, (float) tileSize);
            android.graphics.Paint.FontMetricsInt fontMetricsInt = this.textPaint.getFontMetricsInt();
            // 文字基线：垂直居中后再略向下偏移
            float baseY = (float) (tileSize - fontMetricsInt.bottom - fontMetricsInt.top) / 2.0f + textSize * 0.14f;

            String id = String.valueOf(tile.progress);

            // 创建数字图
            Bitmap whiteBitmap = createNumberBitmap(tileSize, rectF, baseY, id, false);
            Bitmap redBitmap = createNumberBitmap(tileSize, rectF, baseY, id, true);
            tile.thumbnail = whiteBitmap;
            tile.preview = redBitmap;

            // 生成花样图片
            tile.fullBitmap = composeCellBitmap(tile.tieBreaker, bottomBitmap, middlePixels, topBitmap);
            // Sums every tile's pixel count into the total number of numbered cells, which
            // saveArtwork and saveProgressBitmap compare filled counts against.
            this.dragStartY += tile.sortKey;
        }
        // ===================================
        BitmapPoolHelper.releaseBitmap(topBitmap);
        BitmapPoolHelper.releaseBitmap(bottomBitmap);
        BitmapPoolHelper.releaseBitmap(middleBitmap);

        // 排序
        ArrayList<PaintTile> sortedTiles = new ArrayList<PaintTile>(this.visibleTiles);
        // Uses PaintTile's own compareTo, not the selectedIds order applied to visibleTiles.
        Collections.sort(sortedTiles);
        for (PaintTile tile : sortedTiles) {
            this.colorSequence.add(tile.tieBreaker);
        }
        // The dimensions are appended after the colour keys, so the list's last two entries are
        // the width and the height.
        this.colorSequence.add(this.columns);
        this.colorSequence.add(this.rows);

        // 逐个生成色块
        for (int i = 0; i < this.columns; i++) {
            for (int row = 0; row < this.rows; row++) {
                int index = i + row * this.columns;
                int cellColorId = this.cellIds[index];

                // Applies the same replacement lookup as the tile loop, so a cell's colour matches
                // its tile's current colour.
                int color = cellColorId;
                Integer changedColor;
                if (map != null && (changedColor = (Integer) map.get(String.valueOf(cellColorId))) != null) {
                    color = changedColor;
                }
                PaintTile tile = findTile(color, cellColorId);
                // Stays -1 for pixels that have no tile, that is the transparent and near-white
                // pixels skipped while counting.
                int number = -1;
                if (tile != null) {
                    number = tile.progress;
                }

                int gray = BitmapUtils.toGrayscale(color);
                // The first rect places the cell on the full board at tileSize pixels per cell;
                // the second places it in the small view at cellCount pixels per cell.
                int left = i * this.tileSize;
                int top = row * this.tileSize;
                int grayColor = Color.argb(200, gray, gray, gray);
                Rect rect = new Rect(left, top, left + this.tileSize, top + this.tileSize);
                int smallLeft = i * this.cellCount;
                int smallTop = row * this.cellCount;
                Rect rect2 = new Rect(smallLeft, smallTop, smallLeft + this.cellCount, smallTop + this.cellCount);
                PaintRegion cell = new PaintRegion(number, color, cellColorId, rect, rect2, grayColor, index);
                // The row-major index is the same id stored in pendingIds and in the saved click
                // list.
                this.cells.put(index, cell);
                this.dirtyCells.add(cell);
                if (number != -1) {
                    this.activeCells.add(cell);
                }
                // Only in dark mode, and only for near-white pixels, does a cell go to
                // pendingCells; in light mode pendingCells stays empty.
                if (!this.isDarkMode || Color.red(cellColorId) < 250 || Color.green(
                        cellColorId) < 250 || Color.blue(cellColorId) < 250)
                    continue;
                this.pendingCells.add(cell);
            }
        }

        // Board width and height in pixels at tileSize per cell.
        this.lastIndex = this.columns * this.tileSize;
        this.frameIndex = this.tileSize * this.rows;
        int widthPixels = MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").widthPixels;
        float screenWidth = (float) widthPixels;
        float minScale = 1.0f * screenWidth / (float) this.lastIndex;
        DebugLog.logWithTag("zjx",
                new StringBuilder().append("screenW = ").append(widthPixels).append(
                        "  picWidth = ").append(
                        this.columns * this.tileSize).append(" minScale = ").append(
                        minScale).toString());
        // The zoom fits the board to the screen but never exceeds 0.7. Example: 100 columns at
        // 40px give 4000px, and 1080 / 4000 = 0.27.
        this.zoom = Math.min(minScale, 0.7f);
        int columnsOnScreen = (int) (screenWidth / ((float) this.tileSize * this.zoom));
        // Continuing the example, 1080 / (40 × 0.27) = 100 columns on screen, so the else branch
        // gives 1080 / 3200 = 0.3375 and 1080 / 560 ≈ 1.93.
        if (columnsOnScreen <= 20) {
            this.offsetX = this.zoom + 0.1f;
            this.offsetY = 1.0f * screenWidth / (float) (columnsOnScreen - 6) / (float) this.tileSize;
        } else {
            this.offsetX = 1.0f * screenWidth / (float) (this.tileSize * 80);
            this.offsetY = 1.0f * screenWidth / (float) (this.tileSize * 14);
        }
        DebugLog.logWithTag("zjx",
                new StringBuilder().append("mShowNumScale  = ").append(
                        this.offsetX).append(" mShowFullNumScale = ").append(
                        this.offsetY).toString());
        // 恢复已保存的填色进度
        if (this.workProperty != null) {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            ArrayMap arrayMap = new ArrayMap();
            try {
                // The click JSON is a list of cell indices. A null or malformed value throws here,
                // so nothing is restored, but the shape choice below still runs.
                ArrayList arrayList = (ArrayList) objectMapper.readValue(
                        this.workProperty.getClickJson(), ArrayList.class);
                for (int i = 0; i < arrayList.size(); ++i) {
                    Integer clickId = (Integer) arrayList.get(i);
                    try {
                        PaintRegion cell = this.cells.get(clickId);
                        if (cell == null) continue;
                        // The cell's number selects its tile. Unnumbered cells and ids already
                        // seen in arrayMap are skipped, so each cell counts at most once.
                        PaintTile tile = findTileById(cell.index);
                        if (tile == null || arrayMap.get(clickId) != null) continue;
                        arrayMap.put(clickId, true);
                        // Copies cell.row into cell.state, the field saveProgressBitmap later
                        // reads as a cell's fill colour.
                        cell.state = cell.row;
                        this.pendingIds.add(clickId);
                        // tile.flag counts filled cells. When it reaches the tile's pixel count,
                        // the tile moves from visible to hidden; for example, a 37-pixel colour
                        // completes on its 37th distinct click.
                        tile.flag++;
                        if (tile.flag != tile.sortKey) continue;
                        this.visibleTiles.remove(tile);
                        this.hiddenTiles.add(tile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (this.hiddenTiles.size() > 0) {
                    sortByColorOrder(this.hiddenTiles);
                }
                this.touchDownTime = this.workProperty.getTotalStep();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If several shapes match, the last one wins; if none matches, the first shape set
            // earlier stays.
            int shapeType = this.workProperty.getShapeType();
            for (ColorShape move : this.moves) {
                if (move.getShapeType() != shapeType) continue;
                this.currentMove = move;
            }
        }
        this.workProperty = null;
        // Both fields record the filled count at load. saveArtwork compares selectionState with
        // the current count, and filterValidClicks compares dragStartX with it.
        this.selectionState = this.pendingIds.size();
        this.dragStartX = this.selectionState;
        this.active = true;
        // The raw pixel array is dropped; from here on, state lives in cells and tiles.
        this.cellIds = null;
    }

    /**
     * The result has tint's size. tint is drawn unchanged, then src is drawn at the origin through
     * an SRC_ATOP colour filter, which keeps src's alpha but replaces its colour, giving a solid
     * silhouette in color over the tint. Returns null when allocation fails, and the caller owns
     * the result.
     */
    public static Bitmap colorizeBitmap(final Bitmap srcBitmap, final Bitmap tintBitmap, final int color) {
        final Bitmap bitmap = createBitmapSafe(tintBitmap.getWidth(), tintBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        // A copy of the shared paint: the share picture's save colours shapes on an io thread while the
        // screens colour theirs, and a colour filter set on the shared paint would reach the other's shape.
        Paint paint = new Paint(ColorDataHelper.sBitmapPaint);
        canvas.drawBitmap(tintBitmap, 0.0f, 0.0f, paint);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(srcBitmap, 0.0f, 0.0f, paint);
        paint.setColorFilter(null);
        canvas.setBitmap(null);
        return bitmap;
    }

    // 分配位图，内存不足时返回 null
    public static Bitmap createBitmapSafe(final int width, final int height, final Bitmap.Config config) {
        try {
            // Only OutOfMemoryError is caught; every caller in this class checks for the null it
            // returns.
            return BitmapPoolHelper.obtainBitmap(width, height, config);
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            return null;
        }
    }

    /**
     * value is the tile colour, bitmap is the bottom mask, array holds the middle layer's pixels,
     * and bitmap2 is drawn on top. The output takes the bottom layer's size.
     */
    public static Bitmap composeCellBitmap(final int value, final Bitmap bitmap, final int[] array, final Bitmap bitmap2) {
        if (bitmap == null || array == null || bitmap2 == null) {
            return null;
        }
        final Bitmap bitmap3 = ColorDataHelper.createBitmapSafe(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap3 == null) {
            return null;
        }
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap3);
        // 背景色 给了个固定色值
        canvas.drawColor(Color.parseColor("#222226"));
        // A 60% tint of the colour (alpha 153) goes over the fixed dark base.
        canvas.drawColor(Color.argb(153, Color.red(value), Color.green(value), Color.blue(value)));

        Paint sBitmapPaint = ColorDataHelper.sBitmapPaint;
        // The separate layer limits DST_IN to the solid fill, so the base below is not masked
        // away.
        canvas.saveLayer(0.0f, 0.0f, (float) bitmap3.getWidth(), (float) bitmap3.getHeight(), null, 31);
        canvas.drawColor(value);

        // 绘制原色块
        sBitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // DST_IN keeps the fill only where the bottom layer is opaque, in proportion to its alpha.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, sBitmapPaint);
        canvas.restore();
        // The shared paint's xfermode is cleared, so the later draws and other users of
        // sBitmapPaint use normal blending.
        sBitmapPaint.setXfermode(null);

        int[] darkPixels = new int[array.length];
        // Each channel is darkened by 60 and clamped at 0; for example, colour (200, 40, 100)
        // becomes (140, 0, 40).
        int red = Color.red(value) - 60;
        if (red < 0) {
            red = 0;
        }
        int green = Color.green(value) - 60;
        if (green < 0) {
            green = 0;
        }
        int blue = Color.blue(value) - 60;
        if (blue < 0) {
            blue = 0;
        }
        // 绘制原色深色花纹，与透明度
        for (int i = 0; i < array.length; ++i) {
            darkPixels[i] = Color.argb(Color.alpha(array[i]), red, green, blue);
        }

        Bitmap mergeBitmap = ColorDataHelper.createBitmapSafe(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (mergeBitmap != null) {
            // Uses the bottom layer's width as stride and its width × height as area, so the
            // middle layer must have the bottom layer's dimensions.
            mergeBitmap.setPixels(darkPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.saveLayer(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight(), null, 31);
            canvas.drawBitmap(mergeBitmap, 0.0f, 0.0f, sBitmapPaint);
            canvas.restore();
            BitmapPoolHelper.releaseBitmap(mergeBitmap);
        }

        // 绘制顶层图
        canvas.drawBitmap(bitmap2, 0.0f, 0.0f, sBitmapPaint);
        canvas.setBitmap(null);
        return bitmap3;
    }

    /**
     * 读取位图的全部像素
     * @param bitmap
     * @return
     */
    public static int[] readPixels(final Bitmap bitmap) {
        // Returns row-major ARGB values indexed x + y * width; a zero-sized bitmap gives an empty
        // array, which the constructor rejects.
        final int n = bitmap.getWidth() * bitmap.getHeight();
        final int[] array = new int[n];
        bitmap.getPixels(array, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return array;
    }

    /**
     * 保存作品
     * @param type 为 3 时按 AI 图保存
     * @param withBorder 缩略图是否留边
     * @param force 强制保存
     * @return
     */
    public final boolean saveArtwork(final int type, final boolean withBorder, final boolean force) {
        // Returns true only after a row is written. Saving needs a fully built board, at least one
        // filled cell, and a change since load or force.
        if (this.active) {
            if (this.columns != 0 && this.rows != 0) {
                ArrayList list;
                if (this.pendingIds == null) {
                    list = new ArrayList();
                } else {
                    // The copy is taken while holding pendingIds' monitor, and everything below
                    // works on the copy.
                    synchronized (this.pendingIds) {
                        list = new ArrayList<Object>(this.pendingIds);
                    }
                }
                if (list.size() == 0) {
                    return false;
                }
                final HashMap<Integer, Integer> hashMap = new HashMap<Integer, Integer>();
                final ArrayList<PaintTile> colorChanges = new ArrayList<PaintTile>();

                // 找出颜色被改过的色块
                colorChanges.addAll(this.visibleTiles);
                colorChanges.addAll(this.hiddenTiles);
                boolean colorChanged = false;
                final Iterator<PaintTile> iterator = colorChanges.iterator();
                while (iterator.hasNext()) {
                    final PaintTile paintTile = iterator.next();
                    // A tile whose current colour differs from its original colour marks the
                    // colours as changed.
                    if (paintTile.priority != paintTile.originalPriority) {
                        colorChanged = true;
                    }
                    // Records original colour to current colour for every recoloured tile; this is
                    // the same map shape the constructor reads back.
                    if (paintTile.priority != paintTile.tieBreaker) {
                        hashMap.put(paintTile.tieBreaker, paintTile.priority);
                    }
                }

                String writeValueAsString = null;
                if (colorChanged || !hashMap.isEmpty()) {
                    final ObjectMapper objectMapper = new ObjectMapper();
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    try {
                        // 颜色变化转换为json
                        writeValueAsString = objectMapper.writeValueAsString(hashMap);
                    } catch (JsonProcessingException ex) {
                        ex.printStackTrace();
                    }
                }

                // Saves when the board was already complete at load and touchDownTime is 0, when
                // the filled count differs from the load count (for example 120 at load and 125
                // now), when colours changed, or when forced.
                if (this.touchDownTime == 0 && this.selectionState >= this.dragStartY
                        || this.selectionState != list.size() || writeValueAsString != null || force) {

                    final ObjectMapper objectMapper2 = new ObjectMapper();
                    objectMapper2.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                            false);
                    int shapeType = 0;
                    try {
                        final List validClicks = filterValidClicks(list);
                        // A shape thumbnail is written only when a shape is set, its type is not
                        // 0, and every numbered cell is filled; otherwise the progress thumbnail
                        // is written.
                        if (this.currentMove == null || validClicks.size() != this.dragStartY || this.currentMove.getShapeType() == 0) {
                            // 保存进度
                            this.saveProgressBitmap(withBorder);
                        } else {
                            // 保存画完的形状图
                            this.writeFinishedArtwork(withBorder);
                            shapeType = this.currentMove.getShapeType();
                        }
                        final String writeValueAsString2 = objectMapper2.writeValueAsString(validClicks);
                        final String writeValueAsString3 = objectMapper2.writeValueAsString(this.colorSequence);
                        final ArtWork artWorkByPath = DataBaseManager.getInstance().findArtWorkByPath(
                                this.name);
                        // type 3 selects AI, but an existing artwork row's type always takes
                        // precedence.
                        int picType = PicType.Normal.ordinal();
                        if (type == 3) {
                            picType = PicType.AI.ordinal();
                        }
                        if (artWorkByPath != null) {
                            picType = artWorkByPath.getType();
                        }
                        final String id = CommonAdUmManager.Companion.getInstance()
                                .getUserId();
                        // The row carries the valid click list and its size, the total numbered
                        // cell count, the colour-change JSON (null if unchanged), the colour
                        // sequence, the shape type (0 unless finished with a shape), the duration
                        // and the user id.
                        final DrawWorkProperty drawWorkProperty = new DrawWorkProperty(
                                writeValueAsString2, this.name, validClicks.size(),
                                this.dragStartY, writeValueAsString, writeValueAsString3,
                                Integer.valueOf(shapeType), this.hitCount, id, picType);
                        DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(
                                drawWorkProperty);
                        DebugLog.logMessage(
                                new StringBuilder().append("save DrawWorkProperty ").append(
                                        drawWorkProperty).toString());
                        return true;
                    } catch (Exception ex2) {
                        // Any failure while writing files or the row is logged and reported as
                        // false.
                        ex2.printStackTrace();
                        return false;
                    }
                }
                return false;
            }
        }
        return false;
    }

    public final void writeFinishedArtwork(boolean withBorder) {
        // Any previous thumbnail under this name is deleted before drawing begins.
        PremiumUtils.application.deleteFile(DataBaseManager.getInstance().getSavedArtworkName(this.name));

        int border = withBorder ? this.redoCount : 0;

        // 每个色块在缩略图上的边长
        int unit = this.drawAreaSize / this.columns;

        // Each cell gets drawAreaSize / columns pixels, truncated; for example, 495 / 100 gives 4,
        // a 400px square plus twice the border.
        int width = this.columns * unit + border * 2;
        int height = this.rows * unit + border * 2;

        // 创建画布
        Bitmap bitmap = ColorDataHelper.createBitmapSafe(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            return;
        }

        // 获取形状图
        HashMap<Integer, Bitmap> shapeBitmaps = this.buildShapeBitmaps((float) unit, this.currentMove);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0);
        // Matches the size buildShapeBitmaps renders at; each shape is scaled down into its
        // unit-sized rect when drawn.
        float shapeSize = (float) (this.tileSize * unit);
        Bitmap whiteShape = null;
        for (int i = 0; i < this.columns; ++i) {
            for (int j = 0; j < this.rows; ++j) {
                PaintRegion cell = this.cells.get(i + j * this.columns);
                if (cell == null) continue;
                Rect rect = new Rect(border + i * unit, border + j * unit, border + unit + i * unit, border + unit + j * unit);
                // Shapes are keyed by tile tieBreaker, so cell.order is looked up against the
                // original colour keys.
                int originalColor = cell.order;
                Bitmap shapeBitmap = shapeBitmaps.get(originalColor);
                if (shapeBitmap != null && !shapeBitmap.isRecycled()) {
                    canvas.drawBitmap(shapeBitmap, null, rect, null);
                    continue;
                }
                // A cell without a shape is drawn only if it is near-white; all other such cells
                // stay transparent.
                if (Color.red(originalColor) < 250 || Color.green(originalColor) < 250 || Color.blue(originalColor) < 250) continue;
                // The white shape is built once, from the first near-white colour met, and reused
                // for every later near-white cell.
                if (whiteShape == null) {
                    Bitmap src = BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(
                            PremiumUtils.application.getResources(), this.currentMove.getColorShapeResId()), shapeSize, shapeSize, true);
                    Bitmap tint = BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(
                            PremiumUtils.application.getResources(), this.currentMove.getColorShapeBorderResId()), shapeSize, shapeSize, true);
                    whiteShape = ColorDataHelper.colorizeBitmap(src, tint, originalColor);
                    BitmapPoolHelper.releaseBitmap(tint);
                    BitmapPoolHelper.releaseBitmap(src);
                }
                if (whiteShape == null) continue;
                canvas.drawBitmap(whiteShape, null, rect, null);
            }
        }
        // The white shape, every colour shape and the canvas bitmap are all returned to the pool
        // once drawing ends.
        BitmapPoolHelper.releaseBitmap(whiteShape);
        for (Bitmap shape : shapeBitmaps.values()) {
            BitmapPoolHelper.releaseBitmap(shape);
        }
        shapeBitmaps.clear();
        BitmapUtils.saveBitmapToInternalStorage(PremiumUtils.application,
                DataBaseManager.getInstance().getSavedArtworkName(this.name), bitmap);
        BitmapPoolHelper.releaseBitmap(bitmap);
    }

    /**
     * Draws number text centred horizontally (the paint aligns CENTER) on an ARGB_4444 square.
     * selected picks the background described for fillPaint; unselected draws no background in
     * light mode. Returns null if allocation fails.
     */
    public final Bitmap createNumberBitmap(int tileSize, RectF rectF, float baseY, String string, boolean selected) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = ColorDataHelper.createBitmapSafe(tileSize, tileSize,
                Bitmap.Config.ARGB_4444);
        if (bitmap == null) {
            return null;
        }
        canvas.setBitmap(bitmap);
        if (selected) {
            if (this.isDarkMode) {
                // In dark mode fillPaint's colour is overwritten here, and each dark-mode branch
                // sets its own colour before drawing.
                this.fillPaint.setColor(Color.parseColor("#FF696F80"));
                this.fillPaint.setAlpha(255);
            }
            canvas.drawRect(rectF, this.fillPaint);
        } else if (this.isDarkMode) {
            this.fillPaint.setColor(Color.parseColor("#FF191B1F"));
            this.fillPaint.setAlpha(255);
            canvas.drawRect(rectF, this.fillPaint);
        }
        canvas.drawText(string, (float) tileSize / 2.0f, baseY, this.textPaint);
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Builds a map from colour to its position in selectedIds. If a colour occurs more than once,
     * the later put wins, so the last position is kept.
     */
    public final void sortByColorOrder(final ArrayList<PaintTile> list) {
        final HashMap<Integer, Integer> hashMap = new HashMap<Integer, Integer>();
        int position = 0;
        for (final Integer value : this.selectedIds) {
            hashMap.put(value, position);
            position++;
        }

        // 按颜色在 selectedIds 中的位置排序
        Collections.sort(list, new ColorOrderComparator(hashMap));
    }

    // 按缩放倍数为每种颜色生成形状图
    public final HashMap<Integer, Bitmap> buildShapeBitmaps(float size, final ColorShape colorShape) {
        // Returns one bitmap per tile, keyed by original colour and tinted with the current
        // colour. The caller must release them all, and the map is empty when no shape is given.
        final HashMap<Integer, Bitmap> hashMap = new HashMap<Integer, Bitmap>();
        // 没有形状不生成形状图
        if (colorShape == null) {
            return hashMap;
        }
        // Shapes are rendered at size × tileSize pixels, for example 4 × 40 = 160.
        float targetSize = size * tileSize;
        // 尺寸变化
        Bitmap bitmap = BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(PremiumUtils.application.getResources(),
                colorShape.getColorShapeResId()), targetSize, targetSize, true);
        Bitmap tint = BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(PremiumUtils.application.getResources(),
                colorShape.getColorShapeBorderResId()), targetSize, targetSize, true);
        ArrayList<PaintTile> list = new ArrayList<>();
        list.addAll(this.visibleTiles);
        list.addAll(this.hiddenTiles);
        for (PaintTile paintTile : list) {
            Bitmap colorizeBitmap = ColorDataHelper.colorizeBitmap(bitmap, tint, paintTile.priority);
            if (colorizeBitmap != null) {
                hashMap.put(paintTile.tieBreaker, colorizeBitmap);
            }
        }
        BitmapPoolHelper.releaseBitmap(tint);
        BitmapPoolHelper.releaseBitmap(bitmap);
        return hashMap;
    }

    // 去掉无效与重复的点击记录
    public final List filterValidClicks(final ArrayList list) {
        // When the count matches the load-time count, the same list object is returned unchanged.
        if (this.dragStartX == list.size()) {
            return list;
        }
        final ArrayList<Integer> list2 = new ArrayList<Integer>();
        DebugLog.logMessage(
                new StringBuilder().append("save bitmap progress error drawSize = ").append(
                        this.dragStartX).append(" click Draw size ").append(list.size()).toString());
        for (final Integer clickId : (ArrayList<Integer>) list) {
            final PaintRegion cell = this.cells.get(clickId);
            // Keeps the first occurrence of each id and drops ids whose cell is missing or
            // unnumbered; the contains check is a linear scan of the kept ids.
            if (cell != null && cell.index != -1 && !list2.contains(clickId)) {
                list2.add(clickId);
            }
        }
        return list2;
    }

    /**
     * Draws one square per cell into a thumbnail laid out like writeFinishedArtwork's, and also
     * builds a one-pixel-per-cell colour array for town pictures.
     */
    public final void saveProgressBitmap(boolean withBorder) {
        String name = DataBaseManager.getInstance().getSavedArtworkName(this.name);
        PremiumUtils.application.deleteFile(name);

        int border = withBorder ? this.redoCount : 0;

        // 每个色块在缩略图上的边长
        int unit = this.drawAreaSize / this.columns;

        int width = this.columns * unit + border * 2;
        int height = this.rows * unit + border * 2;

        // 创建画布
        Bitmap bitmap = ColorDataHelper.createBitmapSafe(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            return;
        }

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        int[] array = new int[this.columns * this.rows];
        RectF rectF = new RectF();
        for (int column = 0; column < this.columns; ++column) {
            for (int row = 0; row < this.rows; ++row) {
                final int index = column + row * this.columns;
                final PaintRegion cell = this.cells.get(index);
                if (cell == null) {
                    continue;
                }
                int number = cell.index;
                // Numbered filled cells use their fill colour, numbered unfilled cells use
                // cell.column, and unnumbered cells use cell.order.
                if (number != -1) {
                    int fillColor = cell.state;
                    if (fillColor != 0) {
                        array[index] = fillColor;
                        paint.setColor(fillColor);
                        // When getBitmap returns a live bitmap for the number, it replaces the
                        // square; otherwise the square falls through in the fill colour.
                        final Bitmap numberBitmap = this.getBitmap(number);
                        if (numberBitmap != null && !numberBitmap.isRecycled()) {
                            rectF.set((float) (border + column * unit), (float) (border + row * unit), (float) (border + unit + column * unit), (float) (border + unit + row * unit));
                            canvas.drawBitmap(numberBitmap, null, rectF, null);
                            continue;
                        }
                    } else {
                        array[index] = cell.column;
                        paint.setColor(cell.column);
                    }
                } else {
                    array[index] = cell.order;
                    paint.setColor(cell.order);
                }
                canvas.drawRect((float) (border + column * unit), (float) (border + row * unit), (float) (column * unit + border + unit), (float) (border + unit + row * unit), paint);
            }
        }

        // Town pictures also get a small image at native size. It is posted together with the
        // load-time filled count and whether that count equals the total.
        if (this.name.contains("town")) {
            String townName = DataBaseManager.getInstance().getTownSmallSavedArtworkName(this.name);
            PremiumUtils.application.deleteFile(townName);
            final Bitmap townBitmap = Bitmap.createBitmap(array, this.columns, this.rows, Bitmap.Config.ARGB_8888);
            BitmapUtils.saveBitmapToInternalStorage(PremiumUtils.application, townName, townBitmap);
            DebugLog.logWithTag("zjx", new StringBuilder().append("onTownPicDrawRefresh ").append(this.name).toString());
            ((LiveDataApi) LiveDataBus.createProxy(LiveDataApi.class)).onTownPicDrawRefresh().postValue(new LiveDataTown(townBitmap, this.name, this.dragStartX, this.dragStartX == this.dragStartY));
        }

        // Writes the thumbnail under the name deleted at the start, then returns its bitmap to the
        // pool.
        BitmapUtils.saveBitmapToInternalStorage(PremiumUtils.application, name, bitmap);
        BitmapPoolHelper.releaseBitmap(bitmap);
    }
}
