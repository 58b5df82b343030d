/*
 * Shows a fixed-size preview dialog for a saved artwork, backed by an editor presenter chosen from
 * the editor path. The factory methods store the analytics object, the path, the position and,
 * optionally, a canvas-finished flag in the arguments. onCreateDialog reads these back, builds the
 * matching presenter and links it to the activity and this fragment. It then creates a
 * non-cancelable MaterialDialog whose custom view the presenter binds. saveArguments writes the
 * current fields back on state save and on view destruction, so a recreated fragment builds the
 * same presenter. onDestroyView also drops the presenter's activity and dialog references.
 */
package com.melritor.ui.fragment.artwork;

import com.no.color.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.artwork.ArtWorkEditor;
import app.artwork.DiyWorkEditor;
import app.artwork.IAnalytics;
import app.artwork.JigsawPreviewDialog;
import app.artwork.MyWorkEditorFragment;
import app.common.DialogHelper;
import app.listeners.LoginFaqClickListener;
import screen.ScreenUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.base.BaseDialogFragment;

import jigsaw.DiyJigsawEditor;

public class ArtWorkPreViewDialogFragment extends BaseDialogFragment {
    public String editorPath;
    public IAnalytics analytics;
    /**
     * -1 is a default only; both factories always store a position, and onCreateDialog overwrites
     * this field from the arguments.
     */
    public int position = -1;
    public boolean canvasFinished = false;

    public ArtWorkEditor presenter;

    /**
     * No canvasFinished entry is stored here, so onCreateDialog reads it as false.
     */
    public static ArtWorkPreViewDialogFragment newInstance(IAnalytics analytics, String editorPath, int position) {
        ArtWorkPreViewDialogFragment myWorkEditorFragment = new ArtWorkPreViewDialogFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", analytics);
        b.putInt("position", position);
        b.putString("editor_path", editorPath);
        myWorkEditorFragment.setArguments(b);
        return myWorkEditorFragment;
    }

    public static ArtWorkPreViewDialogFragment newInstanceWithCanvasFinished(IAnalytics analytics, String editorPath, int position, boolean canvasFinished) {
        ArtWorkPreViewDialogFragment myWorkEditorFragment = new ArtWorkPreViewDialogFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", analytics);
        b.putInt("position", position);
        b.putBoolean("canvasFinished", canvasFinished);
        b.putString("editor_path", editorPath);
        myWorkEditorFragment.setArguments(b);
        return myWorkEditorFragment;
    }

    /**
     * Null fields are skipped so they don't overwrite values already in the arguments.
     * canvasFinished is not rewritten and keeps the value the factory stored.
     */
    public final void saveArguments() {
        Bundle b = getArguments();
        if (b != null) {
            if (analytics != null) {
                b.putSerializable("data", analytics);
            }
            if (editorPath != null) {
                b.putString("editor_path", editorPath);
            }
            b.putInt("position", position);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The branch below calls contains on editorPath, so the arguments must supply a non-null
        // path.
        Bundle b = getArguments();
        if (b != null) {
            analytics = (IAnalytics) b.getSerializable("data");
            editorPath = b.getString("editor_path");
            position = b.getInt("position");
            canvasFinished = b.getBoolean("canvasFinished", false);
        }

        // The checks run in order and are case-sensitive. A path containing both "jigsaw" and
        // "canvas" gets the jigsaw preview. "_DiyJigsaw" has a capital J, so it does not match the
        // first test. Anything unmatched falls to MyWorkEditorFragment.
        if (editorPath.contains("jigsaw")) {
            presenter = new JigsawPreviewDialog(editorPath, analytics);
        } else if (editorPath.contains("canvas")) {
            DiyWorkEditor diyWorkEditor = new DiyWorkEditor(editorPath, analytics);
            // The finished flag is applied only to the canvas editor; the other presenters never
            // receive it.
            diyWorkEditor.canvasFinished = canvasFinished;
            presenter = diyWorkEditor;
        } else if (editorPath.contains("_DiyJigsaw")) {
            presenter = new DiyJigsawEditor(editorPath, analytics);
        } else {
            presenter = new MyWorkEditorFragment(editorPath, analytics);
        }

        // Activity and dialog are set before the layout is inflated and views are bound, so the
        // presenter can reach both while binding. The width below is scaled from 280 on a 360
        // basis; on a 1080 px screen that gives 1080 / 360 * 280 = 840 px.
        presenter.activity = getActivity();
        presenter.dialog = this;
        // 对话框宽度按 360 宽度基准下的 280 等比缩放
        MaterialDialog dialog = DialogHelper.createFixedSizeDialog(getActivity(), presenter.getLayoutId(),
                (int) (ScreenUtils.getScreenWidth() / 360.0F * 280.0F), presenter.getDialogHeight(getActivity()));
        // Back presses and outside touches do not dismiss the dialog; closing goes through the
        // close button's listener or the presenter.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = dialog.getCustomView();
        // Without a custom view, the close button is never wired and the presenter's views stay
        // unbound.
        if (null != contentView) {
            View close = contentView.findViewById(R.id.myWorkClose);
            close.setOnClickListener(new LoginFaqClickListener(presenter, 4));

            presenter.bindViews(contentView);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        saveArguments();
        if (presenter != null) {
            presenter.activity = null;
            presenter.dialog = null;
        }
        presenter = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveArguments();
    }


}
