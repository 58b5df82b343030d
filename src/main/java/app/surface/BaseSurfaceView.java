/*
 * Adds nothing to SurfaceView except a one-argument constructor, and CallbackSurfaceView builds on
 * it.
 */
package app.surface;

import android.content.Context;
import android.view.SurfaceView;

public class BaseSurfaceView extends SurfaceView {
    public BaseSurfaceView(Context context) {
        super(context);
    }
}
