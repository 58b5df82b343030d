package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import com.google.gson.Gson;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.community_data.BlackUserList;
import com.melritor.bean.community_data.PostIdList;
import com.melritor.bean.new_post_data.ResponseMsgPublishPostData;
import com.melritor.bean.new_post_data.ResponseMsgTagData;
import com.melritor.bean.notification_data.NotificationMsgData;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UploadUserRequest;
import com.melritor.dao.table.CommunityUser;
import com.melritor.dao.table.NotificationData;
import com.melritor.dao.table.PostBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.ApiService;
import app.data.LocalApi;
import app.rx2.RetrofitServiceFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The community (publish, feeds, tags, likes, follows, notices, blocks, reports) rests on CommunityApi answering as its view models parse it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommunityApiTest {
    @SuppressWarnings("rawtypes")
    private interface Call {
        Object run(Pair<RequestBody, Map<String, String>> p, Continuation c);
    }

    private CommunityApi api;
    private ApiService accounts;

    /** One suspend call of the app's API, run as its view models run it, signed by the user with the params. */
    @SuppressWarnings("unchecked")
    private static <T> ResponseMsg<T> call(UploadResponseMsg user, Map<String, ?> params, Call call) throws InterruptedException {
        Pair<RequestBody, Map<String, String>> p = LocalApi.sign(user.getSalt(), user.getUserId(), params);
        return (ResponseMsg<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run(p, c));
    }

    private UploadResponseMsg member(String name) throws InterruptedException {
        Pair<RequestBody, Map<String, String>> p = LocalApi.sign(null, null, new UploadUserRequest("google-" + name, "", 1, "", "0"));
        UploadResponseMsg user = accounts.login(p.first, p.second).blockingFirst().data;
        call(user, Map.of("userId", user.getUserId(), "nickName", name, "avatar", "head-" + name),
                (q, c) -> api.uploadUserInfo(q.first, q.second, c));
        return user;
    }

    /** NewPostModel.publishPost: the signature covers the body before tagName is put in. */
    private long publish(UploadResponseMsg user, String url, List<String> tags) throws InterruptedException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("userId", Long.parseLong(user.getUserId()));
        body.put("postUrl", url);
        body.put("imageType", 1);
        Map<String, String> headers = LocalApi.headers(user.getSalt(), user.getUserId(), new Gson().toJson(body));
        body.put("tagName", tags);
        RequestBody request = RequestBody.create(new Gson().toJson(body), MediaType.parse("application/json; charset=utf-8"));
        ResponseMsg<ResponseMsgPublishPostData> published = call(user, Map.of(), (q, c) -> api.publishPost(request, headers, c));
        return published.data.getPostId();
    }

    private void start() throws Exception {
        RetrofitServiceFactory services = LocalApi.start();
        api = services.getService(CommunityApi.class);
        accounts = services.getService(ApiService.class);
    }

    @Test
    public void publishedPostReachesFeedsAndLikeAndFollowNotifyTheCreator() throws Exception {
        start();
        UploadResponseMsg ann = member("Ann");
        UploadResponseMsg bob = member("Bob");
        long postId = publish(ann, "http://pics/cat.png", List.of("cat", "blue"));

        ResponseMsg<List<PostBean>> forYou = call(bob, Map.of("userId", bob.getUserId()), (q, c) -> api.getRecommendedPosts(q.first, q.second, c));
        assertEquals(String.valueOf(postId), forYou.data.get(0).postId);
        assertEquals(new ArrayList<>(List.of("cat", "blue")), forYou.data.get(0).tagName);
        ResponseMsg<List<PostBean>> tagged = call(bob, Map.of("input", "cat"), (q, c) -> api.searchPostsByTag(q.first, q.second, c));
        assertEquals(String.valueOf(postId), tagged.data.get(0).postId);
        ResponseMsg<ResponseMsgTagData> library = call(bob, Map.of("userId", Long.parseLong(bob.getUserId()), "version", 0L),
                (q, c) -> api.getLocalTagLibrary(q.first, q.second, c));
        assertEquals("cat", library.data.getTags().get(0).tagName);
        assertEquals(1, library.data.getTags().get(0).usageCount);

        call(bob, Map.of("userId", bob.getUserId(), "type", "2", "postId", String.valueOf(postId)), (q, c) -> api.likePostOrUnlikePost(q.first, q.second, c));
        call(bob, Map.of("userId", bob.getUserId(), "objectId", ann.getUserId(), "type", "1"), (q, c) -> api.followOrUnfollowUser(q.first, q.second, c));
        ResponseMsg<List<PostBean>> top = call(bob, Map.of("type", 3), (q, c) -> api.getTopPosts(q.first, q.second, c));
        assertEquals(1, top.data.get(0).favoritesCount);
        ResponseMsg<List<CommunityUser>> following = call(bob, Map.of("userId", bob.getUserId()), (q, c) -> api.getFollowingUsersPosts(q.first, q.second, c));
        CommunityUser followed = following.data.get(0);
        assertEquals("head-Ann", followed.avatar);
        assertEquals(String.valueOf(postId), followed.list.get(0).postId);

        ResponseMsg<List<NotificationData>> received = call(ann, Map.of("userId", ann.getUserId(), "notifyId", Long.MAX_VALUE, "pageSize", 20),
                (q, c) -> api.getUserNotifications(q.first, q.second, c));
        List<NotificationData> notices = received.data;
        assertEquals(List.of(NotificationMsgData.MsgType.Follow, NotificationMsgData.MsgType.Like), List.of(notices.get(0).msgType, notices.get(1).msgType));
        assertEquals("Bob", notices.get(0).triggerNickName1);
    }

    /** Rules: a blocked user's posts leave the blocker's feeds; three reports take a post down. */
    @Test
    public void blockHidesPostsAndReportsRemoveThem() throws Exception {
        start();
        UploadResponseMsg ann = member("Ann");
        long postId = publish(ann, "http://pics/dog.png", List.of("dog"));
        List<UploadResponseMsg> others = List.of(member("Bob"), member("Cy"), member("Di"));
        UploadResponseMsg bob = others.get(0);

        call(bob, Map.of("userId", bob.getUserId(), "blackUserId", ann.getUserId()), (q, c) -> api.blackUser(q.first, q.second, c));
        ResponseMsg<BlackUserList> blocked = call(bob, Map.of("userId", bob.getUserId(), "pageNum", 1, "pageSize", 20),
                (q, c) -> api.getBlackUserList(q.first, q.second, c));
        assertEquals("Ann", blocked.data.list.get(0).blackUserName);
        ResponseMsg<List<PostBean>> forYou = call(bob, Map.of("userId", bob.getUserId()), (q, c) -> api.getRecommendedPosts(q.first, q.second, c));
        assertTrue(forYou.data.isEmpty());

        for (UploadResponseMsg reporter : others) {
            call(reporter, Map.of("userId", reporter.getUserId(), "postId", postId), (q, c) -> api.reportViolationPost(q.first, q.second, c));
        }
        ResponseMsg<PostIdList> removed = call(ann, Map.of("lastTime", 0), (q, c) -> api.violationPostList(q.first, q.second, c));
        assertEquals(String.valueOf(postId), removed.data.list.get(0).postId);
        ResponseMsg<List<PostBean>> top = call(others.get(1), Map.of("type", 3), (q, c) -> api.getTopPosts(q.first, q.second, c));
        assertTrue(top.data.isEmpty());
    }
}
