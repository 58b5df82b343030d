/*
 * Wraps a view object for native ads. The Context constructor fills it with a new MediaView, and
 * the no-argument constructor leaves it null.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.ads.nativead.MediaView;

// for nativead ad
public final class NativeMediaHolder {
    public Object mediaView;

    public NativeMediaHolder(Context context) {
        super();
        mediaView = new MediaView(context);
    }

    public NativeMediaHolder() {
    }
}
