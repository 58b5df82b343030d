// Stands in for com.google.firebase.remoteconfig.internal.b_2, an internal class of Firebase that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
    public org.json.JSONArray d;
}
