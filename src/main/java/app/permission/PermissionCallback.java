package app.permission;

import java.util.ArrayList;

/**
 * Result of a permission request: the permissions asked for and whether they were granted or denied.
 */
public interface PermissionCallback {
    void onGranted(ArrayList permissions, boolean isGranted);

    void onDenied(ArrayList permissions, boolean isDenied);
}
