/*
 * Binds NewColorShareActivity's share screen. It assigns seven view fields on the activity and
 * attaches debounced click handlers to nine controls. Five controls become both a field and a
 * click target, and four share and save icons get a handler only. Those four handlers receive the
 * tapped view as an argument. Unbind clears the activity fields, then detaches every listener
 * through the binding's own view references.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.no.color.R;
import com.melritor.ui.view.NewColorVideoView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewColorShareActivity_ViewBinding implements Unbinder {
    public NewColorShareActivity target;

    /**
     * One reference per listened-to view. saveToAlbumView and the three share views exist only
     * here, since the activity has no field for them.
     */
    public View hashTagView;
    public View skipView;
    public View replayView;
    public View backView;
    public View homeView;
    public View saveToAlbumView;
    public View shareToInstagramView;
    public View shareToFacebookView;
    public View shareToMoreView;

    @UiThread
    public NewColorShareActivity_ViewBinding(NewColorShareActivity target, View source) {
        this.target = target;

        View view;
        target.mColorVideoView = Utils.findRequiredViewAsType(source, R.id.colorVideo, "field 'mColorVideoView'", NewColorVideoView.class);
        // The hashtag text is both displayed and tappable, and a tap calls copyShareText.
        view = Utils.findRequiredView(source, R.id.tvHashTag, "field 'mTvHashTag' and method 'copyShareText'");
        target.mTvHashTag = Utils.castView(view, R.id.tvHashTag, "field 'mTvHashTag'", TextView.class);
        hashTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyShareText();
            }
        });
        view = Utils.findRequiredView(source, R.id.skip, "field 'mSkip' and method 'onSkipClick'");
        target.mSkip = Utils.castView(view, R.id.skip, "field 'mSkip'", LinearLayout.class);
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkipClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.replay, "field 'mReplay' and method 'onReplayClick'");
        target.mReplay = Utils.castView(view, R.id.replay, "field 'mReplay'", LinearLayout.class);
        replayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReplayClick();
            }
        });
        // Uses the same ivBack id as the coloring screen. Here, though, the tap calls back()
        // rather than topBack().
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'mBack' and method 'back'");
        target.mBack = Utils.castView(view, R.id.ivBack, "field 'mBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHome, "field 'mHome' and method 'home'");
        target.mHome = Utils.castView(view, R.id.ivHome, "field 'mHome'", ImageView.class);
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.home();
            }
        });
        // The display background is referenced only. It has no click handling.
        target.mDisplayBg = Utils.findRequiredViewAsType(source, R.id.lyDisplayBg, "field 'mDisplayBg'", ConstraintLayout.class);
        // The message names only the method, because no activity field depends on this lookup.
        view = Utils.findRequiredView(source, R.id.ivSaveToAlbum, "method 'saveToAlbum'");
        saveToAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the handlers above, these four pass v, the tapped view, through to the
                // activity method.
                target.saveToAlbum(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShareToInstagram, "method 'shareToInstagram'");
        shareToInstagramView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareToInstagram(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShareToFacebook, "method 'shareToFacebook'");
        shareToFacebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareToFacebook(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShareToMore, "method 'shareToMore'");
        shareToMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareToMore(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewColorShareActivity target = this.target;
        // A repeated unbind stops here, before touching the already-null view fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the seven views the activity holds as fields are cleared there. The four icon-only
        // controls never had activity fields.
        target.mColorVideoView = null;
        target.mTvHashTag = null;
        target.mSkip = null;
        target.mReplay = null;
        target.mBack = null;
        target.mHome = null;
        target.mDisplayBg = null;

        // All nine listeners are removed, including those on views the activity never stored.
        hashTagView.setOnClickListener(null);
        hashTagView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        replayView.setOnClickListener(null);
        replayView = null;
        backView.setOnClickListener(null);
        backView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        saveToAlbumView.setOnClickListener(null);
        saveToAlbumView = null;
        shareToInstagramView.setOnClickListener(null);
        shareToInstagramView = null;
        shareToFacebookView.setOnClickListener(null);
        shareToFacebookView = null;
        shareToMoreView.setOnClickListener(null);
        shareToMoreView = null;
    }
}
