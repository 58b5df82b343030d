/*
 * Contract for the lock dialogs; both show methods are suspend-style and resolve to a Boolean, and
 * allowsWatchAd gates the watch-ad path.
 */
package app.lock;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

public interface ConfigureDialog {
    Object showErrorDialog(FragmentActivity context, Continuation<? super Boolean> continuation);

    Object showWatchDialog(FragmentActivity context, Continuation<? super Boolean> continuation);

    boolean allowsWatchAd();
}
