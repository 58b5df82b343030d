/*
 * Names one file in the app's private storage and deletes it on request. It also declares a static
 * map shared by all clients.
 */
package remoteconfig;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;

import java.util.HashMap;

@AnyThread
public final class ConfigStorageClient {
    /**
     * Guarded by the class lock, which the instance lock taken by deleteFile does not cover.
     */
    @GuardedBy("ConfigStorageClient.class")
    public static final HashMap cache = new HashMap();
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * Synchronized per instance; the boolean from Context.deleteFile is ignored.
     */
    public final synchronized void deleteFile() {
        this.context.deleteFile(this.fileName);
    }
}
