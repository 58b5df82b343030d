package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.RankActivity;
import com.no.color.AppRunner;
import com.melritor.bean.upload_data.UploadUserRequest;
import com.melritor.bean.upload_piece.UploadCreate;
import com.melritor.bean.upload_piece.UploadZone;
import com.melritor.bean.upload_piece.UploadZoneBean;
import com.melritor.bean.upload_piece.UploadZoneInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.common.CountryResolver;
import app.listeners.LoginHelper;
import app.resources.PremiumUtils;
import app.util3.InviteCodeUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/** Login/logout, rank, invites, redeem codes and cloud backup rest on the app's own client (built by its start, signed by RequestSigner) answering as its callers parse it. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class ApiServiceTest {
    private static Pair<RequestBody, Map<String, String>> signed(UploadResponseMsg user, Object params) {
        return RequestSigner.signRequest(user.getSalt(), 2, user.getUserId(), params);
    }

    /** Ann signs in on the sign-in screen; Bob enters her invite code (BaseLoginPresenter.inviteUser), her invite tasks list him; the rank screen ranks her second. */
    @Test
    public void loginRankInvitesAndLogout() throws Exception {
        ApiService api = LocalApi.services().getService(ApiService.class);
        // Ann signs in on the sign-in screen, as the sign-in service reports her Google account.
        new LoginHelper(Robolectric.buildActivity(GlobalLoginActivity.class).setup().get()).login(1, 0, "Ann", "google-ann", "");
        LocalApi.await(() -> BaseLoginPresenter.loadCachedProfile() != null);
        String signedIn = BaseLoginPresenter.loadCachedProfile().getUserServerId();
        // The app sends the signed-in account's rank info itself; it lands before the test's own sign-ins.
        LocalApi.await(() -> apiserver.Main.store.user(signedIn).completedPicturesNum != null);
        UploadResponseMsg ann = LocalApi.login("ann");
        assertFalse(ann.isLogInFirst());
        assertEquals(signedIn, ann.getUserId());
        UploadResponseMsg bob = LocalApi.login("bob");
        String nation = CountryResolver.Companion.getInstance(PremiumUtils.application).getCountryCode();
        for (Object[] row : new Object[][] {{ann, "Ann", "5"}, {bob, "Bob", "9"}}) {
            Pair<RequestBody, Map<String, String>> p = signed((UploadResponseMsg) row[0], Map.of("userId", ((UploadResponseMsg) row[0]).getUserId(),
                    "nation", nation, "nickName", row[1], "completedPicturesNum", row[2], "badgesEarnedNum", "1"));
            assertTrue(api.uploadUserRankInfo(p.first, p.second).blockingFirst().success);
        }

        List<Object> answers = new ArrayList<>();
        BaseLoginPresenter.inviteUser(LocalApi.services(), InviteCodeUtils.buildInvitedCode(ann.getUserId()), null).subscribe(answers::add);
        LocalApi.await(() -> answers.size() == 1);
        assertEquals(true, answers.get(0));
        LocalApi.login("ann");
        BaseLoginPresenter.queryInvitedTasks(LocalApi.services(), null).subscribe(answers::add);
        LocalApi.await(() -> answers.size() == 2);
        UserInvitedTaskInfo task = ((List<UserInvitedTaskInfo>) answers.get(1)).get(0);
        assertEquals(bob.getUserId(), task.inviteesId);
        assertTrue(Arrays.asList(task.taskCode).contains("ENTER_INVITATION_CODE_TASK"));

        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        LocalApi.await(() -> rank.getLocalUser() != null);
        assertEquals(2, rank.getLocalUser().userRank);

        Pair<RequestBody, Map<String, String>> p = signed(bob, Map.of("", bob.getUserId()));
        assertTrue(api.logout(p.first, p.second).blockingFirst().success);
        assertTrue(LocalApi.login("bob").isLogInFirst());
    }

    /** Rules: a code pays once, an unknown one never; a request whose signature does not match is refused. */
    @Test
    public void redeemCodePaysOnceAndBadSignatureIsRefused() throws Exception {
        ApiService api = LocalApi.services().getService(ApiService.class);
        boolean[] answers = new boolean[3];
        int i = 0;
        for (String code : new String[] {"PIXEL2024", "PIXEL2024", "NOSUCHCODE"}) {
            Pair<RequestBody, Map<String, String>> p = RequestSigner.signRequest(null, 2, "0", Map.of("code", code));
            answers[i++] = api.redeemCode(p.first, p.second).blockingFirst().success;
        }
        assertArrayEquals(new boolean[] {true, false, false}, answers);

        UploadResponseMsg ann = LocalApi.login("ann");
        Pair<RequestBody, Map<String, String>> p = RequestSigner.signRequest("not-her-salt", 2, ann.getUserId(), Map.of("nation", "US"));
        ResponseMsg<Object> refused = api.uploadUserRankInfo(p.first, p.second).blockingFirst();
        assertFalse(refused.success);
        assertEquals("1002", refused.code);
    }

    @Test
    public void backupPartsComeBackWhole() throws Exception {
        ApiService api = LocalApi.services().getService(ApiService.class);
        UploadResponseMsg ann = LocalApi.login("ann");
        byte[][] parts = {"first part;".getBytes(), "second part".getBytes()};
        UploadZoneBean zone = new UploadZoneBean();
        zone.setUserId(ann.getUserId());
        zone.setPartCount(parts.length);
        zone.setGemUpdate("1");
        zone.setDataFormatVersion(6);
        Pair<RequestBody, Map<String, String>> p = signed(ann, zone);
        UploadZoneInfoBean info = api.createMultipartUpload(p.first, p.second).blockingFirst().data;

        MediaType form = MediaType.parse("multipart/form-data");
        for (int n = 1; n <= parts.length; n++) {
            UploadZone part = new UploadZone();
            part.setUserId(ann.getUserId());
            part.setUploadId(info.getUploadId());
            part.setPartNumber(n);
            part.setObjectName(info.getObjectName());
            p = signed(ann, part);
            assertTrue(api.uploadBackupPart(MultipartBody.Part.createFormData("partFile", "backup.zip.00" + n,
                            RequestBody.create(parts[n - 1], MediaType.parse("image/*"))),
                    RequestBody.create(ann.getUserId(), form), RequestBody.create(info.getUploadId(), form),
                    RequestBody.create(String.valueOf(n), form), RequestBody.create(info.getObjectName(), form), p.second)
                    .blockingFirst().success);
        }
        UploadCreate complete = new UploadCreate();
        complete.setUserId(ann.getUserId());
        complete.setUploadId(info.getUploadId());
        complete.setObjectName(info.getObjectName());
        complete.setPartCount(parts.length);
        p = signed(ann, complete);
        assertTrue(api.completeMultipartUpload(p.first, p.second).blockingFirst().success);

        UploadUserRequest.FileDownData range = new UploadUserRequest.FileDownData();
        range.startIndex = 0L;
        range.endIndex = 5242880L;
        p = signed(ann, range);
        Response<okhttp3.ResponseBody> download = api.downloadBackupFile(p.first, p.second).blockingSingle();
        assertEquals("1", download.headers().get("code"));
        assertEquals("22", download.headers().get("fileTotalSize"));
        assertEquals("first part;second part", download.body().string());
    }
}
