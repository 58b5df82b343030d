/*
 * Contract for a loaded ad: a setter for a nullable full-screen callback and a ready notification.
 */
package ads;

import androidx.annotation.Nullable;

import format.StringFormat;

public interface AdShowCallback {
    void setFullScreenCallback(@Nullable StringFormat callback);

    void onAdReady();
}
