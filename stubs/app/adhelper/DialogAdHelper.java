// Stands in for the bundled ad library's obfuscated dialog-ad helper, as DialogRunnable (a merged lambda class) names it.
package app.adhelper;

public class DialogAdHelper {
    /** Whether the helper's ad dialog is on screen; the dismissal task clears it. */
    public final ShowState adState = new ShowState();

    public static final class ShowState {
        public boolean showing;
    }
}
