/*
 * Handles three click actions chosen by type: applying a selected town avatar, opening a jigsaw
 * image on the coloring screen after recording its invite unlock, and showing the avatar picker
 * dialog on the old mine screen. target and extra carry the objects each action casts to, so the
 * caller must pair them with the type. Avatar application passes through invite unlock, ad-lock
 * mode, ad-free status and vip checks in that order. Each path ends in applying the head,
 * prompting an unlock or opening premium, or, for an invited or lock-mode vip head with no invite
 * record, doing nothing.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.LoginUserHeadSelectAdapter;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogChooseImportImageBinding;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.HeadUnlockAdCallback;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineOldFragment;

import app.adsmanager.CommonAdUmManager;
import app.common.DialogHelper;
import app.data.DataFiles;
import app.listeners3.HeadPickItemClickListener;
import app.listeners3.OpenCameraClickListener;
import app.listeners3.OpenGalleryClickListener;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.Utils;

import java.io.File;
import java.util.List;

import lock_new.LockDialogKt;

import com.obdatra.app.lib.promote.Analytics;

public final class TownClickListener implements View.OnClickListener {
    /**
     * 0 applies a town head, 1 opens a jigsaw image, any other value opens the avatar picker.
     */
    public final int type;
    /**
     * TownActivity, image path String or MineOldFragment, depending on type.
     */
    public final Object target;
    /**
     * Dialog to dismiss, or the FragmentActivity used to start screens.
     */
    public final Object extra;

    public TownClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.type) {
            case 0: {
                List<String> sceneIds = TownActivity.SCENE_IDS;
                TownActivity this$0 = (TownActivity) obj2;
                MaterialDialog dialog = (MaterialDialog) obj;

                // The dialog closes first, so it is dismissed even when no head is selected.
                dialog.dismiss();

                TownUserHead headItem = this$0.headAdapter.selectedHead;
                if (headItem == null) {
                    return;
                }
                DebugLog.logWithTag("dev", "apply user head is " + headItem.getHeadPicName());

                // Invited heads are decided by the invite record alone. An already unlocked head
                // is applied, 40 or more invites show the invite unlock dialog, and fewer invites
                // open the invite dialog. A null invite record does nothing.
                if (headItem.isInvited()) {
                    UserInvitedUnlock dbBean = DataBaseManager.getInstance().getUserInvitedUnlock();
                    if (dbBean != null) {
                        if (dbBean.isHeadUnlock(headItem.getHeadPicName())) {
                            this$0.applyUserHead(headItem);
                        } else if (DataBaseManager.getInstance().getInvitedCount() >= 40) {
                            PackagePresenter.showInviteUnlockDialog(40, new ActionClickListener4(0, this$0, headItem), this$0);
                        } else {
                            String utContent = "town_avatar";
                            Analytics.logEvent("invite_enter", utContent);
                            Analytics.logEvent("gew_usedUp_popup", "town_role");
                            PackagePresenter.showInviteDialog(this$0, null, false);
                        }
                    }
                } else if (CommonAdUmManager.Companion.getInstance().isLockMode()) {
                    if (headItem.isVip()) {
                        UserInvitedUnlock dbBean2 = DataBaseManager.getInstance().getUserInvitedUnlock();
                        if (dbBean2 != null) {
                            if (dbBean2.isHeadUnlock(headItem.getHeadPicName())) {
                                this$0.applyUserHead(headItem);
                            } else {
                                LockDialogKt.showImageResLock(this$0.lockFunctionManager, new HeadUnlockAdCallback(this$0, headItem), headItem.getHeadId());
                            }
                        }
                    } else {
                        this$0.applyUserHead(headItem);
                    }
                } else if (PremiumUtils.isAdFree()) {
                    this$0.applyUserHead(headItem);
                } else {
                    if (headItem.isVip()) {
                        String utContent2 = "town_role";
                        Analytics.logEvent("new_premium_enter", utContent2);
                        PremiumActivityAutoBundle premiumBundle = new PremiumActivityAutoBundle();
                        premiumBundle.vipEntry = true;
                        premiumBundle.start(this$0);
                    } else {
                        this$0.applyUserHead(headItem);
                    }
                }
                return;
            }

            case 1: {
                // The invite record is keyed by the path relative to DataFiles.basePath; for
                // example, basePath + "/a/b.png" becomes "a/b.png" when the separator is "/". The
                // coloring screen still receives the full path.
                String pathPrefix = DataFiles.basePath + File.separator;
                String localPath = ((String) obj2).replace(pathPrefix, "");
                // The coloring screen opens only when the database update reports success.
                if (DataBaseManager.getInstance().updateUserInvitedJigsawUnLock(localPath, 1)) {
                    NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();

                    bundle.originalPath = (String) obj2;
                    bundle.startActivity((FragmentActivity) obj);
                }
                return;
            }

            default: {
                MineOldFragment this$2 = (MineOldFragment) obj2;
                if (Utils.isClickAllowed(view, 1000L)) {
                    UserProfile profile = BaseLoginPresenter.loadCachedProfile();
                    FragmentActivity act = (FragmentActivity) obj;
                    // Without a cached profile the user is sent to login instead of the picker.
                    if (profile == null) {
                        Analytics.logEvent("login_popup", "mywork");
                        MineFragment.openLoginPage(act, "mywork", "mywork");
                    } else {
                        Analytics.logEvent("personal_click", "portrait");
                        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(act, R.layout.dialog_choose_import_image, R.drawable.dialog_change_avatar_bg, 300.0f);
                        View customView = dialog.getCustomView();
                        // If the dialog has no custom view, it is still shown, but none of its
                        // buttons or list are set up.
                        if (customView != null) {
                            DialogChooseImportImageBinding binding = DialogChooseImportImageBinding.bind(customView);
                            binding.cameraButton.setOnClickListener(new OpenCameraClickListener(this$2, dialog));
                            binding.extraOption.setVisibility(View.GONE);
                            binding.albumButton.setOnClickListener(new OpenGalleryClickListener(this$2, dialog));
                            binding.cancelButton.setOnClickListener(new DialogDismissClickListener2(dialog, 1));
                            // Spacings are converted from dp to px with rounding. At density 2.75,
                            // 10 dp gives (int)(27.5 + 0.5) = 28 px, 13 dp gives 36 px and 16 dp
                            // gives 44 px.
                            int space10 = (int) (act.getResources().getDisplayMetrics().density * 10.0f + 0.5f);
                            int space13 = (int) (act.getResources().getDisplayMetrics().density * 13.0f + 0.5f);
                            int space16 = (int) (act.getResources().getDisplayMetrics().density * 16.0f + 0.5f);
                            // The same list instance goes to both the adapter and the item click
                            // listener.
                            List<LoginTownUserHead> headDataList = (List<LoginTownUserHead>) this$2.statusHolder.get();
                            BaseQuickAdapter adapter = new LoginUserHeadSelectAdapter(0, headDataList);
                            RecyclerView recycler = binding.headList;
                            recycler.setAdapter(adapter);
                            // Three columns, matching the column count passed to the divider
                            // decoration.
                            recycler.setLayoutManager(new GridLayoutManager(act, 3));
                            GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(
                                    1, 3, space13, space13, space10, space16
                            );
                            recycler.addItemDecoration(itemDecoration);
                            adapter.setOnItemClickListener(new HeadPickItemClickListener(this$2, headDataList, act, dialog));
                        }
                        dialog.show();
                    }
                }
                return;
            }
        }
    }

}
