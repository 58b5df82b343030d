/*
 * Hides the dialog's tip bubble on any touch and returns false, so the touch is not consumed and
 * still reaches the view's normal handling.
 */
package app.util3;

import android.view.MotionEvent;
import android.view.View;

import com.melritor.databinding.DialogPixCoinAddLayoutNewBinding;

public final class TouchHideListener implements View.OnTouchListener {
    public final DialogPixCoinAddLayoutNewBinding binding;

    public TouchHideListener(DialogPixCoinAddLayoutNewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.binding.tipBubble.setVisibility(View.GONE);
        return false;
    }
}
