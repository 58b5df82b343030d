// Stands in for the TikTok open SDK (com.bytedance.sdk.open.tiktok): the media of a share request.
package com.bytedance.sdk.open.tiktok.base;

public class MediaContent {
    public MediaObject mMediaObject;
}
