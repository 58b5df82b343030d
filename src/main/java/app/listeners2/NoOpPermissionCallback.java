/*
 * Permission callback whose granted and denied handlers both ignore their arguments and do
 * nothing.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.permission.PermissionCallback;

public class NoOpPermissionCallback implements PermissionCallback {
    @Override
    public void onGranted(@NonNull ArrayList permissions, boolean isGranted) {
    }

    @Override
    public void onDenied(@NonNull ArrayList permissions, boolean isDenied) {
    }

}
