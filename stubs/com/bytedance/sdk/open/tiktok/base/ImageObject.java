// Stands in for the TikTok open SDK (com.bytedance.sdk.open.tiktok): images to share.
package com.bytedance.sdk.open.tiktok.base;

import java.util.ArrayList;

public class ImageObject implements MediaObject {
    public ArrayList<String> mImagePaths;

    @Override
    public ArrayList<String> paths() {
        return mImagePaths;
    }

    @Override
    public String mimeType() {
        return "image/*";
    }
}
