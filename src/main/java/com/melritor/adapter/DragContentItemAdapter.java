package com.melritor.adapter;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.no.color.R;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsEvents;
import app.util3.DebugLog;

/**
 * Pages of the drag-jigsaw screen, one jigsaw each: a 4x4 board (sortRecycleView) showing the
 * pieces in the cells they were put in. While a page is "selected" its board previews the whole
 * picture, every piece in its own cell.
 */
public class DragContentItemAdapter extends BaseQuickAdapter<PinTuDb, BaseViewHolder> {
    public DragJigsawPresenter presenter;
    public int selectedPosition = -1;

    public DragContentItemAdapter() {
        super(R.layout.adapter_drag_content_item_layout);
    }

    public void bindPresenter(DragJigsawPresenter presenter) {
        this.presenter = presenter;
        setNewData(presenter.pinTuList);
    }

    /** Turns the whole-picture preview of the page at position on or off. */
    public void setItemSelected(int position, boolean selected) {
        int old = selectedPosition;
        selectedPosition = selected ? position : -1;
        if (old != -1 && old != selectedPosition) {
            notifyItemChanged(old, "notify");
        }
        notifyItemChanged(position, "notify");
    }

    /** Drops the link to the presenter once the screen is destroyed. */
    public void destroy() {
        presenter = null;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PinTuDb item) {
        RecyclerView board = helper.getView(R.id.sortRecycleView);
        List<Integer> sortTypes;
        if (helper.getAdapterPosition() == selectedPosition) {
            sortTypes = new ArrayList<>();
            for (int cell = 0; cell <= DragJigsawPresenter.LOCK_INDEX_MAX; cell++) {
                sortTypes.add(cell);
            }
        } else if (presenter != null && item == presenter.currentPinTu) {
            sortTypes = presenter.getSortIndexList();
        } else {
            sortTypes = readSort(item);
        }
        if (board.getLayoutManager() == null) {
            board.setLayoutManager(new GridLayoutManager(board.getContext(), 4));
        }
        board.setAdapter(new DragContentSortItemAdapter(sortTypes, AnalyticsEvents.getFileBaseName(item.getPath())));
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, PinTuDb item, @NonNull List<Object> payloads) {
        convert(helper, item);
    }

    private static List<Integer> readSort(PinTuDb item) {
        List<Integer> list = null;
        if (item.getPositionSort() != null && !item.getPositionSort().isEmpty()) {
            list = (List<Integer>) DebugLog.fromJsonType(item.getPositionSort(), new TypeToken<List<Integer>>() {}.getType());
        }
        return list != null ? list : new ArrayList<>();
    }

    /** The 16 cells of one board; a cell shows its piece, or stays empty for -1. */
    public static class DragContentSortItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Integer> sortTypes;
        public final String baseName;

        public DragContentSortItemAdapter(List<Integer> sortTypes, String baseName) {
            this.sortTypes = sortTypes;
            this.baseName = baseName;
        }

        /** Piece index in cell, -1 when the cell is empty. */
        public int getPieceAt(int cell) {
            return cell < sortTypes.size() ? sortTypes.get(cell) : -1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView cell = new ImageView(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Square, as high as its column is wide, whether it holds a piece or not.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.setScaleType(ImageView.ScaleType.FIT_XY);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int piece = getPieceAt(position);
            ((ImageView) holder.itemView).setImageBitmap(piece < 0 ? null
                    : BitmapFactory.decodeFile(DragJigsawModel.getPiecePath(piece, baseName)));
        }

        @Override
        public int getItemCount() {
            return DragJigsawPresenter.LOCK_INDEX_MAX + 1;
        }
    }
}
