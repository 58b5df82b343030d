/*
 * When a result arrives, opens the invited-buy confirmation dialog on the stored activity with the
 * stored message resource; the result value itself is not read.
 */
package app.callbacks2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kk.CoinOrInvitedBuyConfirmDialogKt;
import app.listeners.LoginBonusHelper;
import callbacks2.ValueCallback2;

public final class CoinDialogCallback implements ValueCallback2 {
    public final int messageRes;
    public final View.OnClickListener clickListener;
    public final FragmentActivity activity;

    public CoinDialogCallback(int messageRes, View.OnClickListener clickListener, FragmentActivity activity) { this.activity = activity; this.messageRes = messageRes; this.clickListener = clickListener; }

    @Override
    public final void onResult(Object value) { CoinOrInvitedBuyConfirmDialogKt.showNewInvitedBuyConfirm(activity, messageRes, new LoginBonusHelper(clickListener, 4)); }
}
