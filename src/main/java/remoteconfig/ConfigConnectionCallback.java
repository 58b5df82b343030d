/*
 * Serves two separate task callbacks that share three untyped fields. As a completion listener, it
 * takes a review-info task and stores the result on a ReviewHelper host. It then either launches
 * the review flow on an Activity or reports a coded failure to a ReviewCallback. As a
 * continuation, it checks an auth-token task and an installation-ID task, then opens an HTTP
 * connection through the client in host and returns it as a task. Each method casts the fields to
 * its own role's types, so an instance built for one role fails with ClassCastException in the
 * other.
 */
package remoteconfig;

import android.app.Activity;

import app.callback.ReviewCallback;
import app.listener.ReviewFlowListener;
import app.review.ReviewHelper;
import app.util3.DebugLog;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.remoteconfig.internal.d;

import installations.AuthTokenResult;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import com.google.android.play.core.review.ReviewException;

public final class ConfigConnectionCallback implements Continuation, OnCompleteListener {
    public final Object host;
    public final Object callbackOrTokenTask;
    public final Object activityOrIdTask;

    /**
     * Stores the three objects as given; their types are checked only when a callback casts them.
     */
    public ConfigConnectionCallback(Object host, Object callbackOrTokenTask, Object activityOrIdTask) {
        this.host = host;
        this.callbackOrTokenTask = callbackOrTokenTask;
        this.activityOrIdTask = activityOrIdTask;
    }

    @Override
    public void onComplete(Task task) {
        ReviewHelper reviewHelper = (ReviewHelper) this.host;
        boolean successful = task.isSuccessful();
        ReviewCallback callback = (ReviewCallback) callbackOrTokenTask;
        if (successful) {
            ReviewInfo result = (ReviewInfo) task.getResult();
            // The field is written even when the result is null, so a null result clears any
            // earlier info.
            reviewHelper.reviewInfo = result;
            if (result == null) {
                byte[] data = {73, -123, -106, -45, 3, 31, 3, 27, 93, -113, -64, -45, 21, 72, 36, 0, 87, -116};
                byte[] key = {59, -32, -32, -70, 102, 104, 74, 117};
                int i = 0;
                int keyIndex = 0;
                // XOR-decode the message with the repeating key
                while (i < 18) {
                    // Wraps the key index so the 8-byte key repeats across all 18 data bytes.
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                // Code -2 marks a task that succeeded but returned no info, unlike the -1 and
                // review codes used below.
                callback.onFailure(-2, new String(data, charset));
            } else {
                DebugLog.d("mirror", "onInfoLoaded reviewInfo = " + result);
                com.google.android.play.core.review.b_2 reviewManager = reviewHelper.reviewManager;
                ReviewInfo reviewInfo = reviewHelper.reviewInfo;
                // On this path the callback hears nothing on success; the flow's own completion
                // goes to a new ReviewFlowListener.
                reviewManager.a((Activity) this.activityOrIdTask, reviewInfo).addOnCompleteListener(new ReviewFlowListener());
            }
        } else {
            byte[] data = {38, -92, -55, 4, 109, -70, -63, 124, 54, -72, -48, 5, 112};
            byte[] key = {83, -54, -94, 106, 2, -51, -81, 92};
            int i = 0;
            int keyIndex = 0;
            // XOR-decode the message with the repeating key
            while (i < 13) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String message = new String(data, charset);
            int errorCode;
            // A ReviewException supplies the code from a() and its own message, replacing the
            // decoded default. Any other or absent exception keeps the default message with code
            // -1.
            if (task.getException() instanceof ReviewException) {
                errorCode = ((ReviewException) task.getException()).a();
                message = ((ReviewException) task.getException()).getMessage();
            } else {
                errorCode = -1;
            }
            callback.onFailure(errorCode, message);
        }
    }

    @Override
    public Object then(Task task) {
        d client = (d) this.host;
        Task tokenTask = (Task) callbackOrTokenTask;
        Task resultTask;
        // The token is checked before the ID, so when both tasks fail only the token failure is
        // reported.
        if (!tokenTask.isSuccessful()) {
            resultTask = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.",
                    tokenTask.getException()));
        } else {
            Task idTask = (Task) this.activityOrIdTask;
            if (!idTask.isSuccessful()) {
                resultTask = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.",
                        idTask.getException()));
            } else {
                URL url = null;
                HttpURLConnection connection;
                try {
                    try {
                        url = new URL(client.c(client.l));
                    } catch (MalformedURLException e) {
                        // An invalid URL leaves url unset.
                    }
                    connection = (HttpURLConnection) url.openConnection();
                    // Both tasks have succeeded by this point, so getResult does not throw for a
                    // failed task.
                    String token = ((AuthTokenResult) tokenTask.getResult()).getToken();
                    client.j(connection, (String) idTask.getResult(), token);
                } catch (IOException e) {
                    // IO errors from opening or setting up the connection become a failed task
                    // instead of escaping the continuation.
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection",
                            e));
                }
                // The connection becomes the task result for the next step in the chain.
                resultTask = Tasks.forResult(connection);
            }
        }
        return resultTask;
    }
}
