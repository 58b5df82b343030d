/*
 * Holds the views of the item_select_color layout: a ConstraintLayout root, a done ImageView, an
 * inner ConstraintLayout and a SelectColorView. inflate creates the tree and defers to bind. bind
 * resolves the three children by ID and throws if one is absent, so a returned binding never has
 * an unresolved field.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.SelectColorView;

public final class ItemSelectColorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ConstraintLayout lySelect;

    @NonNull
    public final SelectColorView selectorColor;

    public ItemSelectColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDone,
            @NonNull ConstraintLayout lySelect, @NonNull SelectColorView selectorColor) {
        this.rootView = rootView;
        this.ivDone = ivDone;
        this.lySelect = lySelect;
        this.selectorColor = selectorColor;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument inflate with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; the parent, if any,
        // only shapes its layout parameters.
        View root = inflater.inflate(R.layout.item_select_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectColorBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run in the order ivDone, lySelect, selectorColor. When more than one is missing,
        // the earliest in this order is the one named.
        missingId: {
            id = R.id.iv_done;
            ImageView ivDone = rootView.findViewById(id);
            if (ivDone == null) {
                missingId = "ivDone";
                break missingId;
            }

            id = R.id.ly_select;
            ConstraintLayout lySelect = rootView.findViewById(id);
            if (lySelect == null) {
                missingId = "lySelect";
                break missingId;
            }

            id = R.id.selector_color;
            // The result is assigned to a SelectColorView, so a view of another class under
            // selector_color fails with ClassCastException.
            SelectColorView selectorColor = rootView.findViewById(id);
            if (selectorColor == null) {
                missingId = "selectorColor";
                break missingId;
            }

            return new ItemSelectColorBinding((ConstraintLayout) rootView, ivDone, lySelect,
                    selectorColor);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
