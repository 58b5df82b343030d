// Stands in for the TikTok open SDK (com.bytedance.sdk.open.tiktok): the API object that shares to the TikTok app.
package com.bytedance.sdk.open.tiktok.api;

import com.bytedance.sdk.open.tiktok.share.Share;

public interface TikTokOpenApi {
    /** Hands the request's files to the TikTok app; false when it is not installed or the request is empty. */
    boolean share(Share.Request request);
}
