package clicks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.fragment.MineFragment;

/**
 * Clicks of the "my works" tab's header. Kind 3: the tool buttons open the store.
 */
public final class MineClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int kind;

    public MineClickListener(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getHostActivity();
        // A detached tab has no activity to open the store from.
        if (kind == 3 && activity != null) {
            fragment.onStoreClick(activity);
        }
    }
}
