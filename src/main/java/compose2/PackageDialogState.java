package compose2;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.package_data.PackageData;
import com.melritor.databinding.DialogUnlockPackageLayoutNewBinding;
import com.melritor.mvp.presenter.PackagePresenter;

/** What the unlock-package dialog needs once its product price arrives. */
public final class PackageDialogState {
    public final PackagePresenter presenter;
    public final FragmentActivity activity;
    public final MaterialDialog dialog;
    public final DialogUnlockPackageLayoutNewBinding binding;
    public final PackageData.PackageItem item;

    public PackageDialogState(PackagePresenter presenter, FragmentActivity activity, MaterialDialog dialog,
            DialogUnlockPackageLayoutNewBinding binding, PackageData.PackageItem item) {
        this.presenter = presenter;
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
        this.item = item;
    }
}
