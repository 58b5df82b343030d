package com.obdatra.app.lib.ads.listener;

/**
 * 加载广告成功或超时 时的回调。
 * 进度更新回调
 *
 * @see #onProgressUpdate(float) 根据 progressUpdateMillis 的间隔回调
 * @see #next() 准备进入主页面。
 */
public abstract class OnAdLoadedCallback {
    /**
     * 广告加载完成之后 {@link OnAdLoadedCallback#next()} 需要调用 {@link OnAdLoadedCallback#isAdLoaded()}
     * 以确定是否需要处理后续逻辑。
     *
     * @return 如果 {@link OnAdLoadedCallback#next()} 对多次回调不敏感, 则无需处理该变量。
     */
    public abstract boolean isAdLoaded();

    /**
     * 即将进入主页面
     */
    public abstract void next();

    /**
     * 加载广告成功并忽略广告超时时间，可以选择不进入主页面 {@link OnAdLoadedCallback#next()}，等待用户触发。
     */
    public abstract void loadAdSuccessInAdvance();

    /**
     * 加载广告失败并忽略广告加载超时时间，可以选择不进入主页面 {@link OnAdLoadedCallback#next()}, 等待用户触发。
     */
    public abstract void loadAdFailUntilTimeExceed();

    /**
     * 可由 {@link OnAdLoadedCallback#progressUpdateMillis()} 控制间隔
     *
     * @param progress 进度（0-1）
     */
    public abstract void onProgressUpdate(float progress);


    /**
     * 控制 {@link OnAdLoadedCallback#onProgressUpdate(float)} 回调时间间隔
     *
     * @return 进度更新回调时间间隔ms
     */
    public long progressUpdateMillis() {
        return 500;
    }
}
