/*
 * Defers the share page's scene setup until the picture-location view has been laid out. It holds
 * the binding, presenter, bitmaps and fragment captured when DiyShareTwoFragment registers it. On
 * the first layout change it configures the scene view the same way as the fragment's immediate
 * path.
 */
package com.melritor.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.melritor.databinding.FragmentColorShareTwoBinding;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.gl.ShareGlSceneView;

import java.util.HashMap;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final FragmentColorShareTwoBinding binding;
    public final DiySharePresenter presenter;
    public final HashMap<Integer, Bitmap> bitmaps;
    public final DiyShareTwoFragment fragment;

    public LayoutChangeListener(FragmentColorShareTwoBinding binding, DiySharePresenter presenter, HashMap<Integer, Bitmap> bitmap, DiyShareTwoFragment fragment) {
        this.binding = binding;
        this.presenter = presenter;
        this.bitmaps = bitmap;
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int newOldLeft, int newOldTop, int newOldRight, int newOldBottom) {
        // Unregisters first, so setup runs once on the first layout change and later layouts do
        // not configure the scene again.
        v.removeOnLayoutChangeListener(this);
        ShareGlSceneView shareGlSceneView = binding.newColorVideoView;
        // The location view's Y and width and the root width are read now that layout has measured
        // them.
        shareGlSceneView.setupDiy(presenter.diyViewHelper, bitmaps, binding.viewPicLocation.getY(), binding.viewPicLocation.getWidth(), binding.rootLayout.getWidth());
        binding.newColorVideoView.setDiyPlaybackState(fragment.getDiyShareActivity().eventSubject);
        // As in the fragment, playback starts only when this page is the current one.
        if (fragment.isCurrentPage()) {
            fragment.loadContent();
        }
    }
}
