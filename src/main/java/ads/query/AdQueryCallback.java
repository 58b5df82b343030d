/*
 * Reports one ad query-info generation result into a shared AdQueryInfoHolder. On success the
 * query string goes into the holder's map under adKey, and on failure the message is recorded as
 * the error. Either way the count on the holder's signer is decremented under that signer's lock.
 * The callback that brings the count to zero or below runs the completion, if one is set. adKey
 * and pendingRequest must be assigned before the callback fires, or the holder access throws.
 */
package ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import ads.info.AdQueryCallbacks;
import ads.info.AdQueryInfoHolder;
import app.ads.core.HmacSha1Signer;

import java.util.HashMap;

public final class AdQueryCallback extends QueryInfoGenerationCallback {
    /**
     * Map key for this request's query string; requests that share a key overwrite each other's
     * entry.
     */
    public String adKey;
    public AdQueryInfoHolder pendingRequest;

    @Override
    public final void onFailure(String error) {
        AdQueryInfoHolder holder = pendingRequest;
        // Holds only one message, so when several requests fail the last failure's text wins.
        holder.callbacks.error = error;
        HmacSha1Signer signr = holder.signer;
        synchronized (signr) {
            // The last finished request runs the completion task
            if (--signr.count <= 0) {
                AdQueryCallbacks.Completion completion = (AdQueryCallbacks.Completion) signr.completion;
                if (completion != null) {
                    completion.run();
                }
            }
        }
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        String queryStr = queryInfo.getQuery();
        AdQueryInfoHolder holder = pendingRequest;
        HashMap map = (HashMap) holder.callbacks.queryMap;
        String key = adKey;
        // The key's query string is stored, under the signer's lock as every key's is, before the
        // count is decremented, so completion sees it.
        synchronized (holder.signer) {
            map.put(key, queryStr);
        }
        HmacSha1Signer signr = holder.signer;
        synchronized (signr) {
            if (--signr.count <= 0) {
                AdQueryCallbacks.Completion completion = (AdQueryCallbacks.Completion) signr.completion;
                if (completion != null) {
                    completion.run();
                }
            }
        }
    }
}
