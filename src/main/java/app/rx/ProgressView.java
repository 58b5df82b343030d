/*
 * View contract with a single call to show progress.
 */
package app.rx;

public interface ProgressView extends app.mvp.BaseView {
    void showProgress();
}
