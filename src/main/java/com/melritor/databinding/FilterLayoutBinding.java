/*
 * Wraps the views of the filter_layout resource as typed fields: a ConstraintLayout root, a back
 * ImageView, two CustomTextViews and a RecyclerView. Both inflate methods create the view tree and
 * then hand it to bind. bind finds every required child by ID and passes them to the constructor.
 * The fields are final and assigned once, so an instance refers to the same views for as long as
 * it lives.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class FilterLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView colorFilterBack;

    @NonNull
    public final CustomTextView colorFilterSave;

    @NonNull
    public final RecyclerView colorShapeFilterRecycleView;

    @NonNull
    public final CustomTextView title;

    public FilterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView colorFilterBack, @NonNull CustomTextView colorFilterSave,
            @NonNull RecyclerView colorShapeFilterRecycleView, @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.colorFilterBack = colorFilterBack;
        this.colorFilterSave = colorFilterSave;
        this.colorShapeFilterRecycleView = colorShapeFilterRecycleView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the new root, but attachToRoot is false here,
        // so inflate returns the layout's own root rather than the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.filter_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw below. Checks run in
        // field order, so only the first missing ID is reported.
        missingId: {
            id = R.id.color_filter_back;
            ImageView colorFilterBack = rootView.findViewById(id);
            if (colorFilterBack == null) {
                missingId = "colorFilterBack";
                break missingId;
            }

            id = R.id.color_filter_save;
            CustomTextView colorFilterSave = rootView.findViewById(id);
            if (colorFilterSave == null) {
                missingId = "colorFilterSave";
                break missingId;
            }

            id = R.id.color_shape_filterRecycleView;
            RecyclerView colorShapeFilterRecycleView = rootView.findViewById(id);
            if (colorShapeFilterRecycleView == null) {
                missingId = "colorShapeFilterRecycleView";
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = rootView.findViewById(id);
            if (title == null) {
                missingId = "title";
                break missingId;
            }

            // Requires the root itself to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FilterLayoutBinding((ConstraintLayout) rootView, colorFilterBack,
                    colorFilterSave, colorShapeFilterRecycleView, title);
        }
        // Reached only by a break. If, say, color_filter_save is absent, the message ends in
        // colorFilterSave, which is the field name rather than the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
