// Stands in for the request handling of the app's own HTTP API: reads the JSON or multipart body,
// checks the signature com.melritor.http.RequestSigner puts in the headers and answers in the
// ResponseMsg form ({success, code, message, data, time}). The handlers of each area extend it.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Api implements HttpHandler {
    /** A refusal the handlers throw; it is answered as {success: false, code, message}. */
    public static final class Refused extends RuntimeException {
        public final String code;

        public Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final class Part {
        public String name;
        public String fileName;
        public byte[] bytes;

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** One request as the handlers see it. */
    public static final class Call {
        public HttpExchange exchange;
        public String name;
        public String body = "";
        public JsonObject json = new JsonObject();
        public JsonElement tree;
        public Map<String, Part> parts = new HashMap<>();
        // User whose own salt signed the request; null when it was signed with the app key.
        public Store.User signer;

        public String header(String key) {
            return exchange.getRequestHeaders().getFirst(key);
        }

        public String str(String key) {
            JsonElement e = json.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public long num(String key, long fallback) {
            try {
                String v = str(key);
                return v == null || v.isEmpty() ? fallback : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = json.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) {
                    out.add(item.getAsString());
                }
            }
            return out;
        }

        /** The user who signed with their own salt; writes to a user's data need one. */
        public Store.User me() {
            if (signer == null) {
                throw new Refused("1002", "signed without the user's salt");
            }
            return signer;
        }
    }

    protected final Store store;
    protected final String appKey;

    protected Api(Store store, String appKey) {
        this.store = store;
        this.appKey = appKey;
    }

    /** Answers one call: the data of a success reply, or a Refused. */
    protected abstract Object answer(Call call) throws Exception;

    /** Extra texts the app may have signed that the body does not hold (multipart calls). */
    protected List<String> signedTexts(Call call) {
        return List.of();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call();
            call.exchange = exchange;
            String path = exchange.getRequestURI().getPath();
            call.name = path.substring(path.lastIndexOf('/') + 1);
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                for (Part part : multipart(raw, type.substring(type.indexOf("boundary=") + 9))) {
                    call.parts.put(part.name, part);
                    if (part.fileName == null) {
                        call.json.addProperty(part.name, part.text());
                    }
                }
            } else {
                call.body = new String(raw, StandardCharsets.UTF_8);
                if (!call.body.isBlank()) {
                    call.tree = JsonParser.parseString(call.body);
                    if (call.tree.isJsonObject()) {
                        call.json = call.tree.getAsJsonObject();
                    }
                }
            }
            Object data;
            synchronized (store) {
                if (checksSignature(call)) {
                    verify(call);
                }
                data = answer(call);
                store.save();
            }
            if (data != exchange) {
                reply(exchange, ok(data));
            }
        } catch (Refused r) {
            reply(exchange, msg(false, r.code, r.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, msg(false, "500", String.valueOf(e), null));
        }
    }

    protected boolean checksSignature(Call call) {
        return true;
    }

    /**
     * Recomputes sign = SHA-256("timestamp\nversion\ntext\nkey") as the app's RequestSigner does.
     * The text is the body, the body cut after one of its leading top-level fields (the app adds
     * fields after signing), "" (header-only signing of no JSON) or a handler's extra text. The key
     * is the salt of the user named in the userId header, or the app key.
     */
    private void verify(Call call) {
        String sign = call.header("sign");
        String timestamp = call.header("timestamp");
        String version = call.header("version");
        if (sign == null || timestamp == null || version == null) {
            throw new Refused("1002", "request is not signed");
        }
        List<String> texts = new ArrayList<>();
        texts.add(call.body);
        texts.addAll(leadingObjects(call.body));
        texts.add("");
        texts.addAll(signedTexts(call));
        Store.User user = store.user(call.header("userId"));
        for (String text : texts) {
            String head = timestamp + "\n" + version + "\n" + text + "\n";
            if (user != null && sha256(head + user.salt).equals(sign)) {
                call.signer = user;
                return;
            }
            if (sha256(head + appKey).equals(sign)) {
                return;
            }
        }
        throw new Refused("1002", "bad signature");
    }

    /** "{"a":1,"b":2,"c":3}" gives "{"a":1}" and "{"a":1,"b":2}". */
    static List<String> leadingObjects(String body) {
        List<String> out = new ArrayList<>();
        if (!body.startsWith("{")) {
            return out;
        }
        int depth = 0;
        boolean inString = false;
        for (int i = 0; i < body.length(); i++) {
            char c = body.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            } else if (c == ',' && depth == 1) {
                out.add(body.substring(0, i) + "}");
            }
        }
        return out;
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> multipart(byte[] raw, String boundary) {
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        // The first delimiter has no leading CRLF; prefixing one makes all delimiters alike.
        byte[] data = new byte[raw.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(raw, 0, data, 2, raw.length);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(data, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attribute(headers, "name");
            part.fileName = attribute(headers, "filename");
            part.bytes = java.util.Arrays.copyOfRange(data, headerEnd + 4, next);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    protected JsonObject ok(Object data) {
        return msg(true, "1", "ok", data);
    }

    protected JsonObject msg(boolean success, String code, String message, Object data) {
        JsonObject m = new JsonObject();
        m.addProperty("success", success);
        m.addProperty("code", code);
        m.addProperty("message", message);
        m.add("data", data instanceof JsonElement ? (JsonElement) data : Store.GSON.toJsonTree(data));
        synchronized (store) {
            m.addProperty("time", String.valueOf(store.tick()));
        }
        return m;
    }

    protected static void reply(HttpExchange exchange, JsonObject m) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", Store.GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    protected static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    protected static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
