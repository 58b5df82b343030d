/*
 * Builds a GridDividerItemDecoration with 4 dp spacing at the density of the static
 * PremiumUtils.application rather than an injected context.
 */
package app.factory;

import android.app.Application;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import app.resources.PremiumUtils;

public final class MarginDecorationFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        // This field must be set before get() runs, because a null value makes
        // resolveDisplayMetrics throw.
        Application context = PremiumUtils.application;
        int res_space = (int) (DisplayUtils.resolveDisplayMetrics(context, "context").density * 4.0f + 0.5f);

        return new GridDividerItemDecoration(
                0,
                3,
                res_space,
                res_space,
                0,
                0,
                0,
                0,
                0,
                0
        );
    }
}
