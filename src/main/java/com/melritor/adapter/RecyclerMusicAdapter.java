/*
 * Shows a fixed list of eight background-music choices. Each row has a thumbnail drawable found by
 * name, a play toggle and a selected mark. The selected index is read from the BGM_INDEX
 * preference on every bind, so a new selection only shows after the rows are rebound. Row 0 never
 * shows the play toggle, and in dark mode its thumbnail and selected mark use dark variants.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.artwork.transform.BgmPlayer;
import app.common.PreferenceHelpersKt;
import app.glide2.GlideRequests;
import app.listeners.MultiActionClickListener3;
import app.task2.UserTaskManager;
import app.ui.click.BgmSelectClickListener;
import app.util3.NightModeUtil;

import com.bumptech.glide.Glide;
import com.melritor.ui.view.ToggleImageView;

public class RecyclerMusicAdapter extends RecyclerView.Adapter<RecyclerMusicAdapter.MusicViewHolder> {
    public final Application application;
    @LayoutRes
    public final int layoutId;
    public final boolean isDarkMode;
    public final UserTaskManager callback;

    public RecyclerMusicAdapter(@NonNull Application application, @LayoutRes int layoutId, UserTaskManager callback) {
        this.application = application;
        this.layoutId = layoutId;
        this.callback = callback;
        // Dark mode is read once here, so a theme change needs a new adapter.
        this.isDarkMode = NightModeUtil.isNightMode(application);
    }

    @NonNull
    @Override
    public final MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View safeFrame = LayoutInflater.from(application).inflate(layoutId, parent, false);
        return new MusicViewHolder(safeFrame);
    }

    @Override
    public final void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {
        int bgmIndex = PreferenceHelpersKt.getInt(application, 0, "BGM_INDEX");

        // For example, position 3 looks up drawable thumb_bgm_3, and position 0 in dark mode looks
        // up thumb_bgm_0_dark. getIdentifier returns 0 when no such drawable exists.
        String resName = "thumb_bgm_" + position;

        if (position == 0 && isDarkMode) {
            resName += "_dark";
            holder.selectedView.setImageResource(R.drawable.music_selected_dark);
        }

        int imgId = application.getResources().getIdentifier(resName, "drawable", application.getPackageName());
        ((GlideRequests) Glide.with(application)).loadResource(imgId).into(holder.thumbView);

        int visValue = View.GONE;
        // The play toggle appears only on the selected row, and never on row 0.
        if (bgmIndex == position && position != 0) {
            visValue = View.VISIBLE;
        }

        holder.playToggle.setVisibility(visValue);
        // The checked state mirrors the global BgmPlayer, not this row.
        holder.playToggle.setChecked(BgmPlayer.InstanceHolder.INSTANCE.isPlaying());
        holder.playToggle.setOnClickListener(new MultiActionClickListener3(2, this, holder));

        // Both branches do the same thing: the selected mark shows whenever the stored index
        // equals this position.
        if (bgmIndex == position && position == 0) {
            holder.selectedView.setVisibility(View.VISIBLE);
        } else if (bgmIndex == position) {
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.selectedView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new BgmSelectClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at 8, so thumbnails thumb_bgm_0 through thumb_bgm_7 must exist.
        return 8;
    }

    public static final class MusicViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbView;
        public final ToggleImageView playToggle;
        public final ImageView selectedView;

        public MusicViewHolder(View view) {
            super(view);
            this.thumbView = view.findViewById(R.id.ivThumb);
            this.playToggle = view.findViewById(R.id.ivPlay);
            this.selectedView = view.findViewById(R.id.ivSelected);
        }
    }
}
