// Stands in for the account part of the app's own HTTP API (app.data.ApiService): login and
// account deletion (logout), behaviour, purchase and picture-rate reports, user ops info, invites and
// invitation tasks, redeem codes, rank, feedback and its file upload (/api/upload), and GET /files/
// that serves the files this server stored and the catalogue pictures it ships (data/, one locked Top picture).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AccountHandler extends Api {
    public AccountHandler(Store store, String appKey) {
        super(store, appKey);
    }

    @Override
    protected boolean checksSignature(Call call) {
        return !"GET".equals(call.exchange.getRequestMethod());
    }

    @Override
    protected Object answer(Call c) throws Exception {
        if ("GET".equals(c.exchange.getRequestMethod())) {
            return serveFile(store, c.exchange);
        }
        switch (c.name) {
            case "login": {
                String loginId = c.str("loginUserId") != null ? c.str("loginUserId") : c.str("userId");
                if (loginId == null || loginId.isEmpty()) {
                    throw new Refused("1004", "no login id");
                }
                Map.Entry<Store.User, Boolean> login = store.login(loginId, (int) c.num("type", 0), c.str("userName"));
                Store.User u = login.getKey();
                store.active(u);
                JsonObject data = new JsonObject();
                data.addProperty("userId", u.id);
                data.addProperty("salt", u.salt);
                data.addProperty("alternateField1", u.nickName);
                data.addProperty("logInFirst", login.getValue());
                data.addProperty("userVersion", u.userVersion);
                return data;
            }
            case "logout":
                // The app's account deletion: the user and all they own are removed.
                store.deleteUser(c.me());
                return null;
            case "upBehavior": {
                Store.User u = c.me();
                store.active(u);
                store.report("behavior:" + u.id, c.json);
                JsonObject data = new JsonObject();
                data.addProperty("type", store.state.reports.containsKey("purchase:" + u.id) ? "payer" : "free");
                return data;
            }
            case "upPurchase":
                store.report("purchase:" + c.me().id, c.json);
                return null;
            case "getUserOpsInfo": {
                Store.User u = c.me();
                long launches = 0;
                for (JsonElement b : store.state.reports.getOrDefault("behavior:" + u.id, List.of())) {
                    JsonElement n = b.getAsJsonObject().get("launchCn");
                    launches += n != null && n.isJsonPrimitive() ? n.getAsLong() : 0;
                }
                JsonObject data = new JsonObject();
                data.addProperty("lauchCn", Math.max(launches, u.activeDays.size()));
                return data;
            }
            case "invite":
            case "matchInviter": {
                Store.User invitee = c.me();
                Store.User inviter = store.user(c.str("inviterId"));
                if (inviter == null || inviter == invitee) {
                    throw new Refused("5101", "unknown inviter");
                }
                if (store.state.inviterOf.containsKey(invitee.id)) {
                    throw new Refused("5102", "already invited");
                }
                store.state.inviterOf.put(invitee.id, inviter.id);
                store.inviteTask(invitee.id, "ENTER_INVITATION_CODE_TASK");
                return inviterBean(inviter.id);
            }
            case "getInviter": {
                String inviterId = store.state.inviterOf.get(c.str("inviteesId"));
                if (inviterId == null) {
                    throw new Refused("5103", "no inviter");
                }
                return inviterBean(inviterId);
            }
            case "getInvitationTask": {
                JsonArray list = new JsonArray();
                store.state.inviterOf.forEach((invitee, inviter) -> {
                    if (inviter.equals(c.str("inviterId"))) {
                        JsonObject info = new JsonObject();
                        info.addProperty("inviteesId", invitee);
                        info.add("taskCode", Store.GSON.toJsonTree(store.state.inviteTasks.getOrDefault(invitee, java.util.Set.of())));
                        list.add(info);
                    }
                });
                return list;
            }
            case "addInvitationTask":
                store.inviteTask(c.me().id, c.str("taskCode"));
                return null;
            case "redemptionCode": {
                String code = c.str("code");
                if (code == null || !store.redeemCodes.contains(code)) {
                    throw new Refused("5001", "unknown code");
                }
                if (!store.state.usedCodes.add(code)) {
                    throw new Refused("5002", "code already used");
                }
                JsonObject data = new JsonObject();
                data.addProperty("code", code);
                return data;
            }
            case "upUserRankInfo": {
                Store.User u = c.me();
                if (c.str("nation") != null) {
                    u.nation = c.str("nation").toLowerCase();
                }
                if (c.str("nickName") != null) {
                    u.nickName = c.str("nickName");
                }
                if (c.str("completedPicturesNum") != null) {
                    u.completedPicturesNum = (int) c.num("completedPicturesNum", 0);
                    u.badgesEarnedNum = (int) c.num("badgesEarnedNum", 0);
                    if (u.completedPicturesNum > 0) {
                        store.inviteTask(u.id, "COMPLETE_A_PAINTING_TASK");
                    }
                }
                return null;
            }
            case "getUserRankList":
                return rank(c);
            case "addmaterialscore":
            case "feedback":
            case "productlogfb":
            case "uploadPicRate":
                store.report(c.name, c.tree == null ? c.json : c.tree);
                return null;
            case "upload": {
                // Feedback picture or log: stored and answered with its URL here.
                Part file = c.parts.get("file");
                if (file == null) {
                    throw new Refused("1004", "no file");
                }
                JsonObject data = new JsonObject();
                data.addProperty("filePath", saveFile(store, c.exchange, file.fileName, file.bytes));
                data.addProperty("fileType", c.str("type"));
                return data;
            }
            default:
                throw new Refused("404", "no such endpoint: " + c.name);
        }
    }

    private static JsonObject inviterBean(String inviterId) {
        JsonObject data = new JsonObject();
        data.addProperty("inviterId", inviterId);
        return data;
    }

    /** Ranks users by completed pictures, then badges; "nation" narrows it to one country. */
    private JsonObject rank(Call c) {
        String nation = c.str("nation");
        List<Store.User> ranked = new ArrayList<>();
        for (Store.User u : store.state.users.values()) {
            if (u.completedPicturesNum != null && (nation == null || nation.isEmpty() || nation.equalsIgnoreCase(u.nation))) {
                ranked.add(u);
            }
        }
        ranked.sort(Comparator.comparing((Store.User u) -> -u.completedPicturesNum)
                .thenComparing(u -> -u.badgesEarnedNum).thenComparing(u -> Long.parseLong(u.id)));
        int from = (int) c.num("pageKey", 0);
        int size = (int) c.num("pageSize", 50);
        String me = c.header("userId");
        JsonArray list = new JsonArray();
        JsonObject data = new JsonObject();
        for (int i = 0; i < ranked.size(); i++) {
            if (i >= from && i < from + size) {
                list.add(rankBean(ranked.get(i), i + 1, me));
            }
            if (ranked.get(i).id.equals(me)) {
                data.add("user", rankBean(ranked.get(i), i + 1, me));
            }
        }
        data.add("list", list);
        data.addProperty("pageKey", from + size < ranked.size() ? String.valueOf(from + size) : "");
        return data;
    }

    private static JsonObject rankBean(Store.User u, int rank, String me) {
        JsonObject b = new JsonObject();
        b.addProperty("userId", u.id);
        b.addProperty("userRank", rank);
        b.addProperty("isSelf", u.id.equals(me) ? 1 : 0);
        b.addProperty("nation", u.nation);
        b.addProperty("nickName", u.nickName);
        b.addProperty("completedPicturesNum", u.completedPicturesNum);
        b.addProperty("badgesEarnedNum", u.badgesEarnedNum);
        b.addProperty("avatar", u.avatar);
        return b;
    }

    /** Stores bytes under files/ and gives their URL on this server. */
    static String saveFile(Store store, HttpExchange exchange, String name, byte[] bytes) throws Exception {
        String safe = name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = UUID.randomUUID().toString().replace("-", "") + "-" + safe;
        Files.write(store.filesDir.resolve(stored), bytes);
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + stored;
    }

    private static Object serveFile(Store store, HttpExchange exchange) throws Exception {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path file = store.filesDir.resolve(name).normalize();
        // The catalogue pictures this server ships (data/...) beside the ones the app has: served when not stored.
        InputStream shipped = name.startsWith("data/") && !name.contains("..") ? Main.class.getResourceAsStream(name) : null;
        if (shipped != null && !Files.isRegularFile(file)) {
            try (shipped) {
                send(exchange, 200, "image/png", shipped.readAllBytes());
            }
        } else if (name.isEmpty() || !file.startsWith(store.filesDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes());
        } else {
            send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(file));
        }
        return exchange;
    }
}
