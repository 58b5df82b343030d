// Stands in for com.facebook.login.FBLoginSSONoAppDialog, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook.login;

public class FBLoginSSONoAppDialog {
    public void dismiss() {}
}
