package dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.no.color.R;
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding;
import com.telbelix.vick.integration.EventBusManager;

import app.colorcluster.KeyValueHolder;
import app.view.ClickListenerDelegate;
import app.view.PressScaleTouchListener;

/**
 * A bonus reward dialog: a title, a row of rewards that the subclass fills, a close button and,
 * while the reward has a further claim, a claim button. Claiming posts "bonus_extra_tool" with the
 * hosting fragment; the main screen then runs the ad lock and shows the follow-up reward
 * (showRewardDialog).
 */
public abstract class BaseBonusDialog extends BaseLoginDialog {
    public final String title;
    public final String notice;
    /** Whether the claim button for the further reward is offered. */
    public final boolean needReceiver;
    public Context context;
    public Holder holder;

    public BaseBonusDialog(String title, String notice, boolean needReceiver) {
        this.title = title;
        this.notice = notice;
        this.needReceiver = needReceiver;
    }

    @Override
    public int layoutRes() {
        return R.layout.premium_tool_buy_congrats_new;
    }

    @Override
    public int backgroundRes() {
        return R.drawable.dialog_bonus_circle_bg;
    }

    @Override
    public int height() {
        return 0;
    }

    @Override
    public void bindView(View view) {
        context = view.getContext();
        PremiumToolBuyCongratsNewBinding binding = PremiumToolBuyCongratsNewBinding.bind(view);
        holder = new Holder(binding);
        holder.titleView.setText(notice);
        holder.claimButton.setText(title);
        holder.claimLayout.setVisibility(needReceiver ? View.VISIBLE : View.GONE);
        PressScaleTouchListener touchListener = new PressScaleTouchListener();
        touchListener.pressedScale = 0.96F;
        holder.claimLayout.setOnTouchListener(touchListener);
        holder.claimLayout.setOnClickListener(new ClickListenerDelegate(
                v -> EventBusManager.Companion.getInstance().post(new KeyValueHolder("bonus_extra_tool", fragment))));
        binding.close.setOnClickListener(new ClickListenerDelegate(v -> dismiss()));
    }

    /** The views of the bonus layout. */
    public static final class Holder {
        public final LinearLayout rewardContainer;
        public final TextView titleView;
        public final TextView claimButton;
        public final View claimLayout;

        public Holder(PremiumToolBuyCongratsNewBinding binding) {
            rewardContainer = binding.rewardContainer;
            titleView = binding.titleText;
            claimButton = binding.collectText;
            claimLayout = binding.collectBtn;
        }
    }
}
