/*
 * Shows a music picker as a custom dialog: a three-column grid of RecyclerMusicAdapter items with
 * spacing decorations, and an OK view with a scale touch effect. onCreateDialog inflates the
 * layout, builds the dialog, binds the views to the fields and then configures them. The fields
 * are only usable after that binding step. The binder is released in onDestroy, and the binding's
 * click handlers close the dialog through dismiss.
 */
package com.melritor.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.no.color.R;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.melritor.ui.view.ContextUtils;
import com.melritor.ui.view.Dialog2;

public class MusicFragment extends DialogFragment {


    public RecyclerView mRvMusic;
    public TextView mTvOk;
    public Unbinder unbinder;

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent; the view is handed to the dialog builder as its content.
        View view = View.inflate(getActivity(), R.layout.dialog_music, null);
        Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(getActivity());
        builder.setContentView(view, true);
        Dialog2 dialog2 = new Dialog2(builder);
        // Binding must come before the next lines, which use mTvOk and mRvMusic.
        unbinder = ButterKnife.bind(this, view);
        mTvOk.setOnTouchListener(new ScaleTouchListener());
        mRvMusic.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        RecyclerMusicAdapter musicAdapter = new RecyclerMusicAdapter(getActivity(), R.layout.item_bgm_dialog);
        mRvMusic.setAdapter(musicAdapter);

        // Spacing is given in dp and converted to pixels for the decoration.
        int inseparableWidth = ContextUtils.dpToPx(getActivity(), 7.5f);
        int inseparableHeight = ContextUtils.dpToPx(getActivity(), 15);
        GridDividerItemDecoration inseparableItemDecoration = new GridDividerItemDecoration(1, 1, inseparableWidth, 0, inseparableWidth, inseparableHeight, true);
        mRvMusic.addItemDecoration(inseparableItemDecoration);

        return dialog2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreateDialog.
        unbinder.unbind();
    }


}
