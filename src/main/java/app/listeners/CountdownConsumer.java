/*
 * Each timer tick updates the intro dialog's confirm button with the given text followed by the
 * seconds left in brackets.
 */
package app.listeners;

import com.melritor.databinding.DialogIntroduceLayoutBinding;
import com.melritor.ui.activity.LoginTransferActivity;

import io.reactivex.functions.Consumer;

public final class CountdownConsumer implements Consumer {
    public final DialogIntroduceLayoutBinding binding;
    public final String text;

    public CountdownConsumer(DialogIntroduceLayoutBinding dialogIntroduceLayoutBinding, String text) {
        this.binding = dialogIntroduceLayoutBinding;
        this.text = text;
    }

    @Override
    public final void accept(Object obj) {
        // Ticks 0 to 3 label the button text(4S), text(3S), text(2S) and text(1S). Tick 4 would
        // show (0S), and later ticks go negative.
        Long tick = (Long) obj;
        int defaultValue = LoginTransferActivity.DEFAULT_VALUE;
        // shows the seconds left of a four second countdown
        this.binding.confirmButton.setText(this.text + "(" + (4 - tick.longValue()) + "S)");
    }
}
