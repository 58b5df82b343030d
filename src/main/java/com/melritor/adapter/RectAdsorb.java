package com.melritor.adapter;

import android.graphics.RectF;

import com.melritor.mvp.presenter.DragJigsawPresenter;

/**
 * One cell of the jigsaw board in window coordinates: the piece it holds and the piece that
 * belongs there. A dragged piece snaps ("adsorbs") into the cell it is dropped on.
 */
public class RectAdsorb {
    public final DragContentItemAdapter.DragContentSortItemAdapter adapter;
    public final DragJigsawPresenter presenter;
    public RectF rectF = new RectF();
    public int index;
    /** Piece index shown in the cell, -1 while the cell is empty. */
    public int currentPosition = -1;

    public RectAdsorb(DragContentItemAdapter.DragContentSortItemAdapter adapter, DragJigsawPresenter presenter) {
        this.adapter = adapter;
        this.presenter = presenter;
    }

    public RectF getRectF() {
        return rectF;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }

    /** Sets the cell index and takes the piece the board shows there. */
    public void setIndex(int index) {
        this.index = index;
        currentPosition = adapter != null ? adapter.getPieceAt(index) : -1;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Cells are numbered like the pieces, row by row, so cell i takes piece i. */
    public int getCorrectPosition() {
        return index;
    }

    /** Empties the cell, as when the next stage of the jigsaw is unlocked. */
    public void reset() {
        currentPosition = -1;
    }

    @Override
    public String toString() {
        return "RectAdsorb{index=" + index + ", current=" + currentPosition + ", rect=" + rectF + "}";
    }
}
