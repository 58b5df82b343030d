/*
 * Fetches a GlideUrl over HTTP with OkHttp, for Glide's loading pipeline. loadData builds the
 * request with the URL and all its headers, stores Glide's callback, and enqueues this object, so
 * onResponse or onFailure later runs on an OkHttp thread. A 2xx response with a body becomes a
 * length-checked stream passed to onDataReady. Other status codes become HttpException, and
 * transport errors are passed on as is. The stream and body are kept in fields so that cleanup can
 * close them once Glide is done. cancel stops an in-flight call, and cleanup clears the callback
 * so that late results are dropped.
 */
package app.glide2;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public Call call;
    public final OkHttpClient client;
    public DataFetcher.DataCallback<? super InputStream> callback;
    public final GlideUrl glideUrl;
    public InputStream stream;
    public ResponseBody responseBody;

    @Override
    public final void cancel() {
        // Read once into a local so a concurrent write to the field cannot slip between the null
        // check and the call. Before loadData the field is null and cancel does nothing.
        Call currentCall = this.call;
        if (currentCall != null) {
            currentCall.cancel();
        }

    }

    @Override
    public final void cleanup() {
        // The stream wraps the body's byte stream, so it is closed first, then the body. Either
        // may be null if no successful response arrived.
        try {
            InputStream currentStream = this.stream;
            if (currentStream != null) {
                currentStream.close();
            }

            ResponseBody body = this.responseBody;
            if (body != null) {
                body.close();
            }

            // Clearing this makes any later onResponse or onFailure skip the callback, since both
            // check for null.
            this.callback = null;
        } catch (IOException e) {
            // Rethrows the IOException unchanged, through the helper below.
            throw OkHttpStreamFetcher.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    @NonNull
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    @NonNull
    public final DataSource getDataSource() {
        // REMOTE tells Glide the data came over the network; its disk cache strategy uses this
        // when deciding what to cache.
        return DataSource.REMOTE;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder builder = new Request.Builder();
        String url = this.glideUrl.toStringUrl();
        builder = builder.url(url);
        Map<String, String> headers = glideUrl.getHeaders();
        // Copies every GlideUrl header onto the request, so custom headers reach the server.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            Object entryValue = header.getKey();
            String name = (String) entryValue;
            entryValue = header.getValue();
            builder.addHeader(name, (String) entryValue);
        }

        Request request = builder.build();
        // Stored before enqueue, so a fast response on another thread already finds the callback.
        this.callback = callback;
        // A Call runs once, so each loadData makes a new one and replaces the field that cancel
        // uses.
        this.call = client.newCall(request);
        call.enqueue(this);
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        DataFetcher.DataCallback<? super InputStream> callback = this.callback;
        if (callback != null) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        // Saved even for error responses, so cleanup still closes the body.
        this.responseBody = response.body();
        // isSuccessful covers codes 200 through 299 only.
        if (response.isSuccessful()) {
            ResponseBody body = this.responseBody;
            // With a null body neither onDataReady nor onLoadFailed is called.
            if (body != null) {
                // OkHttp reports -1 when the length is unknown. ContentLengthInputStream uses a
                // known length to check that all the declared bytes arrive.
                long contentLength = body.contentLength();
                InputStream bodyStream = this.stream = ContentLengthInputStream.obtain(body.byteStream(), contentLength);
                DataFetcher.DataCallback<? super InputStream> currentCallback = this.callback;
                if (currentCallback != null) {
                    currentCallback.onDataReady(bodyStream);
                }
            }
        } else {
            DataFetcher.DataCallback<? super InputStream> currentCallback = this.callback;
            if (currentCallback != null) {
                // Example: a 404 response becomes HttpException carrying its status message and
                // status code 404.
                currentCallback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }
    }

    /**
     * Only stores its arguments; no request is made until loadData.
     */
    public OkHttpStreamFetcher(@NonNull OkHttpClient client, @NonNull GlideUrl gildUrl) {
        this.client = client;
        this.glideUrl = gildUrl;
    }

    // Rethrows a checked exception unchanged, since cleanup() cannot declare IOException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
