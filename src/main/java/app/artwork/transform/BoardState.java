/*
 * Holds the mutable state of one colouring board: grid size, cell and tile collections, zoom and
 * pan, touch tracking, the current move and the finish flags. Callers read and write the public
 * fields directly. The methods are mostly accessors, plus two tile lookups and a synchronized
 * queue of ids.
 */
package app.artwork.transform;

import android.graphics.Bitmap;
import android.util.SparseArray;

import melranix.ColorShape;
import melranix.PaintRegion;
import melranix.PaintTile;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BoardState
{
    /**
     * Insertion-ordered, so iteration follows the order ids were added, and a duplicate id is
     * ignored.
     */
    public final LinkedHashSet<Integer> selectedIds = new LinkedHashSet<>();

    public int rows;
    public int columns;

    public int[] cellIds;
    public final float maxZoom = 6;
    public ArrayList<PaintTile> visibleTiles;
    public ArrayList<PaintTile> hiddenTiles;

    public ArrayList<PaintRegion> activeCells;
    public ArrayList<PaintRegion> dirtyCells;

    public SparseArray<PaintTile> tileMap;

    public SparseArray<PaintRegion> cells;
    public ArrayList<PaintRegion> pendingCells;
    public ArrayList pendingIds;

    public int frameIndex;
    public int lastIndex;
    public int cellCount;
    /** Pixels per picture cell on the canvas (by column count). */
    public int tileSize;
    /** Time spent colouring this picture, in ms. */
    public int hitCount;

    public float zoom;
    public float offsetX;
    public float offsetY;

    public boolean active;

    public boolean ready;
    public boolean finished;

    public int selectionState = 0;

    public int dragStartX = 0;
    public int dragStartY = 0;
    public int touchDownTime = 0;
    public int touchCount = 0;
    public ColorShape currentMove;

    public List<ColorShape> moves;

    public int redoCount = 0;
    public String name;

    /**
     * Appends id under a lock on the list and returns the new queue length. Returns 0 without
     * queuing when the list has not been created.
     */
    public final int enqueueId(int id) {

        ArrayList ids = this.pendingIds;
        if(ids == null) return 0;

        synchronized(ids) {
            pendingIds.add(Integer.valueOf(id));
            return pendingIds.size();
        }
    }

    /**
     * Returns the tile's full bitmap, or null when findTileById finds no tile.
     */
    public final Bitmap getBitmap(int id) {
        PaintTile tile = this.findTileById(id);
        Bitmap bitmap;
        if (tile != null) {

            bitmap = tile.fullBitmap;
        } else {
            bitmap = null;
        }

        return bitmap;
    }

    public final ColorShape getCurrentMove() {

        return this.currentMove;
    }

    public final int getSelectionState() {
        return this.selectionState;
    }

    public final String getName() {

        return this.name;

    }

    public final int getRows() {
        return this.rows;

    }

    public final int getColumns() {
        return this.columns;

    }

    public final int getRedoCount() {
        return this.redoCount;


    }

    /**
     * Visible tiles are searched before hidden ones, so when both lists hold a tile with the same
     * priority and tieBreaker, the visible one wins. Returns null when neither list has a match or
     * both lists are null. priority is unboxed only while comparing, so a null argument throws
     * only once a list has a tile to compare.
     */
    public final PaintTile findTile(Integer priority, int tieBreaker) {

        if(visibleTiles != null) {
            for(PaintTile tile : this.visibleTiles) {

                if ( tile.priority == priority.intValue()) {
                    if (tile.tieBreaker == tieBreaker) {
                        return tile;
                    }
                }
            }
        }

        if (hiddenTiles != null) {
            for(PaintTile tile : this.hiddenTiles) {
                if (tile.priority == priority.intValue()) {
                    if (tile.tieBreaker == tieBreaker) {
                        return tile;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Tries the id-keyed tileMap first. On a miss it scans visible tiles and then hidden tiles for
     * one whose progress equals id, so a tile absent from the map can still be found. Returns null
     * when nothing matches.
     */
    public final PaintTile findTileById(int id) {

        if(tileMap != null) {
            PaintTile tile = this.tileMap.get(id);
            if (tile != null) {
                return tile;
            }
        }

        if (this.visibleTiles != null) {
            for(PaintTile tile : this.visibleTiles) {
                if (tile.progress == id) {
                    return tile;
                }
            }
        }

        if (this.hiddenTiles != null) {
            for(PaintTile tile : this.hiddenTiles) {
                if (tile.progress == id) {
                    return tile;
                }
            }
        }

        return null;
    }

    public final ArrayList<PaintTile> getVisibleTiles() {

        return this.visibleTiles;
    }

    public final ArrayList<PaintTile> getHiddenTiles() {

        return this.hiddenTiles;
    }

    public final ArrayList<PaintRegion> getActiveCells() {
        return this.activeCells;
    }

    public final boolean getFinished() {
        return this.finished;

    }

    public final boolean getReady() {
        return this.ready;
    }

    /**
     * Finishing is one-way here; nothing in this class clears the flag.
     */
    public final void markFinished() {
        this.finished = true;
    }

    public final void setCurrentMove( ColorShape value) {
        this.currentMove = value;
    }
}
