/*
 * Handles a rank response. When the call succeeded and the list is non-empty but the server sent
 * no current-user entry, it builds a self entry from the local profile, country code, database
 * counts and badge count. It then shows the data as a fresh list when pageKey is null or empty, or
 * as more rows otherwise. A failed response shows nothing.
 */
package app.callbacks2;

import android.text.TextUtils;

import app.common.CountryResolver;
import app.resources.PremiumUtils;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.rank_data.RankBean;
import com.melritor.bean.rank_data.RankData;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.RankPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

public final class RankResponseConsumer implements Consumer {
    public final RankPresenter presenter;
    public final UserProfile userProfile;
    public final String pageKey;

    public RankResponseConsumer(RankPresenter rankPresenter, UserProfile userProfile, String pageKey) {
        this.presenter = rankPresenter;
        this.userProfile = userProfile;
        this.pageKey = pageKey;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        UserProfile profile = this.userProfile;
        ResponseMsg responseMsg = (ResponseMsg) obj;
        RankPresenter rankPresenter = this.presenter;
        rankPresenter.getClass();
        if (responseMsg.success) {
            // A successful response is assumed to carry RankData. A null or empty list leaves user
            // untouched.
            RankData rankData = (RankData) responseMsg.data;
            List<RankBean> list = rankData.list;
            // The server left out the current user, so build the entry locally.
            if (list != null && list.size() > 0 && rankData.user == null) {
                // The new entry is attached before its fields are filled. Any exception here, such
                // as from a null profile, is printed and leaves a partly filled entry in
                // rankData.user.
                try {
                    RankBean rankBean = new RankBean();
                    rankData.user = rankBean;
                    // Integer.MAX_VALUE widened to long is used as the rank of the locally built
                    // entry.
                    rankBean.userRank = 2147483647L;
                    rankBean.userId = profile.getUserServerId();
                    rankData.user.isSelf = 1;
                    rankData.user.nation = CountryResolver.Companion.getInstance(PremiumUtils.application).getCountryCode().toLowerCase(Locale.ROOT);
                    rankData.user.nickName = DataBaseManager.getInstance().getUserName();
                    rankData.user.completedPicturesNum = DataBaseManager.getInstance().getAllArtworksFinishedCount();
                    rankData.user.badgesEarnedNum = rankPresenter.badgeManager.getEarnedCount();
                    rankData.user.avatar = DataBaseManager.getInstance().getUserHead();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Without a rootView the data is dropped, including any entry built above.
            if (rankPresenter.rootView != null) {
                if (TextUtils.isEmpty(this.pageKey)) {
                    rankPresenter.rootView.showRankList(rankData);
                } else {
                    rankPresenter.rootView.showMoreRankList(rankData);
                }
            }
        } else {
            responseMsg.toString();
        }
    }
}
