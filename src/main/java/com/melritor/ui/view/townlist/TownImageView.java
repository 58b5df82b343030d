package com.melritor.ui.view.townlist;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.no.color.R;

import app.data.DataFiles;

/**
 * A town's preview picture in the town list, shown in grey while the town is locked.
 */
public class TownImageView extends AppCompatImageView {
    public TownImageView(Context context) {
        super(context);
        setAdjustViewBounds(true);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /** Loads the preview (a path relative to the download folder). */
    public void loadPreview(String preview) {
        Glide.with(getContext()).load(DataFiles.downloadBase + preview)
                .placeholder(R.drawable.town_place_hold).error(R.drawable.town_place_hold).into(this);
    }

    public void setGray(boolean gray) {
        if (gray) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            clearColorFilter();
        }
    }
}
