package upgrade;

import android.widget.ProgressBar;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

/**
 * Moves the database-upgrade bar one step per tick (tick 0 shows step 1) and shows the share done
 * as a percentage of the bar's max.
 */
public final class UpgradeProgressConsumer implements Consumer<Long> {
    public final TextView progressText;
    public final ProgressBar progressBar;

    public UpgradeProgressConsumer(TextView progressText, ProgressBar progressBar) {
        this.progressText = progressText;
        this.progressBar = progressBar;
    }

    @Override
    public void accept(Long tick) {
        int step = (int) (tick + 1);
        progressBar.setProgress(step);
        progressText.setText(step * 100 / Math.max(progressBar.getMax(), 1) + "%");
    }
}
