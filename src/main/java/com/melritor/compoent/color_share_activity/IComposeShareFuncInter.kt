/*
 * Declares the actions a share screen hands off to its host: playback, background, filter and
 * watermark toggles, saving, sharing, navigation, skipping, and a getter for a shared
 * CommonShareCallBack.
 */
package com.melritor.compoent.color_share_activity

import com.gardebex.ad_common.listener.CommonShareCallBack

interface IComposeShareFuncInter {

    fun onPlayClick()

    fun onColorBgShow(show: Boolean)

    fun onFilterClick()

    fun onWaterMarkClick(status: ColorShareUiStatus)

    fun shareToCommunity()

    fun onSaveToAlbum()

    fun onShareToMore()

    fun onExitVideoShareLayout()

    fun onColorChangeBackClick()

    fun onColorBackClick()

    fun onHomeClick()

    fun getCommonCallBack(): CommonShareCallBack

    fun onVideoSave(isSaved: Boolean)

    fun onSkipVideo()
}
