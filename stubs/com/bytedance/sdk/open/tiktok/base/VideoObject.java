// Stands in for the TikTok open SDK (com.bytedance.sdk.open.tiktok): videos to share.
package com.bytedance.sdk.open.tiktok.base;

import java.util.ArrayList;

public class VideoObject implements MediaObject {
    public ArrayList<String> mVideoPaths;

    @Override
    public ArrayList<String> paths() {
        return mVideoPaths;
    }

    @Override
    public String mimeType() {
        return "video/*";
    }
}
