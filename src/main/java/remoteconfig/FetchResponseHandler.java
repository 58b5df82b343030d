package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c;
import com.google.firebase.remoteconfig.internal.d;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import ue.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

/**
 * Continuation run once the connection task finishes. It reads the status, reports to the handler,
 * and always returns a completed task with a null result.
 */
public final class FetchResponseHandler implements Continuation {
    public final d fetchHandler;
    public final Task connectionTask;

    public FetchResponseHandler(d fetchHandler, Task connectionTask) {
        this.fetchHandler = fetchHandler;
        this.connectionTask = connectionTask;
    }

    @Override
    public Object then(Task task) throws Exception {
        HttpURLConnection connection = null;
        Integer statusCode = null;
        try {
            if (!this.connectionTask.isSuccessful()) {
                throw new IOException(this.connectionTask.getException());
            }
            // This flag is cleared in finally, so it never stays set after this method, whatever
            // the outcome.
            this.fetchHandler.i(true);
            connection = (HttpURLConnection) this.connectionTask.getResult();
            statusCode = connection.getResponseCode();
            if (statusCode == 200) {
                synchronized (this.fetchHandler) {
                    this.fetchHandler.c_3 = 8;
                }
                this.fetchHandler.o.e(0, c.f);
                this.fetchHandler.k(connection).c();
            }
        } catch (IOException e) {
            // A failed connection is handled below; a missing status code counts as retryable.
        } finally {
            // Runs on every path, so the connection is released before the handler is told the
            // result.
            d.b(connection);
            this.fetchHandler.i(false);
            // A null status means the connection failed before a code was read. Other codes are
            // classified by d.d.
            boolean retryable = statusCode == null || d.d(statusCode);

            if (retryable) {
                long currentTimeMillis = this.fetchHandler.n.currentTimeMillis();
                this.fetchHandler.l(new Date(currentTimeMillis));
            }

            // Status 200 and retryable codes both end in h(). Only other codes are reported as a
            // server exception.
            if (!retryable && statusCode != 200) {
                String error = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                FirebaseRemoteConfigException.Code code = FirebaseRemoteConfigException.Code.UNKNOWN;
                // For 403, the error stream body replaces the generic message.
                if (statusCode == 403) {
                    error = d.f(connection.getErrorStream());
                }

                this.fetchHandler.g(new FirebaseRemoteConfigServerException(statusCode, error, 0));
            } else {
                this.fetchHandler.h();
            }
        }

        return Tasks.forResult((Object) null);
    }
}
