/*
 * Previews one saved work in a fixed-size dialog and offers paint, share, reset and delete on it.
 * onCreateDialog reads the work's path from the arguments and looks up its database record. It
 * then shows either the saved coloured file or the source image, and remembers which file name
 * belongs to the work. onViewClicked routes each action: paint and share open ColorActivity, while
 * reset and delete first close the preview and then ask for confirmation in a second dialog. A
 * confirmed action changes the database record and the saved file, sets the refresh flags on
 * MainActivity and FeatureActivity, and asks the owning MyWorkFragment, when one was given, to
 * update its list.
 */
package com.melritor.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.no.color.R;
import com.melritor.dao.DrawWorkProperty;
import com.melritor.dao.GreenDaoUtils;
import com.melritor.ui.activity.AchieveActivity;
import com.melritor.ui.activity.ColorActivity;
import com.melritor.ui.activity.FeatureActivity;
import com.melritor.ui.activity.MainActivity;
import com.obdatra.app.lib.promote.Analytics;
import app.artwork.transform.BitmapUtils;
import com.melritor.ui.view.Dialog2;
import kk.DialogButton;
import com.melritor.ui.view.FileNameUtils;
import com.melritor.ui.view.ImageOptions;
import com.melritor.ui.view.ImageTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MyWorkPreViewFragment extends DialogFragment {

    public Unbinder unbinder;
    public ImageView mMyWorkClose;
    public ImageView mMyWorkPic;
    public ImageView mMyWorkEditorDelete;
    public ImageView mMyWorkEditorReset;
    public ImageView mMyWorkEditorShare;
    public ImageView mMyWorkEditorPaint;
    public RelativeLayout mDetailUp;

    /**
     * Set by the two-argument constructor or recovered in onCreateDialog; used for analytics and
     * as the context for file deletion.
     */
    public AchieveActivity activity;
    /**
     * Path of the work, taken from the "editor_path" argument; also the database lookup key and
     * the file_name extra for ColorActivity.
     */
    public String editorPath;
    public Dialog2 dialog;
    /**
     * Name of the work's file in the app files directory; set in onCreateDialog and read by the
     * reset and delete handlers to remove that file.
     */
    public String saveFileName;
    /**
     * Null when the no-argument constructor was used, so each callback checks it first.
     */
    public MyWorkFragment workFragment;
    public Dialog2 confirmDialog;

    /**
     * The framework recreates fragments through this constructor, which leaves activity and
     * workFragment unset.
     */
    public MyWorkPreViewFragment() {
    }

    /**
     * Values set here are not stored in the arguments, so they are lost if the framework recreates
     * the fragment.
     */
    public MyWorkPreViewFragment(AchieveActivity activity, MyWorkFragment myWorkFragment) {
        this.activity = activity;
        this.workFragment = myWorkFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recovers the activity when the fragment was built without it, so analytics and the
        // confirm handlers have a context.
        if (activity == null && getActivity() instanceof AchieveActivity) {
            activity = (AchieveActivity) getActivity();
        }
        Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(getActivity());
        builder.setLayoutRes(R.layout.fragment_my_work_ditail_editor, false);
        dialog = new Dialog2(builder);
        // Binds the fields to the dialog's own view; this must happen before mMyWorkPic is loaded
        // below.
        unbinder = ButterKnife.bind(this, dialog.holder.view);

        // Cleared each time, so a dialog created without arguments keeps no earlier path.
        editorPath = null;
        saveFileName = null;
        if (getArguments() != null && getArguments().get("editor_path") != null) {
            editorPath = (String) getArguments().get("editor_path");
            DrawWorkProperty drawWorkProperty = GreenDaoUtils.findUserWork(editorPath);
            // Falls back to the source image in four cases: there is no record, the record has no
            // usable save name, it is marked "reseted" by a confirmed reset, or the saved file is
            // missing from the files directory.
            if (drawWorkProperty == null || drawWorkProperty.getSaveFileName().equals("") || drawWorkProperty.getSaveFileName().equals("reseted")
                    || !BitmapUtils.fileExists(getActivity(), drawWorkProperty.getSaveFileName())) {
                // The name is derived from the path here, so the reset and delete handlers still
                // have a name to check.
                saveFileName = FileNameUtils.toFileName(editorPath);
                BitmapUtils.with(getActivity())
                        .load(editorPath)
                        .transform(new ImageTransformation(getActivity(), ""), true)
                        .setCenterCrop(true)
                        .setOptions(ImageOptions.DEFAULT)
                        .into(mMyWorkPic);
            } else {
                // The saved coloured file is shown directly from the files directory, without the
                // transformation applied to the source image.
                BitmapUtils.with(getActivity())
                        .load(getActivity().getFilesDir().getAbsolutePath() + "/" + drawWorkProperty.getSaveFileName())
                        .setCenterCrop(true)
                        .setOptions(ImageOptions.DEFAULT)
                        .into(mMyWorkPic);
                // The record's name becomes the one that reset and delete remove.
                saveFileName = drawWorkProperty.getSaveFileName();
            }
        }

        // Size and centring are applied once the dialog exists; both sizes come from dimension
        // resources.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = getResources().getDimensionPixelSize(R.dimen.pre_view_dialog_width);
        lp.height = getResources().getDimensionPixelSize(R.dimen.pre_view_dialog_height);
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateDialog.
        unbinder.unbind();
    }

    /**
     * Dispatches on the clicked view's id; each branch first sends an analytics event under
     * "mywork".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myWorkEditorPaint:
                Analytics.sendEvent(activity, "mywork", "mywork_edit");
                // The preview closes before ColorActivity starts with the work path as file_name.
                dismiss();
                Intent intent = new Intent(getContext(), ColorActivity.class);
                intent.putExtra("file_name", editorPath);
                getContext().startActivity(intent);
                break;
            case R.id.myWorkEditorShare:
                Analytics.sendEvent(activity, "mywork", "mywork_share");
                // Returns early when the fragment is no longer attached, since the intent needs an
                // activity.
                if (getActivity() == null) {
                    return;
                }
                Intent shareIntent = new Intent(getActivity(), ColorActivity.class);
                // Same screen as painting; the only difference is show_share set to true.
                shareIntent.putExtra("show_share", true);
                shareIntent.putExtra("file_name", editorPath);
                startActivity(shareIntent);

                break;
            case R.id.myWorkEditorReset:
                Analytics.sendEvent(activity, "mywork", "mywork_reset");
                // The preview closes before the confirm dialog appears; the branch stops if the
                // fragment is already detached, because the builder needs getContext.
                dismiss();
                if (getContext() == null) {
                    return;
                }
                Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(getContext());
                builder.setMessage(R.string.waring_reset);
                builder.setPositiveButton(R.string.reset);
                builder.setNegativeButton(R.string.cancel);
                builder.positiveListener = new Dialog2.DialogClickListener() {
                    @Override
                    public void onClick(@NonNull Dialog2 dialog, @NonNull DialogButton button) {
                        // Flags other screens to reload, then stores a fresh record for the path.
                        // It holds an empty history and an empty map, which Jackson writes as "[]"
                        // and "{}", the save name "reseted", and both numbers set to 0.
                        MainActivity.needRefresh = true;
                        FeatureActivity.needRefresh = true;
                        ObjectMapper objectMapper = new ObjectMapper();
                        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        // A serialization or database failure is only printed; the saved file is
                        // still deleted and the list still refreshed.
                        try {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            String hashJson = objectMapper.writeValueAsString(hashMap);
                            ArrayList<Object> histories = new ArrayList<>();
                            String historyJson = objectMapper.writeValueAsString(histories);
                            DrawWorkProperty drawWorkProperty = new DrawWorkProperty(historyJson, hashJson, editorPath, "reseted", 0, 0);
                            GreenDaoUtils.insertUserPage(drawWorkProperty);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Uses saveFileName from onCreateDialog and the activity's files
                        // directory; the file is deleted only if BitmapUtils reports that it
                        // exists.
                        Context context = activity;
                        String fileName = saveFileName;
                        if (BitmapUtils.fileExists(context, fileName)) {
                            File file = new File(context.getFilesDir().getAbsolutePath() + "/" + fileName);
                            file.delete();
                        }
                        if (workFragment != null) {
                            // Only redraws the list; it is not re-queried.
                            workFragment.refreshAdapter();
                        }
                        dismiss();
                    }
                };
                // Cancel only calls dismiss and leaves the work unchanged.
                builder.negativeListener = new Dialog2.DialogClickListener() {
                    @Override
                    public void onClick(@NonNull Dialog2 dialog, @NonNull DialogButton button) {
                        dismiss();
                    }
                };
                confirmDialog = new Dialog2(builder);
                confirmDialog.show();
                break;
            case R.id.myWorkEditorDelete:
                // As with reset, the preview closes first and the confirm dialog decides.
                Analytics.sendEvent(activity, "mywork", "mywork_del");
                dismiss();
                Dialog2.DialogBuilder builder1 = new Dialog2.DialogBuilder(getContext());
                builder1.setMessage(R.string.waring_delete);
                builder1.setPositiveButton(R.string.delete);
                builder1.setNegativeButton(R.string.cancel);
                builder1.positiveListener = new Dialog2.DialogClickListener() {
                    @Override
                    public void onClick(@NonNull Dialog2 dialog, @NonNull DialogButton button) {
                        // Removes the saved file, then the record found by path, then re-queries
                        // the list so the work disappears and the empty state updates.
                        MainActivity.needRefresh = true;
                        FeatureActivity.needRefresh = true;
                        Context context = activity;
                        String fileName = saveFileName;
                        if (BitmapUtils.fileExists(context, fileName)) {
                            File file = new File(context.getFilesDir().getAbsolutePath() + "/" + fileName);
                            file.delete();
                        }
                        DrawWorkProperty drawWorkProperty = GreenDaoUtils.findUserWork(editorPath);
                        // Nothing is deleted from the database when no record exists for the path.
                        if (drawWorkProperty != null) {
                            GreenDaoUtils.deleteUserPage(drawWorkProperty);
                        }
                        if (workFragment != null) {
                            workFragment.reloadData();
                        }
                    }
                };
                builder1.negativeListener = new Dialog2.DialogClickListener() {
                    @Override
                    public void onClick(@NonNull Dialog2 dialog, @NonNull DialogButton button) {
                        dismiss();
                    }
                };
                confirmDialog = new Dialog2(builder1);
                confirmDialog.show();
                break;
        }
    }

    /**
     * Closes the preview without taking any action.
     */
    public void onViewClicked() {
        dismiss();
    }
}
