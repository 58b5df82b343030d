/*
 * Holds the paint grid's model: a map from cell index to box, sized from a DiySize, plus the undo
 * and redo step lists and the view's scale values. The constructor picks a cell size from the grid
 * width, derives the content size and scales from the screen width, then builds every box in
 * white. Tools record edits with pushStep, which appends to the redo list and empties the undo
 * list. undoStep reverses a step in place by swapping colours, so applying the same step again
 * restores it. The step lists are created on first access.
 */
package app.diy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.bean.DiySize;
import com.gardebex.free_diy.common.Step;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class DiyDataHelper {
    public final Lazy selectColorList;
    /**
     * Grid size in cells, taken from the DiySize passed to the constructor.
     */
    public final int width;
    public final int height;
    /**
     * Grid size in pixels at the large cell size; for example, 120 cells of 30 pixels give 3600.
     */
    public final float contentWidth;
    public final float contentHeight;
    public final Lazy onePixelWidth;
    public final Lazy onePixelSmallWidth;
    public int selectedIndex;
    public final Lazy undoSteps;
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    public final ArrayList<Step> getUndoSteps() {
        return (ArrayList)this.undoSteps.getValue();
    }
    public final Lazy redoSteps;
    public final ArrayList<Step> getRedoSteps() {
        return (ArrayList)this.redoSteps.getValue();
    }

    /**
     * Returns a new list holding the stored steps first, then this session's redo steps, so
     * changing it leaves both sources untouched.
     */
    public final ArrayList<Step> getAllSteps() {
        ArrayList list = new ArrayList<Step>(getDbRedoSteps());
        list.addAll(this.getRedoSteps());
        return list;
    }

    public final Lazy dbRedoSteps;
    public final ArrayList<Step> getDbRedoSteps() {
        return (ArrayList)this.dbRedoSteps.getValue();
    }
    public final HashMap<Integer, DiyBox> boxes;
    public float minScale;
    public float scale;
    public final void pushStep(int colorId, int[] indices, int[] oldColor, boolean changeCount) {
        // Copies the arrays so that a caller reusing or clearing its own arrays cannot alter the
        // recorded step.
        int[] indicesCopy = Arrays.copyOf(indices, indices.length);
        int[] oldColorCopy = Arrays.copyOf(oldColor, oldColor.length);
        Step step = new Step(indicesCopy, oldColorCopy, colorId, changeCount);
        this.getUndoSteps().clear();
        this.getRedoSteps().add(step);
    }
    public final int getOnePixelWidth() {
        return ((Number)this.onePixelWidth.getValue()).intValue();
    }
    public final int getOnePixelSmallWidth() {
        return ((Number)this.onePixelSmallWidth.getValue()).intValue();
    }

    public static final int COLOR_WHITE = Color.parseColor("#ffffff");
    public static final int COLOR_LIGHT_GRAY = Color.parseColor("#e1e1e1");

    public static final class ColorUtils2 {
        public static int getBackgroundColor() {
            return DiyDataHelper.COLOR_WHITE;
        }
    }

    // Swaps each box's current color with the color stored in the step
    public final void undoStep(Step step) {
        // Number of boxes in the step; indices and old colours are parallel arrays.
        int stepId = step.getIndices().length;

        for(int index= 0; index < stepId; ++index) {
            // An index with no box is skipped, and its stored colour is left as it was.
            DiyBox sData = this.boxes.get(step.getIndices()[index]);
            if (sData != null) {
                int oldColorID = sData.getMDrawColor();
                sData.setMDrawColor(step.getOldColors()[index]);
                // Writing the replaced colour back into the step means a second call swaps again,
                // so one step serves both undo and redo.
                step.getOldColors()[index] = oldColorID;
            }
        }
    }
    public DiyDataHelper(DiySize diySize,final Context context) {

        super();
        // These defaults are overwritten below once the screen width is known.
        this.scale = 1.0F;
        this.minScale = 0.7F;
        this.width = diySize.getWidth();
        this.height = diySize.getHeight();
        this.boxes = new HashMap<>();
        this.selectColorList = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new ArrayList<Integer>();
            }
            ;
        });
        this.dbRedoSteps = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new ArrayList<Step>();
            }
        });
        this.redoSteps = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new ArrayList<Step>();
            }
        });
        this.undoSteps = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new ArrayList<Step>();
            }
        });
        this.onePixelWidth = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // Maps grid width to cell pixels: below 80 gives 40, below 100 gives 35, below 150
                // gives 30, below 200 gives 20, below 250 gives 16, below 300 gives 14, below 350
                // gives 12, below 450 gives 9, below 500 gives 8, below 600 gives 7, below 700
                // gives 6, and anything else gives 5.
                final int num = width;
                int pixelWidth;
                if (num < 40) {
                    pixelWidth = 40;
                } else if (num < 60) {
                    pixelWidth = 40;
                } else if (num < 80) {
                    pixelWidth = 40;
                } else if (num < 100) {
                    pixelWidth = 35;
                } else if (num < 150) {
                    pixelWidth = 30;
                } else if (num < 200) {
                    pixelWidth = 20;
                } else if (num < 250) {
                    pixelWidth = 16;
                } else if (num < 300) {
                    pixelWidth = 14;
                } else if (num < 350) {
                    pixelWidth = 12;
                } else if (num < 450) {
                    pixelWidth = 9;
                } else if (num < 500) {
                    pixelWidth = 8;
                } else if (num < 550 || num < 600) {
                    pixelWidth = 7;
                } else if (num < 650 || num < 700) {
                    pixelWidth = 6;
                } else {
                    pixelWidth = 5;
                }

                return pixelWidth;
            }
        });
        this.onePixelSmallWidth = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // Uses integer division. A 1080-pixel screen with width 120 gives 1080 / 4 = 270,
                // then 270 / 120 = 2. Widths above 270 give 0, and a width of 0 throws
                // ArithmeticException.
                return context.getResources().getDisplayMetrics().widthPixels / 4 / width;
            }
        });
        this.contentWidth = (float)(this.getOnePixelWidth() * this.width * 1);
        this.contentHeight = (float)(this.getOnePixelWidth() * this.height * 1);
        float scale = (float)(context.getResources().getDisplayMetrics().widthPixels * 1);
        // Scale at which the full grid width fills the screen: 1080 / 3600 = 0.3.
        this.minScale = scale / this.contentWidth;
        // Starting scale that shows about 14 cells across the screen: 1080 / (30 * 14) is about
        // 2.57.
        this.scale = scale / (float)(this.getOnePixelWidth() * 14);

        int col = 0;

        for(int colNum = width; col < colNum; ++col) {
            for(int row = 0; row < this.height; ++row) {
                int left = this.getOnePixelWidth() * col;
                int top = this.getOnePixelWidth() * row;
                int smallLeft = this.getOnePixelSmallWidth() * col;
                int smallTop = this.getOnePixelSmallWidth() * row;
                Rect bigRect = new Rect(left, top, left + this.getOnePixelWidth(), top + this.getOnePixelWidth());
                Rect smallRect = new Rect(smallLeft, smallTop, smallLeft + this.getOnePixelSmallWidth(), smallTop + this.getOnePixelSmallWidth());
                // Index is row-major, row * width + col. With width 120, column 5 of row 2 is
                // index 245, and at 30-pixel cells its big rect runs from (150, 60) to (180, 90).
                // Both colours start white.
                DiyBox strcut = new DiyBox(COLOR_WHITE, COLOR_WHITE, row * colNum + col, bigRect, smallRect, col, row);
                this.boxes.put(strcut.getMColorIndex(), strcut);
            }
        }
    }
}
