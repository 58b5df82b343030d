// Stands in for the AI part of the app's own HTTP API (app.data.AiService): ai/img2img and
// ai/text2image answer a 16x16 pixel PNG made from the input (the uploaded picture scaled down, or
// a pattern from the hash of the prompt), which ai/task/sse then sends as the task's one event
// (MelraNixTaskRepository.startSseTask), and the category draw reports are stored. AiService
// signs with its own scheme, so these calls are not checked against RequestSigner's.
package apiserver;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public final class AiHandler extends Api {
    static final int SIZE = 16;
    /** The answer of each task by its promptId. */
    private final Map<String, JsonObject> tasks = new HashMap<>();

    public AiHandler(Store store, String appKey) {
        super(store, appKey);
    }

    @Override
    protected boolean checksSignature(Call call) {
        return false;
    }

    @Override
    protected Object answer(Call c) throws Exception {
        switch (c.name) {
            case "reportUserCategoryDrawData":
            case "reportVipUserCategoryDrawData":
                store.report(c.name, c.tree == null ? c.json : c.tree);
                return "ok";
            case "img2img":
            case "text2image": {
                BufferedImage picture = c.name.equals("img2img") ? scaled(c.str("imgUrl")) : null;
                if (picture == null) {
                    String seed = c.name.equals("img2img") ? c.str("imgUrl") : c.str("prompt");
                    picture = pattern(seed + "|" + c.str("style"));
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(picture, "png", png);
                String promptId = Store.randomHex(8);
                JsonObject data = new JsonObject();
                data.addProperty("promptId", promptId);
                data.addProperty("imageUrl", AccountHandler.saveFile(store, c.exchange, promptId + ".png", png.toByteArray()));
                tasks.put(promptId, data);
                return data;
            }
            case "sse": {
                JsonObject task = tasks.get(c.str("promptId"));
                if (task == null) {
                    throw new Refused("404", "no such task");
                }
                send(c.exchange, 200, "text/event-stream", ("data: " + task + "\n\n").getBytes(StandardCharsets.UTF_8));
                return c.exchange;
            }
            default:
                throw new Refused("404", "no such endpoint: " + c.name);
        }
    }

    /** A picture stored on this server, averaged down to SIZE x SIZE; null for any other URL. */
    private BufferedImage scaled(String url) throws Exception {
        int at = url == null ? -1 : url.indexOf("/files/");
        if (at < 0) {
            return null;
        }
        Path file = store.filesDir.resolve(url.substring(at + 7)).normalize();
        BufferedImage src = file.startsWith(store.filesDir) && Files.isRegularFile(file) ? ImageIO.read(file.toFile()) : null;
        if (src == null) {
            return null;
        }
        BufferedImage out = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                long[] sum = new long[4];
                int n = 0;
                for (int sy = y * src.getHeight() / SIZE; sy < Math.max(y * src.getHeight() / SIZE + 1, (y + 1) * src.getHeight() / SIZE); sy++) {
                    for (int sx = x * src.getWidth() / SIZE; sx < Math.max(x * src.getWidth() / SIZE + 1, (x + 1) * src.getWidth() / SIZE); sx++) {
                        int argb = src.getRGB(sx, sy);
                        for (int k = 0; k < 4; k++) {
                            sum[k] += (argb >>> (k * 8)) & 0xff;
                        }
                        n++;
                    }
                }
                int argb = 0;
                for (int k = 0; k < 4; k++) {
                    argb |= (int) (sum[k] / n) << (k * 8);
                }
                out.setRGB(x, y, argb);
            }
        }
        return out;
    }

    /** A left-right mirrored pattern in three colours taken from the hash of the seed. */
    static BufferedImage pattern(String seed) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        int[] colours = {0xffffffff, 0xff000000 | (h[0] & 0xff) << 16 | (h[1] & 0xff) << 8 | (h[2] & 0xff),
                0xff000000 | (h[3] & 0xff) << 16 | (h[4] & 0xff) << 8 | (h[5] & 0xff),
                0xff000000 | (h[6] & 0xff) << 16 | (h[7] & 0xff) << 8 | (h[8] & 0xff)};
        BufferedImage out = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE / 2; x++) {
                // Two bits per pixel from the 256-bit hash pick one of the colours.
                int bit = (y * SIZE / 2 + x) * 2 % 256;
                int colour = colours[(h[bit / 8] >> (bit % 8)) & 3];
                out.setRGB(x, y, colour);
                out.setRGB(SIZE - 1 - x, y, colour);
            }
        }
        return out;
    }
}
