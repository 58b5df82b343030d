/*
 * Base of the bonus reward dialogs. createDialog inflates the subclass layout into a
 * non-cancelable BaseDialog, binds views onto this object, labels the collect button, lets the
 * subclass fill its content, then centers and sizes the window. It keeps the context and fragment
 * so that close can dismiss the fragment and clearBindings can release them. Subclasses supply the
 * layout, button text and content, and may override the collect hooks, the extra dialog and the
 * size.
 */
package com.melritor.ui.fragment.bonus;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.no.color.R;
import com.melritor.ui.view.BaseDialog;
import com.melritor.ui.view.ConsumeTouchListener;
import com.gardebex.ad_common.view.CustomTextView;

public abstract class IBonusReward {

    public Context context;
    public Unbinder unbinder;
    /**
     * Set by createDialog and nulled by clearBindings; when it is null, close skips the dismissal.
     */
    public DialogFragment dialogFragment;
    public BaseDialog dialog;

    public CustomTextView mBonusCollect;

    public abstract int getLayoutId();

    public void showExtraDialog(FragmentManager fragmentManager) {
    }

    public void onCollect() {
    }

    public void onAfterCollect() {
    }

    public abstract String getButtonText();

    public abstract void setupContent();

    public int getDialogWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.bonus_reward_width_1);
    }

    public int getDialogHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.bonus_reward_height_1);
    }

    public BaseDialog createDialog(Context context, DialogFragment dialogFragment) {
        this.context = context;
        this.dialogFragment = dialogFragment;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setLayout(getLayoutId(), false);
        dialog = new BaseDialog(builder);
        // Binding has to come before the button is used below, because only the binding sets
        // mBonusCollect.
        unbinder = ButterKnife.bind(this, dialog.contentHolder.root);
        // Back and outside touches do not close the dialog, so it closes only through the bound
        // buttons or code.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        mBonusCollect.setText(getButtonText());
        mBonusCollect.setOnTouchListener(new ConsumeTouchListener());
        // Runs after binding so that subclass view fields are set; in the reward types shown, this
        // step also updates stored counters.
        setupContent();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        wl.width = getDialogWidth(context);
        wl.height = getDialogHeight(context);
        window.setAttributes(wl);
        // Context.getDrawable needs API 21, so older devices keep the default window background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setBackgroundDrawable(context.getDrawable(R.drawable.explore_daily_circle_bg));
        }
        return dialog;
    }

    //clear bindings,释放资源
    public void clearBindings() {
        // Throws if the bindings were already cleared, so call this once per createDialog.
        unbinder.unbind();
        dialog = null;
        dialogFragment = null;
        context = null;
    }

    public void close() {
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
        // onCollect runs even when no fragment is held, and the close button reaches it as well as
        // collect.
        onCollect();
    }
}
