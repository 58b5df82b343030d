package com.telbelix.vick.base.delegate

interface IBaseFragment {

    /**
     * 由宿主页面传入数据（例如切换到该页时的消息），默认不处理
     */
    fun setData(data: Any?)

    /**
     * 是否使用eventBus
     */
    fun useEventBus(): Boolean
}
