/*
 * Confirms spending 40 gems to unlock an invite-locked avatar. When updateUserHeadImgUnLock
 * succeeds, it saves the head as the user's, refreshes the fragment, closes the picker dialog and
 * shows the new gem count. When it returns false, nothing more happens and the dialog stays open.
 */
package app.listeners3;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentMineOldBinding;
import com.melritor.ui.fragment.MineOldFragment;

import com.obdatra.app.lib.promote.Analytics;

public final class HeadUnlockClickListener implements View.OnClickListener {
    public final MineOldFragment fragment;
    public final String headName;
    public final MaterialDialog dialog;

    public HeadUnlockClickListener(MineOldFragment mineOldFragment, String str, MaterialDialog materialDialog) {
        this.fragment = mineOldFragment;
        this.headName = str;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        MineOldFragment mineOldFragment = this.fragment;
        String str = this.headName;
        MaterialDialog materialDialog = this.dialog;
        mineOldFragment.getClass();
        // Logged before the attempt, so this event fires even when the unlock fails.
        Analytics.logEvent("gem_use", "artwork_role");
        if (DataBaseManager.getInstance().updateUserHeadImgUnLock(str, 40)) {
            Analytics.logEvent("mywork_avatar_choose", str);
            DataBaseManager.getInstance().updateUserHead(str);
            mineOldFragment.onUserHeadPickRefresh((android.net.Uri) null);
            materialDialog.dismiss();
            FragmentMineOldBinding fragmentMineOldBinding = (FragmentMineOldBinding) mineOldFragment.binding;
            // When the binding is null, only the gem text update is skipped; the head is already
            // saved and the dialog is already closed.
            if (fragmentMineOldBinding != null) {
                fragmentMineOldBinding.userInfo.gemCountText.setText(String.valueOf(DataBaseManager.getInstance().getInvitedCount()));
            }
        }
    }
}
