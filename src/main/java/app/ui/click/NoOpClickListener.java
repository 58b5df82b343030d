/*
 * Listener that ignores every click, yet setting it still makes the view clickable.
 */
package app.ui.click;

import android.view.View;

/**
 * OnClickListener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
    }
}
