package com.melritor.adapter;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.no.color.R;

import app.share.DragJigsawItemTouchListener;
import app.share.DragJigsawUnlockDialogHelper;

/**
 * Bottom list of the drag-jigsaw screen: the unlocked pieces (piece file paths) still to be put
 * on the board. Touching a piece starts its drag; while the daily jigsaw is done a touch opens
 * the unlock dialog instead.
 */
public class DragBottomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DragJigsawPresenter presenter;
    public DragJigsawUnlockDialogHelper lockListener;
    public DragJigsawItemTouchListener dragListener;
    public boolean dailyComplete;
    /** Side of a piece in px, the size of a board cell; 0 until the screen has measured it. */
    public int itemSize;

    public DragBottomAdapter() {
        super(R.layout.adapter_drag_bottom_item_layout);
    }

    /** Takes the presenter and shows its list of the unlocked pieces not on the board (the same list, so its changes show). */
    public void setPresenter(DragJigsawPresenter presenter) {
        this.presenter = presenter;
        setNewData(presenter.getPinTuSubPath());
    }

    public void setLockListener(DragJigsawUnlockDialogHelper lockListener) {
        this.lockListener = lockListener;
    }

    public void setDragListener(DragJigsawItemTouchListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setDailyComplete(boolean dailyComplete) {
        if (this.dailyComplete != dailyComplete) {
            this.dailyComplete = dailyComplete;
            notifyDataSetChanged();
        }
    }

    /** Drops the links to the screen once it is destroyed. */
    public void release() {
        presenter = null;
        lockListener = null;
        dragListener = null;
    }

    /** A child view of the item at position in recyclerView, or null when it is not laid out. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        if (itemSize > 0) {
            View container = helper.getView(R.id.jigsaw_container);
            container.getLayoutParams().width = itemSize;
            container.getLayoutParams().height = itemSize;
            container.requestLayout();
        }
        ImageView content = helper.getView(R.id.content);
        content.setImageBitmap(BitmapFactory.decodeFile(item));
        helper.getView(R.id.unclicked_mark).setVisibility(dailyComplete ? View.VISIBLE : View.GONE);
        helper.itemView.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            if (dailyComplete) {
                if (lockListener != null) {
                    lockListener.showUnlockDateDialog();
                }
            } else if (dragListener != null) {
                dragListener.onStartDrag(helper);
            }
            return true;
        });
    }
}
