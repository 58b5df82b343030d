package com.melritor.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.melritor.databinding.ActivityPixelBinding;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.mvp.presenter.PixelPresenter;
import com.no.color.R;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import app.listeners.ActionRunnable2;
import app.listeners.PixelClickListener;
import app.rx.ImageView2;

/**
 * Shows the photo at the intent extra "path" (with "jigsaw" as PreActivity hands it on) as pixel art in the canvas container; a created
 * picture is opened for colouring.
 */
public class PixelActivity extends BaseVbActivity<PixelPresenter, ActivityPixelBinding> implements ImageView2 {

    public static final int DEFAULT_ZERO = 0;
    public static final int defaultValue = 0;
    public static final String EXTRA_PATH = "path";

    private ImageView imageView;

    @Override
    public void initView(Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = new PixelPresenter();
            syncPresenter();
        }
        PixelPresenter pixelPresenter = presenter;
        pixelPresenter.view = this;
        pixelPresenter.attach();
        String path = getIntent().getStringExtra(EXTRA_PATH);
        pixelPresenter.jigsaw = getIntent().getBooleanExtra(PreActivity.EXTRA_JIGSAW, false);
        pixelPresenter.sourceBitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (pixelPresenter.sourceBitmap == null) {
            onProcessError();
            return;
        }
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.canvasContainer.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The art is sized to the container once it is laid out.
        binding.canvasContainer.post(new ActionRunnable2(this, 0));
        binding.createButton.setOnClickListener(new PixelClickListener(this, 1));
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        if (imageView != null) {
            // Unfiltered, so the cells stay sharp when scaled up.
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            drawable.setFilterBitmap(false);
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void showProgress() {
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the created picture for colouring and closes this screen.
     */
    public void showPath(String path) {
        NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
        bundle.originalPath = path;
        bundle.startActivity(this);
        finish();
    }

    /**
     * Creation gave no picture: the preview stays and the user is told.
     */
    public void showPlaceholder() {
        showMessage(getString(R.string.diy_create_pixel_failed));
    }

    public void onProcessError() {
        showMessage(getString(R.string.diy_create_pixel_failed));
        finish();
    }
}
