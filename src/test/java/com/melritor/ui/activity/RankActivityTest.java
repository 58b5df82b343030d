package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.data.ApiService;
import app.data.LocalApi;
import app.listeners.LoginHelper;
import okhttp3.RequestBody;

/** Rank: a user who signs in is ranked among all the server's users, own row included. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class RankActivityTest {
    @Test
    public void signedInUserIsRankedAmongAllUsers() throws Exception {
        otherUser("Bob", 5);
        otherUser("Cat", 2);
        BaseLoginPresenter.cachedProfile = null;
        GlobalLoginActivity login = Robolectric.buildActivity(GlobalLoginActivity.class).setup().get();
        new LoginHelper(login).login(1, 0, "Ann", "google-ann", "");
        // The sign-in sends Ann's rank info (no pictures yet).
        LocalApi.await(() -> apiserver.Main.store.state.users.values().stream().filter(u -> u.completedPicturesNum != null).count() == 3);
        DataBaseManager.getInstance().getExecutors().submit(() -> { }).get();

        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        LocalApi.await(() -> rank.getLocalUser() != null);
        assertEquals("3", rank.binding.rankUserInfoLayout.rankNumber.getText().toString());
        RecyclerView local = rank.findViewById(R.id.rank_list);
        LocalApi.await(() -> local.getChildCount() == 3);
    }

    /** Another user's app, signed in, sends its rank info as the app does. */
    private static void otherUser(String name, int pictures) {
        UploadResponseMsg user = LocalApi.login(name);
        Pair<RequestBody, Map<String, String>> p = RequestSigner.signRequest(user.getSalt(), 2, user.getUserId(),
                Map.of("userId", user.getUserId(), "nation", "us", "nickName", name, "completedPicturesNum", String.valueOf(pictures), "badgesEarnedNum", "0"));
        p.second.put("userId", user.getUserId());
        LocalApi.services().getService(ApiService.class).uploadUserRankInfo(p.first, p.second).blockingFirst();
    }
}
