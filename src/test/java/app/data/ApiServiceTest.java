package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.rank_data.RankData;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UploadUserRequest;
import com.melritor.bean.upload_piece.UploadCreate;
import com.melritor.bean.upload_piece.UploadZone;
import com.melritor.bean.upload_piece.UploadZoneBean;
import com.melritor.bean.upload_piece.UploadZoneInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/** Login/logout, rank, invites, redeem codes and cloud backup rest on ApiService answering as its callers parse it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiServiceTest {
    private static UploadResponseMsg login(ApiService api, String loginUserId) {
        Pair<RequestBody, Map<String, String>> p = LocalApi.sign(null, null, new UploadUserRequest(loginUserId, "", 1, "", "0"));
        return api.login(p.first, p.second).blockingFirst().data;
    }

    private static Pair<RequestBody, Map<String, String>> signed(UploadResponseMsg user, Object params) {
        return LocalApi.sign(user.getSalt(), user.getUserId(), params);
    }

    @Test
    public void loginRankInvitesAndLogout() throws Exception {
        ApiService api = LocalApi.start().getService(ApiService.class);
        UploadResponseMsg ann = login(api, "google-ann");
        UploadResponseMsg bob = login(api, "google-bob");
        assertTrue(ann.isLogInFirst());
        assertFalse(login(api, "google-ann").isLogInFirst());

        for (Object[] row : new Object[][] {{ann, "Ann", "5"}, {bob, "Bob", "9"}}) {
            Pair<RequestBody, Map<String, String>> p = signed((UploadResponseMsg) row[0], Map.of("userId", ((UploadResponseMsg) row[0]).getUserId(),
                    "nation", "US", "nickName", row[1], "completedPicturesNum", row[2], "badgesEarnedNum", "1"));
            assertTrue(api.uploadUserRankInfo(p.first, p.second).blockingFirst().success);
        }
        Pair<RequestBody, Map<String, String>> p = signed(ann, Map.of("nation", "US"));
        RankData rank = api.getUserRankList(p.first, p.second).blockingFirst().data;
        assertEquals("Bob", rank.list.get(0).nickName);
        assertEquals(2, rank.user.userRank);

        p = signed(bob, Map.of("inviterId", ann.getUserId(), "inviteesId", bob.getUserId()));
        assertEquals(ann.getUserId(), api.matchInviter(p.first, p.second).blockingFirst().data.getInviterId());
        p = signed(ann, Map.of("inviterId", ann.getUserId()));
        List<UserInvitedTaskInfo> tasks = api.getInvitationTasks(p.first, p.second).blockingFirst().data;
        assertEquals(bob.getUserId(), tasks.get(0).inviteesId);
        assertTrue(Arrays.asList(tasks.get(0).taskCode).contains("ENTER_INVITATION_CODE_TASK"));

        p = signed(bob, Map.of("", bob.getUserId()));
        assertTrue(api.logout(p.first, p.second).blockingFirst().success);
        assertTrue(login(api, "google-bob").isLogInFirst());
    }

    /** Rules: a code pays once, an unknown one never; a request whose signature does not match is refused. */
    @Test
    public void redeemCodePaysOnceAndBadSignatureIsRefused() throws Exception {
        ApiService api = LocalApi.start().getService(ApiService.class);
        boolean[] answers = new boolean[3];
        int i = 0;
        for (String code : new String[] {"PIXEL2024", "PIXEL2024", "NOSUCHCODE"}) {
            Pair<RequestBody, Map<String, String>> p = LocalApi.sign(null, "0", Map.of("code", code));
            answers[i++] = api.redeemCode(p.first, p.second).blockingFirst().success;
        }
        assertArrayEquals(new boolean[] {true, false, false}, answers);

        UploadResponseMsg ann = login(api, "google-ann");
        Pair<RequestBody, Map<String, String>> p = LocalApi.sign("not-her-salt", ann.getUserId(), Map.of("nation", "US"));
        ResponseMsg<Object> refused = api.uploadUserRankInfo(p.first, p.second).blockingFirst();
        assertFalse(refused.success);
        assertEquals("1002", refused.code);
    }

    @Test
    public void backupPartsComeBackWhole() throws Exception {
        ApiService api = LocalApi.start().getService(ApiService.class);
        UploadResponseMsg ann = login(api, "google-ann");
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
