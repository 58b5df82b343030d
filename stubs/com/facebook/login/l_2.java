// Stands in for com.facebook.login.l_2, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook.login;

public class l_2 {
    public l_2() {}
    public l_2(Object owner) {}

    /** Rename callback form (the old Mine page's rename dialog): the chosen name is stored as the user's name. */
    public void b(String name) {
        com.melritor.dao.data.DataBaseManager.getInstance().updateUserName(name);
    }
}
