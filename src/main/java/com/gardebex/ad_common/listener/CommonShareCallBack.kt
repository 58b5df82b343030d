package com.gardebex.ad_common.listener

/** A share screen that can make both the picture and the video to share (see CommonJigsawShareCallBack). */
interface CommonShareCallBack : CommonJigsawShareCallBack {
    fun onVideoGenerate(onGenerated: (String) -> Unit)
}
