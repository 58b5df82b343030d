/*
 * View contract with a single onDone callback, extending the base view.
 */
package app.rx;

public interface DoneView extends app.mvp.BaseView {
    void onDone();
}
