package com.melritor.mvp.presenter;

import app.achievement.AchieveState;
import app.common.CountryResolver;
import app.data.ApiService;
import app.resources.PremiumUtils;
import app.rx.RankView;
import app.rx2.RetrofitServiceFactory;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.rank_data.RankBean;
import com.melritor.bean.rank_data.RankData;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.RequestSigner;
import com.telbelix.vick.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import android.util.Pair;
import okhttp3.RequestBody;

/**
 * Presenter of the rank screen: asks the server for the user's country ranking (local) or the
 * whole ranking (global) and hands each to the screen.
 */
public class RankPresenter extends BasePresenter<Object, RankView> {
    public RetrofitServiceFactory serviceLocator;
    // The achievement state the screen graph hands in.
    public AchieveState factoryBuilder;

    /** The ranking of the user's own country; shown through showRankData. */
    public void requestLocalRank() {
        String nation = CountryResolver.Companion.getInstance(PremiumUtils.application).getCountryCode().toLowerCase(Locale.ROOT);
        requestRank(nation, false);
    }

    /** The ranking of everyone; shown through showRankDetail. */
    public void requestGlobalRank() {
        requestRank(null, true);
    }

    private void requestRank(String nation, boolean global) {
        if (serviceLocator == null) {
            return;
        }
        UserProfile profile = BaseLoginPresenter.loadCachedProfile();
        Map<String, Object> params = new HashMap<>();
        if (nation != null) {
            params.put("nation", nation);
        }
        String userId = profile != null ? profile.getUserServerId() : null;
        Pair<RequestBody, Map<String, String>> signed =
                RequestSigner.signRequest(profile != null ? profile.getSalt() : null, 2, userId, params);
        Map<String, String> headers = new HashMap<>(signed.second);
        if (userId != null) {
            headers.put("userId", userId);
        }
        serviceLocator.getService(ApiService.class).getUserRankList(signed.first, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showRank(response, nation, userId, global), Throwable::printStackTrace);
    }

    /**
     * A ranking the user is not on gets an entry for the user, unranked (Integer.MAX_VALUE shows
     * as "--").
     */
    private void showRank(ResponseMsg<RankData> response, String nation, String userId, boolean global) {
        if (!response.success || response.data == null || view == null) {
            return;
        }
        RankData rankData = response.data;
        if (rankData.user == null) {
            RankBean user = new RankBean();
            user.userRank = Integer.MAX_VALUE;
            user.userId = userId;
            user.isSelf = 1;
            user.nation = nation;
            user.nickName = DataBaseManager.getInstance().getUserName();
            user.avatar = DataBaseManager.getInstance().getUserHead();
            rankData.user = user;
        }
        if (global) {
            view.showRankDetail(rankData);
        } else {
            view.showRankData(rankData);
        }
    }
}
