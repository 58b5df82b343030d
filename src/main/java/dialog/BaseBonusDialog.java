package dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.no.color.R;
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding;

import app.view.ClickListenerDelegate;
import app.view.PressScaleTouchListener;

/**
 * A bonus reward dialog: a title, a notice, a row of rewards that the subclass fills and a claim
 * button that closes it.
 */
public abstract class BaseBonusDialog extends BaseLoginDialog {
    public final String title;
    public final String notice;
    /** Whether the reward still has to be received by the user. */
    public final boolean dismiss;
    public Context context;
    public Holder holder;

    public BaseBonusDialog(String title, String notice, boolean dismiss) {
        this.title = title;
        this.notice = notice;
        this.dismiss = dismiss;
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
        PressScaleTouchListener touchListener = new PressScaleTouchListener();
        touchListener.pressedScale = 0.96F;
        holder.claimLayout.setOnTouchListener(touchListener);
        holder.claimLayout.setOnClickListener(new ClickListenerDelegate(v -> dismiss()));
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
