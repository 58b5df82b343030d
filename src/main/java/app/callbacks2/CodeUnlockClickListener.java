/*
 * Checks a code typed into the unlock dialog against the package item's key and, on a match, marks
 * the package unlocked and records its images as bought in the local database. A match with both
 * database writes succeeding dismisses the dialog, logs success, shows a toast and hides the
 * splash on the presenter's view. A mismatch logs failure and shows an error toast, leaving the
 * dialog open.
 */
package app.callbacks2;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import app.mvp.BaseView;
import app.rx.SplashView;
import com.obdatra.app.lib.promote.Analytics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogCodeUnLockLayoutBinding;
import com.melritor.mvp.presenter.PackagePresenter;

public final class CodeUnlockClickListener implements View.OnClickListener {
    public final PackagePresenter presenter;
    public final DialogCodeUnLockLayoutBinding binding;
    public final PackageData.PackageItem item;
    public final MaterialDialog dialog;
    public final FragmentActivity activity;

    public CodeUnlockClickListener(
            PackagePresenter presenter,
            DialogCodeUnLockLayoutBinding binding,
            PackageData.PackageItem item,
            MaterialDialog dialog,
            FragmentActivity activity) {
        this.presenter = presenter;
        this.binding = binding;
        this.item = item;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BasePresenter basePresenter = presenter;
        // The getClass call does nothing except throw NullPointerException early when the
        // presenter is null.
        basePresenter.getClass();
        String code = binding.codeInput.getText().toString();
        // A code wrapped as "$code&" is reduced to the part between the markers
        if (code.contains("$") && code.contains("&")) {
            int startIndex = code.indexOf("$");
            int endIndex = code.indexOf("&", startIndex + 1);
            // Example: "ab$1234&cd" gives start 2 and end 7, so the code becomes "1234"; in
            // "&x$12" no & follows the $, end is -1 and the input is kept as typed.
            if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
                code = code.substring(startIndex + 1, endIndex);
            }
        }
        PackageData.PackageItem packageItem = item;
        boolean equals = code.equals(packageItem.key);
        FragmentActivity fragmentActivity = activity;
        if (equals) {
            // The success steps run only if the unlock update returns true and then the image
            // purchase write returns true; if either returns false, no toast is shown and the
            // dialog stays open.
            if (DataBaseManager.getInstance().updateUserInvitedPackageUnLock(packageItem.path, 0, false)) {
                String[] strArr = new String[packageItem.getImgPaths().size()];
                packageItem.getImgPaths().toArray(strArr);
                if (DataBaseManager.getInstance().buyPackageImg(0, strArr)) {
                    dialog.dismiss();
                    Analytics.logEvent("eventPack_unlock_state", "success");
                    Toast.makeText(fragmentActivity, R.string.package_code_unlock_success,
                            Toast.LENGTH_LONG).show();
                    BaseView baseView = (BaseView) basePresenter.view;
                    if (((SplashView) baseView) != null) {
                        ((SplashView) baseView).hideSplash();
                    }
                }
            }
        }
        else {
            Analytics.logEvent("eventPack_unlock_state", "fail");
            Toast.makeText(fragmentActivity, R.string.package_code_unlock_incorrect,
                    Toast.LENGTH_LONG).show();
        }
    }
}
