// Stands in for com.facebook.login.l_2, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook.login;

public class l_2 {
    public l_2() {}
    public l_2(Object owner) {}
}
