// Stands in for the Facebook SDK's FBLoginSSONoAppDialog (newer than the served 16.3.0), a dialog the callers dismiss.
package com.facebook.login;

import android.app.Dialog;
import android.content.Context;

public class FBLoginSSONoAppDialog extends Dialog {
    public FBLoginSSONoAppDialog(Context context) {
        super(context);
    }
}
