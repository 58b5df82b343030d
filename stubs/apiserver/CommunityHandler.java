// Stands in for the community part of the app's own HTTP API (app.api.CommunityApi,
// com.melritor.http.body.CommunityHttpApi, /api/pix/community/...): profiles, posts and their
// lists, likes, follows, blocks, tags, violation reports, notices, draw counts and the config.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class CommunityHandler extends Api {
    /** Distinct reports that take a post down. */
    static final int REPORTS_TO_REMOVE = 3;
    static final long DAY = 86400000L;

    public CommunityHandler(Store store, String appKey) {
        super(store, appKey);
    }

    @Override
    protected Object answer(Call c) throws Exception {
        String me = c.header("userId");
        switch (c.name) {
            case "uploadUserInfo": {
                Store.User u = c.me();
                u.nickName = c.str("nickName");
                u.avatar = c.str("avatar");
                u.community = true;
                u.infoVersion++;
                return null;
            }
            case "getUserInfo": {
                Store.User u = store.user(c.str("userId"));
                if (u == null || !u.community) {
                    throw new Refused("1003", "user is not in the community");
                }
                return userBean(u, null);
            }
            case "getUserInfoVersion": {
                Store.User u = c.me();
                JsonObject data = new JsonObject();
                data.addProperty("userId", u.id);
                data.addProperty("version", u.infoVersion);
                data.addProperty("notifyCountVersion", store.state.notices.stream()
                        .filter(n -> u.id.equals(n.ownerId)).mapToLong(n -> n.notifyId).max().orElse(0));
                data.addProperty("notifyCount", store.state.notices.stream()
                        .filter(n -> u.id.equals(n.ownerId) && n.readStatus == 1).count());
                return data;
            }
            case "incrementalUserInfoSync": {
                long after = c.num("currentId", 0);
                List<Store.User> marked = store.state.users.values().stream()
                        .filter(u -> u.userType != 0 && Long.parseLong(u.id) > after)
                        .sorted(Comparator.comparing(u -> Long.parseLong(u.id))).collect(Collectors.toList());
                JsonArray list = new JsonArray();
                long current = after;
                for (Store.User u : marked.subList(0, Math.min(100, marked.size()))) {
                    JsonObject l = new JsonObject();
                    l.addProperty("userId", Long.parseLong(u.id));
                    l.addProperty("userType", u.userType);
                    l.addProperty("nickName", u.nickName);
                    l.addProperty("avatar", u.avatar);
                    list.add(l);
                    current = Long.parseLong(u.id);
                }
                JsonObject data = new JsonObject();
                data.addProperty("latestFlag", marked.size() <= 100);
                data.addProperty("currentId", current);
                data.add("list", list);
                return data;
            }
            case "publishPost": {
                Store.User u = c.me();
                Store.Post p = new Store.Post();
                p.postId = store.state.nextPostId++;
                p.creatorId = u.id;
                p.postUrl = c.str("postUrl");
                p.imageType = (int) c.num("imageType", 0);
                p.imageSize = (int) c.num("imageSize", 0);
                p.tagName = c.list("tagName");
                p.createdTime = Store.utc(store.tick());
                store.state.posts.put(p.postId, p);
                p.tagName.forEach(t -> tag(t).usageCount++);
                JsonObject data = new JsonObject();
                data.addProperty("postId", p.postId);
                return data;
            }
            case "delPost": {
                Store.Post p = own(c);
                store.state.posts.remove(p.postId);
                for (String liker : p.likers) {
                    store.change(store.state.likeChanges, liker, String.valueOf(p.postId), 2);
                }
                return null;
            }
            case "modifyPostTags":
                own(c).tagName = c.list("tagName");
                return null;
            case "addTag": {
                c.me();
                JsonArray added = new JsonArray();
                for (String name : c.list("tagName")) {
                    tag(name);
                    JsonObject t = new JsonObject();
                    // The app reads type 1 as a tag refused in review; this server reviews none.
                    t.addProperty("type", 0);
                    t.addProperty("tagName", name);
                    added.add(t);
                }
                return added;
            }
            case "getLocalTagLibrary": {
                JsonObject data = new JsonObject();
                data.add("tags", c.num("version", 0) >= store.state.tagVersion ? new JsonArray() : Store.GSON.toJsonTree(store.state.tags.values()));
                data.addProperty("version", String.valueOf(store.state.tagVersion));
                return data;
            }
            case "reportUserTagScore":
                c.me();
                if (c.tree != null && c.tree.isJsonArray()) {
                    for (JsonElement e : c.tree.getAsJsonArray()) {
                        JsonObject o = e.getAsJsonObject();
                        if (o.has("tagName") && o.has("score")) {
                            tag(o.get("tagName").getAsString()).score += o.get("score").getAsDouble();
                        }
                    }
                }
                return null;
            case "getUserPosts":
                return counted(posts(me, p -> p.creatorId.equals(c.str("userId"))), c);
            case "getUserLikedPosts":
                return counted(posts(me, p -> p.likers.contains(c.str("userId"))), c);
            case "getOtherUserPosts": {
                Store.User u = store.user(c.str("userId"));
                if (u == null || !u.community) {
                    throw new Refused("5500", "user is not in the community");
                }
                JsonObject data = userBean(u, null);
                data.add("list", counted(posts(me, p -> p.creatorId.equals(u.id)), c).get("list"));
                data.addProperty("totalCount", posts(me, p -> p.creatorId.equals(u.id)).size());
                return data;
            }
            case "getUserLikedPostsId":
                return changes(store.state.likeChanges, ch -> ch.userId.equals(c.me().id), ch -> ch.targetId, "postId", c);
            case "getFollowingUserId":
                return changes(store.state.followChanges, ch -> ch.userId.equals(c.me().id), ch -> ch.targetId, "userId", c);
            case "getFollowersId":
                return changes(store.state.followChanges, ch -> ch.targetId.equals(c.me().id), ch -> ch.userId, "userId", c);
            case "followOrUnfollowUser": {
                Store.User u = c.me();
                Store.User target = store.user(c.str("objectId"));
                if (target == null || target == u) {
                    throw new Refused("1004", "no such user to follow");
                }
                if (c.num("type", 0) == 1 && !u.following.containsKey(target.id)) {
                    u.following.put(target.id, store.tick());
                    store.change(store.state.followChanges, u.id, target.id, 1);
                    trigger(store.notice(target.id, "user", "Follow"), u);
                } else if (c.num("type", 0) == 2 && u.following.remove(target.id) != null) {
                    store.change(store.state.followChanges, u.id, target.id, 2);
                }
                return null;
            }
            case "likePostOrUnlikePost": {
                Store.User u = c.me();
                Store.Post p = visible(c.num("postId", -1));
                // type 1 likes the post, type 2 takes the like back (as follows)
                if (c.num("type", 0) == 1 && p.likers.add(u.id)) {
                    store.change(store.state.likeChanges, u.id, String.valueOf(p.postId), 1);
                    if (!u.id.equals(p.creatorId)) {
                        Store.Notice n = store.notice(p.creatorId, "user", "Like");
                        n.objectId = String.valueOf(p.postId);
                        n.objectUrl = p.postUrl;
                        trigger(n, u);
                    }
                } else if (c.num("type", 0) == 2 && p.likers.remove(u.id)) {
                    store.change(store.state.likeChanges, u.id, String.valueOf(p.postId), 2);
                }
                return null;
            }
            case "getFollowers":
                return users(store.state.users.values().stream()
                        .filter(u -> u.following.containsKey(c.str("userId"))).collect(Collectors.toList()), me, c, false);
            case "getFollowingUser": {
                Store.User u = store.user(c.str("userId"));
                List<Store.User> following = u == null ? List.of() : u.following.keySet().stream()
                        .map(store::user).filter(f -> f != null).collect(Collectors.toList());
                return users(following, me, c, false);
            }
            case "getFollowingUsersPosts": {
                Store.User u = c.me();
                return users(u.following.keySet().stream().map(store::user).filter(f -> f != null)
                        .collect(Collectors.toList()), me, c, true);
            }
            case "searchUsersByName": {
                String input = input(c);
                return users(store.state.users.values().stream().filter(u -> u.community && u.nickName != null
                        && u.nickName.toLowerCase().contains(input)).collect(Collectors.toList()), me, c, false);
            }
            case "searchPostsByTag": {
                String input = input(c);
                return beans(byLikes(posts(me, p -> p.tagName.stream().anyMatch(t -> t.toLowerCase().contains(input)))), 100);
            }
            case "getTopPosts": {
                // type 1 the past week, 2 the past month, any other the whole time
                long period = c.num("type", 3) == 1 ? 7 * DAY : c.num("type", 3) == 2 ? 30 * DAY : Long.MAX_VALUE;
                long now = System.currentTimeMillis();
                return beans(byLikes(posts(me, p -> now - parseUtc(p.createdTime) <= period)), 100);
            }
            case "getRecommendedPosts": {
                // Posts sharing tags with what the caller liked come first, then the most liked.
                Set<String> liked = new HashSet<>();
                posts(me, p -> p.likers.contains(me)).forEach(p -> liked.addAll(p.tagName));
                List<Store.Post> list = posts(me, p -> !p.creatorId.equals(me) && !p.likers.contains(me));
                list.sort(Comparator.comparing((Store.Post p) -> -(p.likers.size() + 5 * shared(p.tagName, liked)))
                        .thenComparing(p -> -p.postId));
                return beans(list, 100);
            }
            case "morePicsLikeThis": {
                long postId = c.num("postId", -1);
                Store.Post source = store.state.posts.get(postId);
                Set<String> tags = new HashSet<>(c.list("tags"));
                if (source != null) {
                    tags.addAll(source.tagName);
                }
                List<Store.Post> list = posts(me, p -> p.postId != postId && shared(p.tagName, tags) > 0);
                list.sort(Comparator.comparing((Store.Post p) -> -shared(p.tagName, tags)).thenComparing(p -> -p.likers.size()));
                return beans(list, 50);
            }
            case "getPostStaus": {
                Set<String> ids = new HashSet<>(c.list("postIds"));
                return beans(posts(me, p -> ids.contains(String.valueOf(p.postId))), Integer.MAX_VALUE);
            }
            case "reportViolationPost": {
                Store.Post p = visible(c.num("postId", -1));
                p.reporters.add(c.me().id);
                if (p.reporters.size() >= REPORTS_TO_REMOVE) {
                    p.violationTime = store.tick();
                    Store.Notice n = store.notice(p.creatorId, "system", "RemovalNotice");
                    n.objectId = String.valueOf(p.postId);
                    n.objectUrl = p.postUrl;
                }
                return null;
            }
            case "violationPostList": {
                long after = c.num("lastTime", 0);
                JsonArray list = new JsonArray();
                long max = 0;
                for (Store.Post p : store.state.posts.values()) {
                    // The asking user's own posts taken down since the cursor.
                    if (p.violationTime > after && p.creatorId.equals(c.str("userId"))) {
                        JsonObject id = new JsonObject();
                        id.addProperty("postId", p.postId);
                        id.addProperty("type", 2);
                        list.add(id);
                        max = Math.max(max, p.violationTime);
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("maxTime", max == 0 ? "" : String.valueOf(max));
                data.add("list", list);
                return data;
            }
            case "reportDrawCount":
                c.me();
                for (String id : c.list("postIds")) {
                    Store.Post p = store.state.posts.get(Long.parseLong(id));
                    if (p != null) {
                        p.drawCount++;
                    }
                }
                return null;
            case "blackUser": {
                Store.User u = c.me();
                if (store.user(c.str("blackUserId")) == null) {
                    throw new Refused("1004", "no such user to block");
                }
                u.blocked.put(c.str("blackUserId"), store.tick());
                return "ok";
            }
            case "unblackUser":
                c.me().blocked.remove(c.str("blackUserId"));
                return "ok";
            case "getBlackUserList": {
                Store.User u = c.me();
                List<JsonObject> list = new ArrayList<>();
                u.blocked.forEach((id, time) -> {
                    Store.User b = store.user(id);
                    JsonObject o = new JsonObject();
                    o.addProperty("userId", u.id);
                    o.addProperty("blackUserId", id);
                    o.addProperty("blackUserName", b == null ? null : b.nickName);
                    o.addProperty("blackUserAvatar", b == null ? null : b.avatar);
                    o.addProperty("createdTime", Store.utc(time));
                    list.add(o);
                });
                JsonObject data = new JsonObject();
                data.addProperty("totalCount", list.size());
                data.add("list", array(page(list, c)));
                return data;
            }
            case "getUserNotifications":
                return notices(c, "user");
            case "getSystemNotifications":
                return notices(c, "system");
            case "getSystemAwardNotifications":
                return notices(c, "award");
            case "deleteUserNotification":
            case "deleteSystemNotification": {
                String id = c.me().id;
                String kind = c.name.equals("deleteUserNotification") ? "user" : "system";
                long min = c.num("minNotifyId", 0);
                long max = c.num("maxNotifyId", 0);
                store.state.notices.removeIf(n -> id.equals(n.ownerId) && kind.equals(n.kind) && n.notifyId >= min && n.notifyId <= max);
                return "ok";
            }
            case "upSystemAwardNotifications": {
                String id = c.me().id;
                Set<String> ids = new HashSet<>(c.list("notifyIdList"));
                for (Store.Notice n : store.state.notices) {
                    if (id.equals(n.ownerId) && "award".equals(n.kind) && ids.contains(String.valueOf(n.notifyId))) {
                        // The app reads a refusal with code "1" as "already claimed".
                        if (c.num("type", 1) == 2 && n.claimed) {
                            throw new Refused("1", "already claimed");
                        }
                        n.claimed |= c.num("type", 1) == 2;
                        n.readStatus = 2;
                    }
                }
                return null;
            }
            case "sysConfigInfo":
                return store.state.sysConfig;
            case "cwwuslh2n":
                // The bucket config travels encrypted with a key this server does not hold.
                throw new Refused("5400", "no bucket config here");
            default:
                throw new Refused("404", "no such endpoint: " + c.name);
        }
    }

    private Store.Tag tag(String name) {
        return store.state.tags.computeIfAbsent(name, n -> {
            store.state.tagVersion++;
            Store.Tag t = new Store.Tag();
            t.tagName = n;
            return t;
        });
    }

    /** A post the caller created, for changes only its creator may make. */
    private Store.Post own(Call c) {
        Store.Post p = store.state.posts.get(c.num("postId", -1));
        if (p == null || !p.creatorId.equals(c.me().id)) {
            throw new Refused("5301", "not your post");
        }
        return p;
    }

    private Store.Post visible(long postId) {
        Store.Post p = store.state.posts.get(postId);
        if (p == null || p.violationTime != 0) {
            throw new Refused("5302", "no such post");
        }
        return p;
    }

    /** Standing posts, newest first, leaving out users the caller blocked. */
    private List<Store.Post> posts(String viewer, Predicate<Store.Post> filter) {
        Store.User v = store.user(viewer);
        List<Store.Post> out = new ArrayList<>();
        for (Store.Post p : store.state.posts.values()) {
            if (p.violationTime == 0 && (v == null || !v.blocked.containsKey(p.creatorId)) && filter.test(p)) {
                out.add(0, p);
            }
        }
        return out;
    }

    private static List<Store.Post> byLikes(List<Store.Post> posts) {
        posts.sort(Comparator.comparing((Store.Post p) -> -p.likers.size()));
        return posts;
    }

    private static int shared(List<String> tags, Set<String> with) {
        return (int) tags.stream().filter(with::contains).count();
    }

    private static String input(Call c) {
        return URLDecoder.decode(String.valueOf(c.str("input")), StandardCharsets.UTF_8).toLowerCase();
    }

    private static long parseUtc(String time) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return f.parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Page pageNum (from 1) of pageSize items. */
    private static <T> List<T> page(List<T> items, Call c) {
        int size = (int) c.num("pageSize", 20);
        int from = (int) Math.max(0, (c.num("pageNum", 1) - 1) * size);
        return from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + size));
    }

    private JsonArray beans(List<Store.Post> posts, int limit) {
        return array(posts.stream().limit(limit).map(this::postBean).collect(Collectors.toList()));
    }

    /** CountPostBean: one page of posts and how many there are. */
    private JsonObject counted(List<Store.Post> posts, Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", posts.size());
        data.add("list", beans(page(posts, c), Integer.MAX_VALUE));
        return data;
    }

    private JsonObject postBean(Store.Post p) {
        Store.User creator = store.user(p.creatorId);
        JsonObject b = new JsonObject();
        b.addProperty("postId", p.postId);
        b.addProperty("creatorId", Long.parseLong(p.creatorId));
        b.addProperty("userId", p.creatorId);
        b.addProperty("postUrl", p.postUrl);
        b.addProperty("imageType", p.imageType);
        b.addProperty("imageSize", p.imageSize);
        b.add("tagName", Store.GSON.toJsonTree(p.tagName));
        b.addProperty("favoritesCount", p.likers.size());
        b.addProperty("drawCount", p.drawCount);
        b.addProperty("createdTime", p.createdTime);
        b.addProperty("nickName", creator == null ? null : creator.nickName);
        b.addProperty("avatar", creator == null ? null : creator.avatar);
        return b;
    }

    /** CommunityUser; with a viewer, "list" holds the user's posts the viewer may see. */
    private JsonObject userBean(Store.User u, String viewer) {
        JsonObject b = new JsonObject();
        long followers = store.state.users.values().stream().filter(o -> o.following.containsKey(u.id)).count();
        List<Store.Post> own = posts(null, p -> p.creatorId.equals(u.id));
        b.addProperty("userId", u.id);
        b.addProperty("nickName", u.nickName);
        b.addProperty("userAvatar", u.avatar);
        b.addProperty("avatar", u.avatar);
        b.addProperty("userType", u.userType);
        b.addProperty("followerCount", followers);
        b.addProperty("followingCount", u.following.size());
        b.addProperty("followeringCount", u.following.size());
        b.addProperty("favoritesCount", own.stream().mapToLong(p -> p.likers.size()).sum());
        b.addProperty("postCount", own.size());
        if (viewer != null) {
            b.add("list", beans(posts(viewer, p -> p.creatorId.equals(u.id)), Integer.MAX_VALUE));
        }
        return b;
    }

    private JsonArray users(List<Store.User> users, String viewer, Call c, boolean withPosts) {
        Store.User v = store.user(viewer);
        List<Store.User> shown = users.stream().filter(u -> v == null || !v.blocked.containsKey(u.id)).collect(Collectors.toList());
        return array(page(shown, c).stream().map(u -> userBean(u, withPosts ? viewer : null)).collect(Collectors.toList()));
    }

    /** Like or follow changes after lastTime, the last one per id, as {maxTime, list}. */
    private JsonObject changes(List<Store.Change> log, Predicate<Store.Change> mine,
                               java.util.function.Function<Store.Change, String> id, String idKey, Call c) {
        long after = c.num("lastTime", 0);
        Map<String, Store.Change> last = new LinkedHashMap<>();
        long max = 0;
        for (Store.Change ch : log) {
            if (ch.time > after && mine.test(ch)) {
                last.put(id.apply(ch), ch);
                max = Math.max(max, ch.time);
            }
        }
        JsonArray list = new JsonArray();
        last.forEach((key, ch) -> {
            JsonObject o = new JsonObject();
            if (idKey.equals("postId")) {
                o.addProperty(idKey, Long.parseLong(key));
            } else {
                o.addProperty(idKey, key);
            }
            o.addProperty("type", ch.type);
            list.add(o);
        });
        JsonObject data = new JsonObject();
        data.addProperty("maxTime", max == 0 ? "" : String.valueOf(max));
        data.add("list", list);
        return data;
    }

    private void trigger(Store.Notice n, Store.User by) {
        n.triggerId1 = by.id;
        n.triggerNickName1 = by.nickName;
        n.triggerUrl1 = by.avatar;
        n.triggerUserType1 = by.userType;
    }

    /** The caller's notices of one kind below the notifyId cursor, newest first. */
    private JsonArray notices(Call c, String kind) {
        String id = c.me().id;
        long below = c.num("notifyId", Long.MAX_VALUE);
        int size = (int) c.num("pageSize", Integer.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (int i = store.state.notices.size() - 1; i >= 0 && out.size() < size; i--) {
            Store.Notice n = store.state.notices.get(i);
            if (id.equals(n.ownerId) && kind.equals(n.kind) && n.notifyId < below) {
                JsonObject o = Store.GSON.toJsonTree(n).getAsJsonObject();
                o.remove("ownerId");
                o.remove("kind");
                o.remove("claimed");
                o.addProperty("count", 1);
                out.add(o);
            }
        }
        return array(out);
    }
}
