package app.achieve;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

/**
 * Reads the login provider's public-key set from the endpoint and stores the key of keyId in
 * result (null when missing or on failure), then wakes the waiting thread.
 */
final class KeyFetchTask implements Runnable {
    public final URL endpoint;
    public final Ref.ObjectRef result;
    public final String keyId;
    public final ReentrantLock lock;
    public final Condition condition;

    KeyFetchTask(URL endpoint, Ref.ObjectRef result, String keyId, ReentrantLock lock, Condition condition) {
        this.endpoint = endpoint;
        this.result = result;
        this.keyId = keyId;
        this.lock = lock;
        this.condition = condition;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) endpoint.openConnection();
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            result.element = new JSONObject(body.toString()).optString(keyId, null);
        } catch (Exception e) {
            result.element = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        }
    }
}
