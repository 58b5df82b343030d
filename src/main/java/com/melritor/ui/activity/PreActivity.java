package com.melritor.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritor.base.BasePresenter;
import com.melritor.databinding.ActivityPreBinding;
import com.melritor.ui.view.cutView.VnCropImageView;
import com.no.color.R;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.ClickListener;
import app.listeners.PreClickListener;
import app.listeners.SwitchClickListener;

/**
 * Crops the picture the photo picker names (intent extra "EXTRA_MAIN_PIC") before it is made into a picture or a
 * jigsaw. The crop, mirrored when the preview is (isMirrored), is written to the app's own file preFilePath, which then
 * opens in PixelActivity with whether the jigsaw tab was chosen; the picked file stays as it is.
 */
public class PreActivity extends BaseVbActivity<BasePresenter, ActivityPreBinding> {

    public static final int DEFAULT_ZERO = 0;
    public static final String EXTRA_PATH = "EXTRA_MAIN_PIC";
    public static final String EXTRA_JIGSAW = "jigsaw";

    public String preFilePath;
    public Dialog progressDialog;
    // True while the jigsaw tab is selected.
    public Boolean enabledFlag = Boolean.FALSE;
    public boolean isMirrored;
    /**
     * The same binding as binding, under the name other callers use.
     */
    public ViewBinding viewModel;

    @Override
    public void initView(Bundle savedInstanceState) {
        String picked = getIntent().getStringExtra(EXTRA_PATH);
        preFilePath = new File(getCacheDir(), "pre_crop.png").getPath();
        viewModel = binding;
        if (binding == null) {
            return;
        }
        if (picked != null) {
            binding.cropImageView.setImageBitmap(BitmapFactory.decodeFile(picked));
        }
        binding.jigsawTab.setOnClickListener(new PreClickListener(this, 1));
        binding.originalRatio.setOnClickListener(new ClickListener(this, 3));
        binding.cropFree.setOnClickListener(new ActivityClickListener(this, 1));
        binding.cropSquare.setOnClickListener(view -> selectCrop(view, VnCropImageView.CropMode.SQUARE));
        binding.cropOriginal.setOnClickListener(view -> selectCrop(view, VnCropImageView.CropMode.FREE));
        // The jigsaw entry picks the jigsaw tab; the DIY jigsaw entry and the confirm crop the picture.
        binding.jigsawEntry.setOnClickListener(new PreClickListener(this, 1));
        binding.diyJigsawEntry.setOnClickListener(new ActionClickListener(this, 2));
        findViewById(R.id.crop_confirm).setOnClickListener(new ActionClickListener(this, 2));
        // A tap on the preview mirrors it (SwitchClickListener kind 2).
        binding.previewView.setOnClickListener(new SwitchClickListener(this, 2));
        // Starts on the picture's own ratio.
        binding.originalRatio.performClick();
    }

    /**
     * The square and original tabs: only the tapped one selected, the frame square or over the whole picture, no jigsaw.
     */
    private void selectCrop(View tab, VnCropImageView.CropMode mode) {
        deselectTabs();
        tab.setSelected(true);
        binding.cropImageView.setCropMode(mode);
        enabledFlag = Boolean.FALSE;
    }

    /**
     * Clears the selection of every crop tab.
     */
    public void deselectTabs() {
        if (binding == null) {
            return;
        }
        binding.jigsawTab.setSelected(false);
        binding.originalRatio.setSelected(false);
        binding.cropSquare.setSelected(false);
        binding.cropFree.setSelected(false);
        binding.cropOriginal.setSelected(false);
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closes the screen when the bus names it.
     */
    @Subscribe
    public void finish(String msg) {
        if (getClass().getSimpleName().equals(msg)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    /**
     * Posted when the crop was written: closes the loading dialog and opens the crop in PixelActivity.
     */
    public static final class DismissDialogListener implements Runnable {
        public final PreActivity holder;

        public DismissDialogListener(PreActivity holder) {
            this.holder = holder;
        }

        @Override
        public void run() {
            holder.dismissDialog();
            Intent data = new Intent(holder, PixelActivity.class);
            data.putExtra(PixelActivity.EXTRA_PATH, holder.preFilePath);
            data.putExtra(EXTRA_JIGSAW, Boolean.TRUE.equals(holder.enabledFlag));
            holder.startActivity(data);
            holder.finish();
        }
    }

    /**
     * Posted when the crop failed: closes the loading dialog and leaves the screen open.
     */
    public static final class DismissDialogCallback implements Runnable {
        public final PreActivity holder;

        public DismissDialogCallback(PreActivity holder) {
            this.holder = holder;
        }

        @Override
        public void run() {
            holder.dismissDialog();
        }
    }
}
