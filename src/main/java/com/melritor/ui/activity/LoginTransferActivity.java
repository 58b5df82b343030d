package com.melritor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityLoginTransferBinding;
import com.melritor.databinding.DialogIntroduceLayoutBinding;
import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.presenter.BaseLoginPresenter;

import java.util.concurrent.TimeUnit;

import app.api.ProgressState;
import app.bus.LiveDataBus;
import app.common.DialogHelper;
import app.common.PreferenceHelpersKt;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener6;
import app.listeners.CountdownConsumer;
import app.listeners.DownloadProgressObserver;
import app.listeners.EnableButtonAction;
import app.listeners.NavigationClickListener;
import app.listeners.PixelClickListener;
import app.listeners.TransferUploadProgressObserver;
import app.listeners.ViewSwitchClickListener;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import app.view.ViewUtilsKt;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kk.DownAndUploadDialogKt;

/**
 * The backup screen: signs in through the bottom layout, uploads this device's progress as the
 * account's backup, restores the backup, and signs out. Upload and download progress arrive on the
 * LiveDataBus channels and show in one progress dialog; the splash screen uses the same dialog
 * layout through setupTransferProgressView.
 */
public class LoginTransferActivity extends BaseLoginActivity<NewLoginTransferPresenter, ActivityLoginTransferBinding> {
    public static int DEFAULT_STATE;
    public static int DEFAULT_VALUE;
    public static int REQUEST_CODE;
    public static int transferState;

    public MaterialDialog introduceDialog;
    public MaterialDialog progressDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        bindLoginLayout(binding.loginLayout);
        binding.backButton.setOnClickListener(new PixelClickListener(this, 0));
        binding.uploadButton.setOnClickListener(new ViewSwitchClickListener(this, 1));
        binding.downloadButton.setOnClickListener(new ActionClickListener2(this, 0));
        binding.logoutButton.setOnClickListener(new ActionClickListener6(this, 1));
        LiveDataApi bus = (LiveDataApi) LiveDataBus.INSTANCE.createProxy(LiveDataApi.class);
        bus.onUploadProgress().observe(this, new TransferUploadProgressObserver(this));
        bus.onDownloadProgress().observe(this, new DownloadProgressObserver(this));
        refreshUser();
        if (!PreferenceHelpersKt.getBoolean(this, "transfer_introduce_shown", false)) {
            PreferenceHelpersKt.putBoolean(this, "transfer_introduce_shown", true);
            showIntroduceDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUser();
    }

    /** Signed in: the user's name with upload, restore and sign-out; signed out: the sign-in layout. */
    public final void refreshUser() {
        boolean signedIn = BaseLoginPresenter.loadCachedProfile() != null;
        binding.userText.setText(signedIn ? getUserName2() : getString(R.string.transfer_not_signed_in));
        binding.uploadButton.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        binding.downloadButton.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        binding.logoutButton.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        binding.loginLayout.getRoot().setVisibility(signedIn ? View.GONE : View.VISIBLE);
    }

    /** Explains the backup once; its button can be pressed after a four second countdown. */
    public final void showIntroduceDialog() {
        introduceDialog = DialogHelper.createRatioWidthDialog(this, R.layout.dialog_introduce_layout, R.drawable.login_circle_bg, 311.0f);
        View root = introduceDialog.getCustomView();
        if (root != null) {
            DialogIntroduceLayoutBinding introduceBinding = DialogIntroduceLayoutBinding.bind(root);
            String ok = getString(R.string.ok);
            introduceBinding.confirmButton.setEnabled(false);
            introduceBinding.confirmButton.setOnClickListener(new NavigationClickListener(this, 1));
            Observable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleExtensionsKt.bindView(this))
                    .doOnNext(new CountdownConsumer(introduceBinding, ok))
                    .doOnComplete(new EnableButtonAction(introduceBinding, ok))
                    .subscribe();
        }
        introduceDialog.setCanceledOnTouchOutside(false);
        introduceDialog.show();
    }

    public final void uploadUserData(View view) {
        UserProfile profile = BaseLoginPresenter.loadCachedProfile();
        if (profile != null && presenter != null) {
            presenter.uploadUserData(profile);
        }
    }

    public final void downloadUserData(View view) {
        UserProfile profile = BaseLoginPresenter.loadCachedProfile();
        if (profile != null && presenter != null) {
            presenter.downloadUserData(profile);
        }
    }

    /** Signs out and switches the app back to this device's offline data. */
    public final void logout(View view) {
        if (presenter != null) {
            presenter.logout();
            presenter.switchLoginState(true);
        }
        refreshUser();
    }

    /**
     * State -1 opens the progress dialog, -2 shows it waiting and -3 shows the bytes done; any other
     * state closes it: 1 is success, 902 an expired backup, 901 no transfers left, the rest errors.
     */
    public final void onTransferProgress(ProgressInfo progressInfo, boolean isUpload) {
        switch (progressInfo.state) {
            case -1:
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                progressDialog = DialogHelper.createRatioWidthDialog(this, R.layout.dialog_login_transfer_upload_or_download_progress_layout, R.drawable.login_circle_bg, 311.0f);
                setupTransferProgressView(progressDialog.getCustomView(), isUpload, false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                ViewUtilsKt.configureDialog(progressDialog);
                break;
            case -2:
                if (progressDialog != null) {
                    setupTransferProgressView(progressDialog.getCustomView(), isUpload, false);
                }
                break;
            case -3:
                if (progressDialog != null) {
                    View customView = progressDialog.getCustomView();
                    setupTransferProgressView(customView, isUpload, true);
                    if (customView != null && progressInfo.getTotal() > 0) {
                        int percentage = (int) (progressInfo.getCurrent() * 100 / progressInfo.getTotal());
                        ((ProgressBar) customView.findViewById(R.id.update_progress)).setProgress(percentage);
                        ((TextView) customView.findViewById(R.id.upgrade_progress_text)).setText(Math.max(percentage, 1) + "%");
                    }
                }
                break;
            default:
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                DebugLog.logWithTag("dev", "transfer finished, upload " + isUpload + " code = " + progressInfo.state);
                if (progressInfo.state == 1) {
                    refreshUser();
                    DownAndUploadDialogKt.showUploadOrDownLoadSuccessDialog(this,
                            DataBaseManager.getInstance().getAllArtworksFinishedCount(), isUpload, ProgressState.downloadsRemaining);
                } else if (progressInfo.state == 902) {
                    Toast.makeText(this, R.string.back_expire, Toast.LENGTH_SHORT).show();
                } else if (progressInfo.state == 901) {
                    Toast.makeText(this, R.string.back_count, Toast.LENGTH_SHORT).show();
                } else {
                    showTransferError(progressInfo.state);
                }
                break;
        }
    }

    /**
     * Fills the transfer progress dialog: the upload or download title, and either the waiting
     * animation (showProgress false) or the progress bar group. A null view is skipped.
     */
    public static void setupTransferProgressView(View customView, boolean isUpload, boolean showProgress) {
        if (customView == null) {
            return;
        }
        ((TextView) customView.findViewById(R.id.title)).setText(isUpload ? R.string.transfer_uploading : R.string.transfer_downloading);
        customView.findViewById(R.id.loadView).setVisibility(showProgress ? View.GONE : View.VISIBLE);
        customView.findViewById(R.id.progress_group).setVisibility(showProgress ? View.VISIBLE : View.GONE);
        ((ProgressBar) customView.findViewById(R.id.update_progress)).setMax(100);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing() && progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
