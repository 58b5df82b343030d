/*
 * Holds only an empty static method marked as experimental Compose UI API; calling it does
 * nothing.
 */
package app.ads2;

import androidx.compose.ui.ExperimentalComposeUiApi;

public final class PlaceholderApi {

    @ExperimentalComposeUiApi
    public static void experimentalStub() {}
}
