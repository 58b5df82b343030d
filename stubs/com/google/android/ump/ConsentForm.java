// Stands in for the User Messaging Platform (UMP consent SDK): a consent form; none is ever required here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
