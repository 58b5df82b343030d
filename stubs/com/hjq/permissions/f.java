// Stands in for XXPermissions (com.hjq.permissions): its internal (obfuscated) request builder "f", as the callers use it: a list "a" of
// permissions to ask for, and a(callback) that asks the system for the missing ones.
package com.hjq.permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class f {
    private final Activity activity;
    public List<String> a = new ArrayList<>();

    public f(Activity activity) {
        this.activity = activity;
    }

    /** Asks for the permissions of the list that are not yet granted; the callback is not called back. */
    public void a(Object callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : a) {
            if (!XXPermissions.isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1024);
        }
    }
}
