/*
 * View contract with paired calls that show and hide a loading state.
 */
package app.rx;

public interface DownloadView extends app.mvp.BaseView {
    void hideLoading();

    void showLoading();
}
