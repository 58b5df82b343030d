/*
 * Process-wide holder of the current update rule, created lazily. Its helper picks the dialog text
 * for the activity's language and decodes it when the rule is encoded.
 */
package app.update;

import android.app.Activity;
import android.util.Base64;

import java.util.ArrayList;

public final class UpdateInfoHolder {
    /**
     * volatile so the double-checked creation below never hands another thread a half-built
     * instance.
     */
    public static volatile UpdateInfoHolder instance;
    public AppUpdateEntity info = null;

    public static UpdateInfoHolder getInstance() {
        if (instance == null) {
            // The second null check inside the lock keeps two racing threads from creating two
            // holders.
            synchronized (UpdateInfoHolder.class) {
                if (instance == null) {
                    instance = new UpdateInfoHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when there is no rule, no descriptions list or an empty one.
     */
    public final DialogText getLocalizedDesc(Activity activity) {
        DialogText dialogDesc = null;
        if (this.info != null && this.info.descriptions != null && !this.info.descriptions.isEmpty()) {
            // Only the language part of the locale is compared, so both en-US and en-GB match an
            // entry tagged "en".
            String lang = activity.getResources().getConfiguration().locale.getLanguage();
            for (DialogText dt : (ArrayList<DialogText>) this.info.descriptions) {
                if (dt.language.equalsIgnoreCase("")) {
                    dialogDesc = dt;
                }
                // A language match ends the search at once; otherwise the last entry picked by the
                // check above is kept.
                if (dt.language.equalsIgnoreCase(lang)) {
                    dialogDesc = dt;
                    break;
                }
            }
            if (dialogDesc != null) {
                try {
                    // Flag 1 is Base64.NO_PADDING. The decoded text is written back into the entry
                    // in the rule's list. If one field fails to decode, the fields before it stay
                    // decoded and the rest keep their encoded text.
                    dialogDesc.message = this.info.encoded ? new String(Base64.decode(dialogDesc.message, 1)) : dialogDesc.message;
                    dialogDesc.title = this.info.encoded ? new String(Base64.decode(dialogDesc.title, 1)) : dialogDesc.title;
                    dialogDesc.updateBtnTip = this.info.encoded ? new String(Base64.decode(dialogDesc.updateBtnTip, 1)) : dialogDesc.updateBtnTip;
                    dialogDesc.cancelBtnTip = this.info.encoded ? new String(Base64.decode(dialogDesc.cancelBtnTip, 1)) : dialogDesc.cancelBtnTip;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return dialogDesc;
    }
}
