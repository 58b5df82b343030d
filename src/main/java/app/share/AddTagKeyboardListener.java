/*
 * Detects the soft keyboard on each global layout of the new-post screen and passes its state to
 * the add-tag dialog. The part of the root view hidden below the visible window frame is taken as
 * the keyboard height. The dialog is told only while it is showing.
 */
package app.share;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.melritor.ui.dialog.AddTagDialog;
import com.melritor.ui.kt_activity.NewPostActivity;

public final class AddTagKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NewPostActivity activity;

    public AddTagKeyboardListener(NewPostActivity newPostActivity) {
        this.activity = newPostActivity;
    }

    @Override
    public final void onGlobalLayout() {
        int i = NewPostActivity.DEFAULT_INDEX;
        NewPostActivity newPostActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPostActivity, "this$0");
        Rect rect = new Rect();
        // mRootView must be set before the first layout pass, or this method throws an
        // uninitialized-property exception.
        View view = newPostActivity.mRootView;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }
        view.getWindowVisibleDisplayFrame(rect);
        View view2 = newPostActivity.mRootView;
        if (view2 != null) {
            int rootHeight = view2.getRootView().getHeight();
            // For example, a root height of 2000 and a visible bottom of 1200 give 800 hidden
            // pixels. That is above the 300-pixel threshold, so the keyboard counts as open with
            // height 800.
            int height = rootHeight - rect.bottom;
            AddTagDialog dialog = (AddTagDialog) newPostActivity.getMAddTagDialog();
            // The keyboard counts as open once it covers more than 15% of the root view
            if (((double) height) > ((double) rootHeight) * 0.15d) {
                if (dialog.isShowing()) {
                    dialog.onKeyboardChanged(height, true);
                }
            } else if (dialog.isShowing()) {
                // At or below the threshold the dialog is told the keyboard is closed, with height
                // 0.
                dialog.onKeyboardChanged(0, false);
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }
    }
}
