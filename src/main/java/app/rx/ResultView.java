/*
 * View contract that reports int progress and success or failure outcomes.
 */
package app.rx;

public interface ResultView extends app.mvp.BaseView {
    void onFailure();

    void onProgress(int i);

    void onSuccess();
}
