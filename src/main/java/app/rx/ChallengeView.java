/*
 * Declares the callbacks a presenter uses to update a challenge colouring screen. They cover
 * installing the canvas controller, the lock, month and countdown state, reward and bonus
 * feedback, and the final reward result.
 */
package app.rx;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.table.ChallengeMonth;

import app.artwork.transform.PixelCanvasController;

import app.mvp.BaseView;

/**
 * The colouring screen's contract, in the calls NewColorPresenter and BonusHandler make.
 */
public interface ChallengeView extends BaseView {


    void setViewHelper(PixelCanvasController controller);

    void showError(String message);

    void showLocked(boolean isSelect);

    void showMonth(int month);

    void showLeftTime(String time);

    void showRewardTooltip(int count, String function, String tag);

    void showBonusAnimation(String tag);

    void showChallengeResult(ChallengeBean.ChallengeReward reward, ChallengeMonth bean);
}
