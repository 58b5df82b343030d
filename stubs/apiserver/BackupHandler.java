// Stands in for the backup part of the app's own HTTP API (app.data.ApiService): the single-file
// upload (/api/pix/upload), the multipart upload (createMultipartUpload, uploadPart,
// completeMultipartUpload) and downloadFile, which serves the stored backup back in byte ranges
// with the headers the app reads (code, fileTotalSize, shouldContinueDownload, ...).
package apiserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

public final class BackupHandler extends Api {
    /** Uploads and downloads each user may make a day. */
    static final int DAILY = 10;
    /** The app's part size: larger backups are fetched in several ranges. */
    static final long PART = 5242880;

    public BackupHandler(Store store, String appKey) {
        super(store, appKey);
    }

    /** uploadPart signs its UploadZone bean, whose fields travel as form parts instead. */
    @Override
    protected List<String> signedTexts(Call c) {
        JsonObject zone = new JsonObject();
        zone.addProperty("objectName", c.str("objectName"));
        zone.addProperty("partNumber", c.num("partNumber", 0));
        zone.addProperty("uploadId", c.str("uploadId"));
        zone.addProperty("userId", c.str("userId"));
        return List.of(new com.google.gson.Gson().toJson(zone));
    }

    @Override
    protected Object answer(Call c) throws Exception {
        switch (c.name) {
            case "upload": {
                Store.User u = c.me();
                Part file = c.parts.get("file");
                if (file == null) {
                    throw new Refused("1004", "no file");
                }
                Path upload = store.filesDir.resolve("backup-" + u.id + ".new");
                Files.write(upload, file.bytes);
                return stored(u, upload, c.header("gemUpdate"), c.header("dataFormatVersion"));
            }
            case "createMultipartUpload": {
                Store.User u = c.me();
                Store.PendingUpload p = new Store.PendingUpload();
                p.userId = u.id;
                p.partCount = (int) c.num("partCount", 0);
                p.gemUpdate = c.str("gemUpdate");
                p.dataFormatVersion = c.str("dataFormatVersion");
                String uploadId = Store.randomHex(12);
                p.objectName = "backup/" + u.id + "/" + uploadId + ".zip";
                store.state.uploads.put(uploadId, p);
                JsonObject data = new JsonObject();
                data.addProperty("uploadId", uploadId);
                data.addProperty("objectName", p.objectName);
                return data;
            }
            case "uploadPart": {
                Store.PendingUpload p = pending(c);
                Part file = c.parts.get("partFile");
                long number = c.num("partNumber", 0);
                if (file == null || number < 1 || number > p.partCount) {
                    throw new Refused("1004", "no part " + number);
                }
                Files.write(store.filesDir.resolve(c.str("uploadId") + ".part" + number), file.bytes);
                return null;
            }
            case "completeMultipartUpload": {
                Store.PendingUpload p = pending(c);
                Path target = store.filesDir.resolve("backup-" + p.userId + ".new");
                Files.deleteIfExists(target);
                for (int i = 1; i <= p.partCount; i++) {
                    Path part = store.filesDir.resolve(c.str("uploadId") + ".part" + i);
                    if (!Files.exists(part)) {
                        throw new Refused("5225", "part " + i + " is missing");
                    }
                    Files.write(target, Files.readAllBytes(part), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
                Object data = stored(c.me(), target, p.gemUpdate, p.dataFormatVersion);
                for (int i = 1; i <= p.partCount; i++) {
                    Files.deleteIfExists(store.filesDir.resolve(c.str("uploadId") + ".part" + i));
                }
                store.state.uploads.remove(c.str("uploadId"));
                return data;
            }
            case "downloadFile":
                download(c);
                return c.exchange;
            default:
                throw new Refused("404", "no such endpoint: " + c.name);
        }
    }

    /** The caller's open multipart upload; an unknown id is refused with 5224. */
    private Store.PendingUpload pending(Call c) {
        Store.PendingUpload p = store.state.uploads.get(c.str("uploadId"));
        if (p == null || !p.userId.equals(c.me().id)) {
            throw new Refused("5224", "unknown upload id");
        }
        return p;
    }

    /** Makes an uploaded file the user's backup and answers uploadsRemaining. */
    private Object stored(Store.User u, Path upload, String gemUpdate, String dataFormatVersion) throws IOException {
        if (!store.useDaily("upload", u.id, DAILY)) {
            Files.delete(upload);
            throw new Refused("5222", "daily upload limit reached");
        }
        Store.Backup b = new Store.Backup();
        b.file = "backup-" + u.id;
        b.size = Files.size(upload);
        Files.move(upload, store.filesDir.resolve(b.file), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        b.gemUpdate = gemUpdate;
        b.dataFormatVersion = dataFormatVersion == null ? "6" : dataFormatVersion;
        store.state.backups.put(u.id, b);
        JsonObject data = new JsonObject();
        data.addProperty("uploadsRemaining", String.valueOf(store.dailyLeft("upload", u.id, DAILY)));
        return data;
    }

    /** Bytes startIndex..endIndex (inclusive) of the backup; a refusal goes in the code header. */
    private void download(Call c) throws IOException {
        Headers h = c.exchange.getResponseHeaders();
        byte[] body = new byte[0];
        try {
            Store.User u = c.me();
            Store.Backup b = store.state.backups.get(u.id);
            if (b == null) {
                throw new Refused("5220", "no backup");
            }
            long start = c.num("startIndex", 0);
            if (start == 0 && !store.useDaily("download", u.id, DAILY)) {
                throw new Refused("5223", "daily download limit reached");
            }
            byte[] all = Files.readAllBytes(store.filesDir.resolve(b.file));
            long end = Math.min(c.num("endIndex", all.length - 1), all.length - 1L);
            if (start <= end) {
                body = java.util.Arrays.copyOfRange(all, (int) start, (int) end + 1);
            }
            h.set("code", "1");
            h.set("gemUpdate", String.valueOf(b.gemUpdate));
            h.set("downloadsRemaining", String.valueOf(store.dailyLeft("download", u.id, DAILY)));
            h.set("dataFormatVersion", b.dataFormatVersion);
            h.set("shouldContinueDownload", b.size > PART ? "1" : "0");
            h.set("fileTotalSize", String.valueOf(b.size));
        } catch (Refused r) {
            h.set("code", r.code);
            h.set("message", r.getMessage());
        }
        h.set("Content-Type", "application/octet-stream");
        c.exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = c.exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
