package com.melritor.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColorItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Rounds dp to whole pixels, e.g. 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, so 14px.
        int dp5 = (int) (5 * view.getContext().getResources().getDisplayMetrics().density + 0.5f);
        int dp13 = (int) (13 * view.getContext().getResources().getDisplayMetrics().density + 0.5f);
        // The first item gets the wide 13dp gap on its left, the last on its right; the rest get 5dp on both sides.
        if(parent.getChildAdapterPosition(view) == 0){
            outRect.left = dp13;
            outRect.right = dp5;
        }else if(parent.getChildAdapterPosition(view) == state.getItemCount() - 1){
            outRect.left = dp5;
            outRect.right = dp13;
        }else {
            outRect.left = dp5;
            outRect.right = dp5;
        }
    }
}
