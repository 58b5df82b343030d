// Stands in for the data store behind the app's own HTTP API (/api/pix/...): users, posts,
// likes, follows, blocks, notices, tags, invites, redeem codes, rank info, reports and backups,
// kept in memory and, with a data dir, saved to <dataDir>/store.json after each change.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class Store {
    public static final class User {
        public String id;
        public String loginId;
        public int loginType;
        public String salt;
        public String nickName;
        public String avatar;
        // Set once the community profile was uploaded (uploadUserInfo).
        public boolean community;
        // Luminary type sent in the incremental user sync; -2 bars the user from the community.
        public int userType;
        // Premium is never granted here: purchases are not verified by this server.
        public int userVersion;
        public String createdTime;
        public String nation;
        public Integer completedPicturesNum;
        public Integer badgesEarnedNum;
        public long infoVersion = 1;
        public Set<String> activeDays = new LinkedHashSet<>();
        // followee id -> time followed; blocked id -> time blocked
        public Map<String, Long> following = new LinkedHashMap<>();
        public Map<String, Long> blocked = new LinkedHashMap<>();
    }

    public static final class Post {
        public long postId;
        public String creatorId;
        public String postUrl;
        public int imageType;
        public int imageSize;
        public List<String> tagName = new ArrayList<>();
        public String createdTime;
        public long drawCount;
        public Set<String> likers = new LinkedHashSet<>();
        public Set<String> reporters = new LinkedHashSet<>();
        // Time the post was removed for violations, 0 while it stands.
        public long violationTime;
    }

    /** One change in a like or follow set, read back by the incremental id syncs. */
    public static final class Change {
        public String userId;
        public String targetId;
        // 1 added, 2 removed
        public int type;
        public long time;
    }

    public static final class Notice {
        public long notifyId;
        public String ownerId;
        // "user", "system" or "award"
        public String kind;
        public String msgType;
        public String objectId;
        public String objectUrl;
        public String triggerId1;
        public String triggerNickName1;
        public String triggerUrl1;
        public int triggerUserType1;
        public String reasonCode;
        public String content;
        public String createdTime;
        // 1 unread, 2 read
        public int readStatus = 1;
        public boolean claimed;
    }

    public static final class Backup {
        public String file;
        public long size;
        public String gemUpdate;
        public String dataFormatVersion;
    }

    public static final class PendingUpload {
        public String userId;
        public String objectName;
        public int partCount;
        public String gemUpdate;
        public String dataFormatVersion;
    }

    public static final class Tag {
        public String tagName;
        public long usageCount;
        public double score;
    }

    public static final class SysConfig {
        public int communitySwitch = 1;
        public int updateBucketConfigVersion = 0;
    }

    /** Everything that is saved. */
    public static final class State {
        public long nextUserId = 10001;
        public long nextPostId = 1;
        public long nextNotifyId = 1;
        public long clock;
        public long tagVersion = 1;
        public Map<String, User> users = new LinkedHashMap<>();
        public Map<String, String> logins = new HashMap<>();
        public Map<Long, Post> posts = new LinkedHashMap<>();
        public List<Change> likeChanges = new ArrayList<>();
        public List<Change> followChanges = new ArrayList<>();
        public List<Notice> notices = new ArrayList<>();
        public Map<String, Tag> tags = new LinkedHashMap<>();
        public Map<String, String> inviterOf = new HashMap<>();
        public Map<String, Set<String>> inviteTasks = new LinkedHashMap<>();
        public Set<String> usedCodes = new LinkedHashSet<>();
        public Map<String, Backup> backups = new HashMap<>();
        public Map<String, PendingUpload> uploads = new HashMap<>();
        public Map<String, Integer> dailyCounts = new HashMap<>();
        // behaviour, purchase, feedback, ... reports as the app sent them
        public Map<String, List<JsonElement>> reports = new LinkedHashMap<>();
        public SysConfig sysConfig = new SysConfig();
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Path filesDir;
    public final Set<String> redeemCodes;
    private final Path stateFile;
    public State state;

    public Store(Path dataDir, Set<String> redeemCodes) throws IOException {
        this.redeemCodes = redeemCodes;
        if (dataDir == null) {
            dataDir = Files.createTempDirectory("apiserver");
            stateFile = null;
        } else {
            stateFile = dataDir.resolve("store.json");
        }
        filesDir = Files.createDirectories(dataDir.resolve("files"));
        state = new State();
        if (stateFile != null && Files.exists(stateFile)) {
            try (Reader in = Files.newBufferedReader(stateFile, StandardCharsets.UTF_8)) {
                state = GSON.fromJson(in, State.class);
            }
        }
    }

    public synchronized void save() throws IOException {
        if (stateFile == null) {
            return;
        }
        Path tmp = stateFile.resolveSibling("store.json.tmp");
        try (Writer out = Files.newBufferedWriter(tmp, StandardCharsets.UTF_8)) {
            new GsonBuilder().setPrettyPrinting().create().toJson(state, out);
        }
        Files.move(tmp, stateFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /** Strictly increasing time in ms; the sync cursors ("maxTime", "lastTime") are these values. */
    public long tick() {
        state.clock = Math.max(System.currentTimeMillis(), state.clock + 1);
        return state.clock;
    }

    /** UTC "yyyy-MM-dd HH:mm:ss", the form the app parses createdTime in. */
    public static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    public static String today() {
        return utc(System.currentTimeMillis()).substring(0, 10);
    }

    public static String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return sb.toString();
    }

    public User user(String id) {
        return id == null ? null : state.users.get(id);
    }

    /** Finds the user of a login id and type, or makes one; the flag says whether it is new. */
    public Map.Entry<User, Boolean> login(String loginId, int loginType, String nickName) {
        String key = loginType + ":" + loginId;
        User u = user(state.logins.get(key));
        boolean created = u == null;
        if (created) {
            u = new User();
            u.id = String.valueOf(state.nextUserId++);
            u.loginId = loginId;
            u.loginType = loginType;
            u.salt = randomHex(16);
            u.nickName = nickName;
            u.createdTime = utc(tick());
            state.users.put(u.id, u);
            state.logins.put(key, u.id);
        }
        return Map.entry(u, created);
    }

    /** Removes the user with their posts, likes, follows, notices, invites and backup. */
    public void deleteUser(User u) {
        state.users.remove(u.id);
        state.logins.values().remove(u.id);
        for (Post p : new ArrayList<>(state.posts.values())) {
            if (p.creatorId.equals(u.id)) {
                state.posts.remove(p.postId);
            } else if (p.likers.remove(u.id)) {
                change(state.likeChanges, u.id, String.valueOf(p.postId), 2);
            }
        }
        for (User other : state.users.values()) {
            if (other.following.remove(u.id) != null) {
                change(state.followChanges, other.id, u.id, 2);
            }
            other.blocked.remove(u.id);
        }
        state.notices.removeIf(n -> u.id.equals(n.ownerId));
        state.inviterOf.remove(u.id);
        state.inviteTasks.remove(u.id);
        state.backups.remove(u.id);
    }

    public void change(List<Change> log, String userId, String targetId, int type) {
        Change c = new Change();
        c.userId = userId;
        c.targetId = targetId;
        c.type = type;
        c.time = tick();
        log.add(c);
    }

    public Notice notice(String ownerId, String kind, String msgType) {
        Notice n = new Notice();
        n.notifyId = state.nextNotifyId++;
        n.ownerId = ownerId;
        n.kind = kind;
        n.msgType = msgType;
        n.createdTime = utc(tick());
        state.notices.add(n);
        return n;
    }

    public void report(String kind, JsonElement body) {
        state.reports.computeIfAbsent(kind, k -> new ArrayList<>()).add(body);
    }

    /** Counts one use of a daily allowance; false once the day's limit is used up. */
    public boolean useDaily(String what, String userId, int limit) {
        String key = what + ":" + userId + ":" + today();
        int used = state.dailyCounts.getOrDefault(key, 0);
        if (used >= limit) {
            return false;
        }
        state.dailyCounts.put(key, used + 1);
        return true;
    }

    public int dailyLeft(String what, String userId, int limit) {
        return Math.max(0, limit - state.dailyCounts.getOrDefault(what + ":" + userId + ":" + today(), 0));
    }

    /** Adds an invitation task to an invitee's list (ENTER_INVITATION_CODE_TASK, ...). */
    public void inviteTask(String inviteeId, String task) {
        if (state.inviterOf.containsKey(inviteeId)) {
            state.inviteTasks.computeIfAbsent(inviteeId, k -> new LinkedHashSet<>()).add(task);
        }
    }

    /** Marks today active; three active days complete the invitee's login task. */
    public void active(User u) {
        u.activeDays.add(today());
        if (u.activeDays.size() >= 3) {
            inviteTask(u.id, "THREE_DAYS_LOGIN_TASK");
        }
    }
}
