package clicks;

import android.app.Activity;
import android.view.View;

import com.melritor.ui.fragment.MineFragment;

/**
 * Clicks of the "my works" tab's header that need the host activity. Kind 2: the login area
 * opens the login screen.
 */
public final class MineActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MineFragment fragment;
    public final Activity activity;

    public MineActivityClickListener(int kind, MineFragment fragment, Activity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            MineFragment.openLoginPage(activity, "mywork", "mywork");
        }
    }
}
