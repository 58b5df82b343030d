/*
 * Callbacks that show a feedback item and the outcome of sending feedback.
 */
package app.rx;

import app.callbacks2.TownDrawModel;

import app.mvp.BaseView;

public interface FeedBackView extends BaseView {
    void showFeedbackItem(TownDrawModel townDrawModel);
    void showFeedbackResult(Boolean success);
    void showFeedbackSent();
    void showFeedbackError();
}
