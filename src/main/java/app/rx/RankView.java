/*
 * Lets a presenter push rank data either as a summary or as detail.
 */
package app.rx;

import com.melritor.bean.rank_data.RankData;

import app.mvp.BaseView;

public interface RankView extends BaseView {
    void showRankData(RankData rankData);
    void showRankDetail(RankData rankData);
}
