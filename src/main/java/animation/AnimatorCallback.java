package animation;

/**
 * Receives start, progress and end notifications from one animation run.
 */
public interface AnimatorCallback {

    /**
     * 开始
     */
    void onStart();

    /**
     * 进度
     *
     * @param percent 动画进度
     */
    void onProgress(float percent);

    /**
     * 结束
     */
    void onEnd();

}
