// Stands in for the TikTok open SDK (com.bytedance.sdk.open.tiktok): share requests.
package com.bytedance.sdk.open.tiktok.share;

import com.bytedance.sdk.open.tiktok.base.MediaContent;

public class Share {
    public static class Request {
        public MediaContent mMediaContent;
        /** The activity of this app that TikTok returns to, by class name. */
        public String callerLocalEntry;
    }
}
