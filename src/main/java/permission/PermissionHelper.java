package permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionCallback;

/**
 * Asks for the notification permission for one activity and passes the answer to a
 * PermissionCallback.
 */
public final class PermissionHelper {
    public final XXPermissions permissions;

    private PermissionHelper(Activity activity) {
        this.permissions = XXPermissions.with(activity);
    }

    public static PermissionHelper get(Activity activity) {
        return new PermissionHelper(activity);
    }

    /**
     * Names the permission to ask for: posting notifications.
     */
    public void init() {
        permissions.permission("android.permission.POST_NOTIFICATIONS");
    }

    public void request(PermissionCallback callback) {
        permissions.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                callback.onGranted(new ArrayList<>(granted), allGranted);
            }

            @Override
            public void onDenied(List<String> denied, boolean doNotAskAgain) {
                callback.onDenied(new ArrayList<>(denied), doNotAskAgain);
            }
        });
    }
}
