/*
 * Two static entry points that take a MenuProvider and a Menu but have empty bodies, so calling
 * them changes nothing.
 */
package app.ui.compat;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderKt {
    public static void dispatchCreateMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }

    public static void dispatchPrepareMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }
}
