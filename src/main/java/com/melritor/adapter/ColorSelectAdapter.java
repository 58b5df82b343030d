/*
 * Shows a row of palette colors, each bound to a SelectColorView with its color, a 1-based number
 * and a finished flag image driven by finishFlags, a list kept parallel to colors. selectedIndex
 * decides which item draws as selected, and setSelectedIndex also arms two one-shot animations
 * that the next binds of the new and the old selected item consume. A tap on an item, or a
 * JUMP_COLOR_IND payload sent by notifyJumpToColor, hands position, color and index to
 * ColorActivity.selectColor, with the last argument false for taps and true for jumps.
 */
package com.melritor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.R;
import com.melritor.ui.activity.ColorActivity;
import com.melritor.ui.view.ActivityColorSelectListener;
import com.melritor.ui.view.SelectColorView;
import com.melritor.ui.view.ViewHolderAnimEndListener;
import com.melritor.ui.view.ViewHolderBounceListener;

import java.util.ArrayList;
import java.util.List;

public class ColorSelectAdapter extends RecyclerView.Adapter<ColorSelectAdapter.ColorViewHolder> {
    /**
     * Once set, this must be an ActivityColorSelectListener, because the click handler casts it to
     * reach the activity; while it is null, taps do nothing.
     */
    public OnColorSelectListener listener;
    public ColorActivity activity;
    public ArrayList<Integer> colors;
    /**
     * One flag per color, all false at construction; callers change entries through
     * getFinishFlags, and the next bind of that position shows or hides the flag.
     */
    public ArrayList<Boolean> finishFlags;
    /**
     * Both start at 0, the first color; previousIndex is whatever was selected before the last
     * setSelectedIndex call.
     */
    public int selectedIndex = 0;
    public int previousIndex = 0;
    /**
     * One-shot switches: animateSelect is cleared when the selected item binds and animateBounce
     * when the previous item binds, so each animation plays once per selection change.
     */
    public boolean animateSelect = false;
    public boolean animateBounce = false;

    public ColorSelectAdapter(ColorActivity activity, ArrayList<Integer> colors) {
        this.activity = activity;
        this.colors = colors;

        finishFlags = new ArrayList<>();
        for (int i = 0; i < colors.size(); i++) {
            finishFlags.add(false);
        }
    }

    public ArrayList<Boolean> getFinishFlags() {
        return finishFlags;
    }

    /**
     * Only records the change and arms both animations; nothing redraws until the caller notifies
     * the adapter. Example: with 2 selected, setSelectedIndex(5) leaves previous 2 and selected 5.
     */
    public void setSelectedIndex(int index) {
        animateSelect = true;
        animateBounce = true;
        previousIndex = selectedIndex;
        selectedIndex = index;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ColorViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_color, parent, false);
        return new ColorViewHolder(v);
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    public void notifyJumpToColor(int pos) {
        this.notifyItemChanged(pos, "JUMP_COLOR_IND");
    }

    private static final String JUMP_COLOR_IND = "JUMP_COLOR_IND";

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base call runs the full bind first, so the item is redrawn before the activity hears
        // of the jump; payloads without the marker only cause that redraw.
        super.onBindViewHolder(holder, position, payloads);
        for (Object obj : payloads) {
            if (JUMP_COLOR_IND.equals(obj)) {
                activity.selectColor(position, colors.get(position), holder.colorView.getColorIndex(), true);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, final int position) {
        // Holders are reused, so every bind resets visibility, color and selection instead of
        // keeping the previous item's state.
        holder.colorView.setVisibility(View.VISIBLE);
        holder.finishImage.setVisibility(View.VISIBLE);
        holder.colorView.setColor(colors.get(position));
        // The shown number is 1-based: position 0 shows 1.
        holder.colorView.setColorIndex(position + 1);

        holder.colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // the listener forwards the selection to the activity it holds
                    ((ActivityColorSelectListener) listener).activity.selectColor(position, colors.get(position), holder.colorView.getColorIndex(), false);
                }
            }
        });

        if (position != selectedIndex) {
            holder.colorView.setSelect(false);
        } else {
            holder.colorView.setSelect(true);
        }

        // grow the newly selected color, shrink the previously selected one
        if (position == selectedIndex && animateSelect) {
            // Grows from 0.8 to 1.0 around the center in 200 ms; built once per holder and reused,
            // and fill-after keeps the final scale.
            if (holder.bounceAnimation == null) {
                holder.bounceAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                holder.bounceAnimation.setFillAfter(true);
                holder.bounceAnimation.setDuration(200);
                holder.bounceAnimation.setAnimationListener(new ViewHolderAnimEndListener(holder));
            }

            holder.colorView.startAnimation(holder.bounceAnimation);
            animateSelect = false;
            // Selecting the same position again makes previous equal selected, so the shrink is
            // cancelled and only the grow plays.
            if (position == previousIndex) {
                animateBounce = false;
            }
        } else if (position == previousIndex && animateBounce) {
            if (holder.selectAnimation == null) {
                // Shrinks from 1.25 to 1.0 in 300 ms on the formerly selected item, also built
                // once per holder.
                holder.selectAnimation = new ScaleAnimation(1.25f, 1.0f, 1.25f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                holder.selectAnimation.setFillAfter(true);
                holder.selectAnimation.setDuration(300);
                holder.selectAnimation.setAnimationListener(new ViewHolderBounceListener(holder));
            }

            holder.colorView.startAnimation(holder.selectAnimation);
            animateBounce = false;
        }

        if (finishFlags.get(position)) {
            // Bright colors get the dark flag drawable and other colors the regular one; setFinish
            // mirrors the flag into the color view.
            if (holder.colorView.getIsBrightColor()) {
                holder.finishImage.setImageResource(R.drawable.finish_flag_dark);
            } else {
                holder.finishImage.setImageResource(R.drawable.finish_flag);
            }
            holder.finishImage.setVisibility(View.VISIBLE);
            holder.colorView.setFinish(true);
        } else {
            holder.finishImage.setVisibility(View.GONE);
            holder.colorView.setFinish(false);
        }
    }

    public interface OnColorSelectListener {
    }

    /**
     * The two animations stay null until first needed, then live as long as the holder.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public SelectColorView colorView;
        public ImageView finishImage;
        public ScaleAnimation selectAnimation;
        public ScaleAnimation bounceAnimation;

        public ColorViewHolder(View area) {
            super(area);
            colorView = area.findViewById(R.id.iv_color);
            finishImage = area.findViewById(R.id.iv_finish);
        }
    }
}
