// Stands in for the app's own HTTP API server (the /api/pix/... endpoints of app.data.ApiService,
// app.data.AiService, app.api.CommunityApi and com.melritor.http.body.CommunityHttpApi) and for
// the purchase-verification server. Listens on 127.0.0.1.
// Arguments: [port, default 8765] [data dir: store.json and files/; none keeps all in memory]
// [app key: the key of requests signed without a user's salt, default ""].
// Redeem codes: <data dir>/redeem_codes.json, else stubs/apiserver/redeem_codes.json, else the
// copy beside this class; a JSON array of codes, each paying once.
package apiserver;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class Main {
    /** The store of the server started last; tests put in what the server's own staff would send (award notices). */
    public static Store store;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dataDir = args.length > 1 ? Files.createDirectories(Path.of(args[1])) : null;
        String appKey = args.length > 2 ? args[2] : "";
        store = new Store(dataDir, redeemCodes(dataDir));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AccountHandler account = new AccountHandler(store, appKey);
        BackupHandler backup = new BackupHandler(store, appKey);
        AiHandler ai = new AiHandler(store, appKey);
        server.createContext("/api/pix/", account);
        server.createContext("/api/upload", account);
        server.createContext("/files/", account);
        server.createContext("/api/pix/upload", backup);
        // Contexts match by plain prefix: without its own, uploadPicRate would reach the backup upload.
        server.createContext("/api/pix/uploadPicRate", account);
        server.createContext("/api/pix/backup/", backup);
        server.createContext("/api/pix/community/", new CommunityHandler(store, appKey));
        server.createContext("/api/pix/ai/", ai);
        server.createContext("/api/pix/reportUserCategoryDrawData", ai);
        server.createContext("/api/pix/reportVipUserCategoryDrawData", ai);
        server.createContext("/api/purchase/", new BillingHandler(store, appKey));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("apiserver listening on http://127.0.0.1:" + port + "/");
    }

    private static Set<String> redeemCodes(Path dataDir) throws Exception {
        Path local = dataDir == null ? null : dataDir.resolve("redeem_codes.json");
        Path source = Path.of("stubs", "apiserver", "redeem_codes.json");
        try (InputStream in = local != null && Files.exists(local) ? Files.newInputStream(local)
                : Files.exists(source) ? Files.newInputStream(source)
                : Main.class.getResourceAsStream("redeem_codes.json")) {
            if (in == null) {
                return new LinkedHashSet<>();
            }
            return Store.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashSet<String>>() { }.getType());
        }
    }
}
