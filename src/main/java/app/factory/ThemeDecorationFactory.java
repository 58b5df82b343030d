/*
 * Builds a GridDividerItemDecoration from 4, 12 and 8 dp spacings, converted at the density of the
 * static PremiumUtils.application, which must be set before get().
 */
package app.factory;

import android.app.Application;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import app.resources.PremiumUtils;

public final class ThemeDecorationFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        Application app = PremiumUtils.application;

        // At density 2 these become 16, 8 and 24 pixels; for example, 8 × 2 + 0.5 = 16.5, which is
        // cast down to 16.
        int main_bottom = (int) (DisplayUtils.resolveDisplayMetrics(app, "context").density * 8.0f + 0.5f);
        int space = (int) (DisplayUtils.resolveDisplayMetrics(app, "context").density * 4.0f + 0.5f);
        int item_card_height = (int) (DisplayUtils.resolveDisplayMetrics(app, "context").density * 12.0f + 0.5f);

        return new GridDividerItemDecoration(
                0,
                1,
                space,
                space,
                item_card_height,
                item_card_height,
                0,
                0,
                main_bottom,
                main_bottom
        );
    }
}
