/*
 * Click action for the watch container of the non-VIP tool watch dialog. When the container is
 * selected it calls onWatch; otherwise it shows the watch_ad_full_tip string as a short toast and
 * does not call onWatch.
 */
package lock_new;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;


import com.melritor.databinding.DialogLockNonVipToolWatchNewLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WatchAdClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final DialogLockNonVipToolWatchNewLayoutBinding binding;
    public final Function0<Unit> onWatch;
    public final View hostView;

    public WatchAdClickAction(DialogLockNonVipToolWatchNewLayoutBinding binding, Function0<Unit> onWatch, View hostView) {
        super(0);
        this.binding = binding;
        this.onWatch = onWatch;
        this.hostView = hostView;
    }

    @Override
    public final Unit invoke() {
        // Selection is the gate: WatchAdGetCoinConfigure selects the container only while the
        // remaining daily count is above zero.
        if (binding.watchContainer.isSelected()) {
            onWatch.invoke();
        } else {
            // The tip string is resolved from the host view's context.
            Toast.makeText(hostView.getContext(), hostView.getContext().getString(R.string.watch_ad_full_tip), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
