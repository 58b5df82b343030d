/*
 * Lets a presenter show or hide the splash screen.
 */
package app.rx;

import app.mvp.BaseView;

public interface SplashView extends BaseView {
    void showSplash();
    void hideSplash();
}
