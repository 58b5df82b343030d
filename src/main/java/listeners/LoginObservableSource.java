package listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.ui.activity.BaseLoginActivity;

import app.common.DialogHelper;
import app.view.ViewUtilsKt;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * After a sign-in to an account that already has data, asks whether to restore that account's
 * backup on this device. Confirm emits 2 (restore through the presenter), cancel emits 1 (keep this
 * device's progress and take the login rewards); either choice closes the dialog and completes.
 */
public final class LoginObservableSource implements ObservableOnSubscribe<Integer> {
    public final BaseLoginActivity activity;

    public LoginObservableSource(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter<Integer> emitter) {
        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(activity,
                R.layout.dialog_login_transfer_old_user_bind_data_layout, R.drawable.login_circle_bg, 280.0f);
        dialog.setCanceledOnTouchOutside(false);
        View root = dialog.getCustomView();
        if (root != null) {
            activity.bindClick(view -> choose(dialog, emitter, 2), root.findViewById(R.id.old_user_bind_data_confirm));
            activity.bindClick(view -> choose(dialog, emitter, 1), root.findViewById(R.id.old_user_bind_data_cancel));
        }
        ViewUtilsKt.configureDialog(dialog);
        dialog.show();
    }

    private static void choose(MaterialDialog dialog, ObservableEmitter<Integer> emitter, int result) {
        dialog.dismiss();
        emitter.onNext(result);
        emitter.onComplete();
    }
}
