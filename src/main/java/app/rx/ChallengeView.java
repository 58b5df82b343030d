package app.rx;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.table.ChallengeMonth;

import app.artwork.transform.PixelCanvasController;

import app.mvp.BaseView;

/**
 * Challenge screen contract; showChallengeInfo takes the month number, its title and a reward URL.
 */
public interface ChallengeView extends BaseView {


    void showCanvas(PixelCanvasController controller);

    void showDescription(String des);
    void showTitle(String title);

    void showTip(String tip);

    void showLocked(boolean isSelect);

    void showChallengeInfo(int month,String monTitle, String rewardUrl);

    void showMonth(int month);

    void showReward(ChallengeBean.ChallengeReward reward, ChallengeMonth bean);
}
