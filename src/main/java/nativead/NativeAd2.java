package nativead;

import ads.AdShowCallback;

import app.ui.NativeMediaHolder;

/**
 * A loaded native ad: its video controller, media content and media view (each may be null) and
 * any extra the network attached.
 */
public interface NativeAd2 extends AdShowCallback {
    VideoController getVideoController();

    Object getMediaContent();

    NativeMediaHolder getMediaView();

    Object getExtra();
}
