package com.gardebex.ad_common.listener

/** A share screen that can make the picture to share; it hands the file's path on when written. */
interface CommonJigsawShareCallBack {
    fun onPictureGenerate(onGenerated: (String) -> Unit)
}
