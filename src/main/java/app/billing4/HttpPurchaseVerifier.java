/*
 * Verifies a purchase by sending a request to a server endpoint built from the application's API
 * base URL and judging the reply. Subclasses supply extra request headers, the request body for a
 * PurchaseInfo, a check on the response headers and a check on the response bytes, and
 * verifyPurchase calls them in that order on one HttpURLConnection. The body is read only when the
 * header check passes, and an Exception during the exchange yields false instead of propagating.
 * readStreamBytes is a standalone helper that drains a stream into memory.
 */
package app.billing4;

import app.billing.pay.StringHelper;

import app.lifecycle.BillingClientProvider;

import android.text.TextUtils;

import billing.PurchaseInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpPurchaseVerifier implements PurchaseVerifier {
    public abstract HashMap getRequestHeaders();

    public abstract String buildRequestBody(PurchaseInfo purchaseInfo);

    public abstract boolean hasValidHeaders(HashMap headers);

    public abstract boolean verifySignature(byte[] signature, PurchaseInfo purchaseInfo);

    /**
     * Final, so subclasses customise only the four hooks; the result is true only when both
     * hasValidHeaders and verifySignature accept the response.
     */
    @Override 
    public final boolean verifyPurchase(PurchaseInfo purchaseInfo) {
        byte[] paramKey = {};
        String paramDesc = StringHelper.decode(paramKey, new byte[]{});
        // A null purchaseInfo is rejected here, before any network work.
        Intrinsics.checkNotNullParameter(purchaseInfo, paramDesc);
        // The fixed path has no leading slash, so the base URL must end with one for a well-formed
        // address.
        String endpoint = app.adsmanager.CommonAdUmManager.apiBaseUrl(com.telbelix.vick.base.BaseApplication.getInstance()) + "api/purchase/googleCheckOrder";
        // This guard sits before the try, so its NullPointerException reaches the caller instead
        // of becoming false.
        if (TextUtils.isEmpty(endpoint)) {
            byte[] key2 = {};
            throw new NullPointerException(StringHelper.decode(key2, new byte[]{}));
        }
        // Declared outside the try so both catch blocks can disconnect whatever connection was
        // opened.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(endpoint);
            URLConnection urlConnection = url.openConnection();
            byte[] httpsKey = {};
            String httpsDesc = StringHelper.decode(httpsKey, new byte[]{});
            // Rejects a null connection before the cast to HttpURLConnection, which assumes an
            // HTTP URL.
            Intrinsics.checkNotNull(urlConnection, httpsDesc);
            HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
            connection = httpConnection;
            byte[] method_key = {};
            String method = StringHelper.decode(method_key, new byte[]{});
            httpConnection.setRequestMethod(method);

            byte[] content_type_key = {};
            String content_type_name = StringHelper.decode(content_type_key, new byte[]{});
            byte[] content_type_value = {};
            String content_type = StringHelper.decode(content_type_value, new byte[]{});
            httpConnection.setRequestProperty(content_type_name, content_type);
            // Timeouts are milliseconds, 15 s to connect and 20 s per read; the log line repeats
            // these literals, so change both together.
            httpConnection.setConnectTimeout(15000);
            httpConnection.setReadTimeout(20000);

            BillingClientProvider.getLogger().logDebug(
                    StringHelper.decode(new byte[]{}, new byte[]{}) + "15000"
                    + StringHelper.decode(new byte[]{}, new byte[]{}) + "20000");

            // Allows a request body; it has to be set before getOutputStream is called.
            httpConnection.setDoOutput(true);
            // Subclass headers are applied after the fixed property above, so one with the same
            // name replaces it; keys and values are cast to String, and a non-String entry throws
            // ClassCastException, which ends as false.
            Map headers = getRequestHeaders();
            Set entries = headers.entrySet();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                httpConnection.setRequestProperty(key, value);
            }
            // Opening the output stream sends the request; the body goes out as UTF-8 and the
            // stream is closed before the response is read.
            OutputStream outputStream = httpConnection.getOutputStream();
            String requestBody = buildRequestBody(purchaseInfo);
            byte[] utf8_key = {};
            String utf8_desc = StringHelper.decode(utf8_key, new byte[]{});
            Charset utf8_charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(utf8_charset, utf8_desc);
            byte[] requestBodyBytes = requestBody.getBytes(utf8_charset);
            byte[] bytes_key = {};
            String bytes_desc = StringHelper.decode(bytes_key, new byte[]{});
            Intrinsics.checkNotNullExpressionValue(requestBodyBytes, bytes_desc);
            outputStream.write(requestBodyBytes);
            outputStream.flush();
            outputStream.close();
            // HttpURLConnection throws IOException here for error statuses, which the catch turns
            // into false.
            InputStream inputStream = httpConnection.getInputStream();
            HashMap headerMap = new HashMap();
            // Headers are walked by index; entries with a null key or value, such as a status line
            // with no key, are left out of the map.
            int headerCount = httpConnection.getHeaderFields().size();
            for (int i = 0; i < headerCount; i++) {
                String key = httpConnection.getHeaderFieldKey(i);
                String value = httpConnection.getHeaderField(i);
                
                if (key != null && value != null) {
                    headerMap.put(key, value);
                }
            }
            // When the subclass rejects the headers, the result stays false and the body is never
            // read.
            boolean headersValid = hasValidHeaders(headerMap);
            boolean result = false;
            if (headersValid) {
                Intrinsics.checkNotNull(inputStream);
                // readStreamBytes returns null on a read error, so verifySignature can receive
                // null.
                byte[] responseBytes = readStreamBytes(inputStream);
                result = verifySignature(responseBytes, purchaseInfo);
            }
            // The success path disconnects here; each catch disconnects on failure.
            httpConnection.disconnect();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            if (connection != null) {
                connection.disconnect();
            }
            return false;
        } catch (Throwable e) {
            if (connection != null) {
                connection.disconnect();
            }
            throw e;
        }
    }

    /**
     * Copies the whole stream through an 8192-byte buffer into memory and returns the bytes, or
     * null if a read fails; finally closes both wrappers, which also closes the given stream.
     */
    public static byte[] readStreamBytes(InputStream inputStream) {
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int read = bufferedInputStream.read(buffer);
                // A non-positive count ends copying; read returns -1 at end of stream.
                if (read > 0) {
                    bufferedOutputStream.write(buffer, 0, read);
                } else {
                    // Flushing moves the last buffered chunk into the ByteArrayOutputStream;
                    // without it toByteArray could miss data.
                    bufferedOutputStream.flush();
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                bufferedOutputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            try {
                bufferedInputStream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }
}
