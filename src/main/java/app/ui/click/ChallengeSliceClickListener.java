/*
 * Routes a tap on a challenge slice to one of three actions by which lock view is showing: a coin
 * purchase confirm, an ad-watch unlock dialog, or the listener's plain item click when neither
 * lock is visible. Every action needs the adapter's listener, and without one the tap is ignored.
 * Both unlock callbacks carry the listener, the adapter's challengeFun, the coin-lock view, the
 * adapter and the draw name.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.UnlockCallback;

import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.databinding.AdapterChallengeDetailSliceLayoutBinding;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeUnlockAdCallback;

import kk.CoinOrInvitedBuyConfirmDialogKt;

import lock_new.LockDialogKt;

/**
 * Click listener for a challenge-detail slice item.
 */
public final class ChallengeSliceClickListener implements View.OnClickListener {

    public final ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter;
    public final AdapterChallengeDetailSliceLayoutBinding binding;
    public final BaseVbHolder viewHolder;
    public final String drawName;
    public final int position;

    public ChallengeSliceClickListener(ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter, AdapterChallengeDetailSliceLayoutBinding binding, BaseVbHolder viewHolder, String drawName, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.viewHolder = viewHolder;
        this.drawName = drawName;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter = this.adapter;
        final AdapterChallengeDetailSliceLayoutBinding binding = this.binding;
        final RecyclerView.ViewHolder viewHolder = this.viewHolder;
        final String drawName = this.drawName;
        final ChallengeDetailActivity.DetailListener listener = adapter.listener;
        // The coin lock (the count the adapter shows) is checked first, so a
        // slice showing both locks goes to the coin purchase.
        if (binding.lockCountLayout.getVisibility() == View.VISIBLE) {
            if (listener != null) {
                // Read at tap time, so it can differ from the bind-time position field once rows
                // move; the coin dialog gets both. getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1) while the holder has no position, and that value
                // is passed on as is.
                int adapterPosition = viewHolder.getAdapterPosition();
                CoinOrInvitedBuyConfirmDialogKt.showNewCoinBuyCoinConfirm(listener.activity, position, new UnlockCallback(listener, position, adapter.challengeFun, adapterPosition, binding.coinLock, adapter, drawName));
            }
        } else if (binding.ivAdLock.getVisibility() == View.VISIBLE) {
            if (listener != null) {
                int adapterPosition = viewHolder.getAdapterPosition();
                // The ad path hands over the activity's lockFunctionManager instead of the
                // activity, and its callback gets no bind-time position.
                LockDialogKt.showImageWatchLock(listener.activity.lockFunctionManager, drawName, new ChallengeUnlockAdCallback(listener, adapter.challengeFun, adapterPosition, binding.coinLock, adapter, drawName));
            }
        } else if (listener != null) {
            // Reached only when both lock views are hidden, so an unlocked slice opens directly.
            listener.onItemClick(adapter, viewHolder.getAdapterPosition(), drawName, adapter.challengeFun);
        }
    }
}
