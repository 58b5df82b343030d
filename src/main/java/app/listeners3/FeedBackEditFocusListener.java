/*
 * Swaps the feedback text field's background between a selected drawable while the field has focus
 * and the normal drawable once focus leaves.
 */
package app.listeners3;

import com.no.color.R;
import android.view.View;
import android.widget.EditText;


public final class FeedBackEditFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;

    public FeedBackEditFocusListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The stored field is restyled, not the view passed in, so the result does not depend on
        // which view reports the focus change.
        EditText edit = this.editText;
        if (hasFocus) {
            edit.setBackgroundResource(R.drawable.feed_back_edit_select_bg);
        } else {
            edit.setBackgroundResource(R.drawable.feed_back_edit_bg);
        }
    }
}
