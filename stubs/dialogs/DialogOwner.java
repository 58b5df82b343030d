// Stands in for an obfuscated SDK class that owns a dialog, as its callers (a merged lambda class) name it.
package dialogs;

import android.app.Dialog;

public class DialogOwner {
    /** The dialog on screen, or null once it was dismissed. */
    public Dialog dialog;
}
