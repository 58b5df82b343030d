/*
 * Builds and shows the add-coins dialog on each subscription and hands the same emitter to every
 * listener, so whichever one closes the dialog reports the outcome. It wires the help, close,
 * wheel and option buttons, starts a billing query whose products are bound through
 * CoinProductObserver, and chooses between a login-reward row and a plain daily tip. The tip
 * bubble starts hidden and is hidden again on any touch of the dialog view.
 */
package app.util3;

import com.no.color.R;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.billing3.BillingBootstrap;
import app.callbacks.TownObserver;
import click.RewardClickListener;
import app.common.DialogHelper;
import app.common.PreferenceHelpersKt;
import app.listeners.ActionClickListener;
import app.listeners.LoginDialogClick;
import app.lock.LockFunctionManager;
import app.resources.PremiumUtils;
import app.view.ViewUtilsKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.databinding.DialogPixCoinAddLayoutNewBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public final class PixCoinAddSubscriber implements ObservableOnSubscribe<Integer> {
    public final Activity activity;
    public final LockFunctionManager lockFunctionManager;
    public final boolean loginBonus;

    public PixCoinAddSubscriber(Activity activity, LockFunctionManager lockFunctionManager, boolean loginBonus) {
        this.activity = activity;
        this.lockFunctionManager = lockFunctionManager;
        this.loginBonus = loginBonus;
    }

    @Override
    public final void subscribe(ObservableEmitter<Integer> emitter) {
        int dialogLayoutId = R.layout.dialog_pix_coin_add_layout_new;
        MaterialDialog alertDialog = DialogHelper.createRatioWidthDialog(
                this.activity, dialogLayoutId, android.R.color.transparent, 312f);
        View view = alertDialog.getCustomView();
        // With no custom view, nothing is shown and the emitter never receives a value.
        if (view != null) {
            DialogPixCoinAddLayoutNewBinding binding = DialogPixCoinAddLayoutNewBinding.bind(view);
            binding.tipBubble.setVisibility(View.GONE);

            binding.helpButton.setOnClickListener(new ActionClickListener(binding, 4));
            view.setOnTouchListener(new TouchHideListener(binding));
            binding.closeButton.setOnClickListener(new LoginDialogClick(alertDialog, emitter, 1));

            ViewUtilsKt.attachPressFeedback(
                    new CoinWheelClickListener(this.activity, alertDialog, emitter, this.lockFunctionManager),
                    binding.wheelButton);
            ViewUtilsKt.attachPressFeedback(
                    new DialogDismissClickListener(this.activity, alertDialog, emitter, this.lockFunctionManager),
                    binding.optionButton);

            BillingBootstrap.getInstance();
            // The activity must be a FragmentActivity or this cast throws ClassCastException; an
            // empty product list is passed.
            BillingBootstrap.launchBilling(
                    (FragmentActivity) this.activity,
                    new ArrayList<>(),
                    new TownObserver(new CoinProductObserver(binding, alertDialog, this.activity, emitter)));

            UserProfile profile = BaseLoginPresenter.loadCachedProfile();
            View rewardVideoButton = binding.loginRewardButton;
            TextView dailyTipText = binding.tipText;
            ImageView gemIcon = binding.gemIcon;

            // The login reward shows only when loginBonus is set, no profile is cached and
            // first_login is false or unset; otherwise the gem icon and reward button are hidden
            // and the daily text shown.
            if (this.loginBonus
                    && profile == null
                    && !PreferenceHelpersKt.getBoolean(PremiumUtils.application, "first_login", false)) {
                dailyTipText.setText(R.string.package_login_get_coins_new);
                gemIcon.setVisibility(View.VISIBLE);
                ViewUtilsKt.attachPressFeedback(
                        new RewardClickListener(alertDialog, emitter, this.activity, 1),
                        rewardVideoButton);
            } else {
                gemIcon.setVisibility(View.GONE);
                dailyTipText.setText(R.string.daily_for_free);
                rewardVideoButton.setVisibility(View.GONE);
            }

            // Set before show so a cancel right after display still emits 2 and completes.
            alertDialog.setOnCancelListener(new DialogCancelListener(alertDialog, emitter));
            alertDialog.show();
        }
    }
}
