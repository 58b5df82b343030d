/*
 * Provides a GridDividerItemDecoration whose two non-zero sizes are 10dp and 8dp converted to
 * pixels with round-half-up. At density 3.0 they become 30 and 24 px.
 */
package app.factory;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import app.ads2.MultiTaskHandler;
import app.resources.PremiumUtils;
import javax.inject.Provider;

public final class GridDividerFactory implements Provider {
    @Override
    public final Object get() {
        return new GridDividerItemDecoration(1, 1, 0, 0, (int) ((10.0f * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density) + 0.5f), 0, (int) ((8.0f * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density) + 0.5f), 0, 0, 0);
    }
}
