/*
 * Produces one of three objects by kind. Kinds 0 and 1 come from the three-argument constructor;
 * they read an Application from a provider and build GridDividerItemDecoration instances whose dp
 * sizes are converted to pixels. Kind 2 comes from the ContextSource constructor and returns a new
 * empty ArrayList after null-checking the source. The source field holds a Provider for the first
 * two kinds and the ContextSource itself for the third, so each branch casts it to match.
 */
package app.factory;

import android.app.Application;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import coroutines.ContextSource;

import java.util.ArrayList;

public final class DecorationFactory implements dagger.internal.Factory {

    /**
     * Untyped because it holds either a Provider or a ContextSource, depending on which
     * constructor ran.
     */
    public final Object source;
    // Selects which object get() builds.
    public final int kind;

    public DecorationFactory(Object module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            {
                Application provider = (Application) ((javax.inject.Provider) this.source).get();
                // Rounds dp to pixels by adding 0.5 before truncating: at density 2.75, 8 dp gives
                // 22.5 and becomes 22, and 16 dp gives 44.5 and becomes 44. resolveDisplayMetrics
                // also throws if the provided Application is null.
                int res_space = (int) (DisplayUtils.resolveDisplayMetrics(provider, "context").density * 8 + 0.5f);
                int item_area_left_right = (int) (provider.getResources().getDisplayMetrics().density * 16 + 0.5f);
                return new GridDividerItemDecoration(
                        3,
                        res_space,
                        res_space,
                        res_space,
                        res_space,
                        item_area_left_right,
                        item_area_left_right
                );
            }
            case 1:
            {
                Application provider = (Application) ((javax.inject.Provider) this.source).get();
                // At density 2, 4.5 dp gives 9.5 and becomes 9, 1 dp becomes 2, and 8 dp becomes
                // 16.
                int res_space = (int) (DisplayUtils.resolveDisplayMetrics(provider, "context").density * 4.5f + 0.5f);
                int item_card_height = (int) (provider.getResources().getDisplayMetrics().density * 1 + 0.5f);
                int item_area_left_right = (int) (provider.getResources().getDisplayMetrics().density * 8 + 0.5f);
                return new GridDividerItemDecoration(
                        2,
                        res_space,
                        res_space,
                        item_card_height,
                        item_card_height,
                        item_area_left_right
                );
            }
            // This branch expects source to be a ContextSource, which only the one-argument
            // constructor guarantees; a three-argument construction with a kind other than 0 or 1
            // also lands here.
            default:
            {
                ((ContextSource) this.source).getClass();
                return new ArrayList();
            }

        }
    }

    public DecorationFactory(ContextSource source) {
        this.kind = 2;
        this.source = source;
    }
}
