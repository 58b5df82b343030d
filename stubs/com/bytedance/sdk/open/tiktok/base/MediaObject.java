// Stands in for the TikTok open SDK (com.bytedance.sdk.open.tiktok): what a share carries (images or videos).
package com.bytedance.sdk.open.tiktok.base;

import java.util.ArrayList;

public interface MediaObject {
    /** The file paths shared. */
    ArrayList<String> paths();

    /** The MIME type of the files. */
    String mimeType();
}
