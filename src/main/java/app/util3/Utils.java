/*
 * Gathers unrelated static helpers for the game and its image screens: a shifted Fibonacci number,
 * turning gallery URIs into media-store image URIs, a weighted three-reel reward roll, a per-view
 * click throttle, writing and sharing image files, an optional short vibration and a count of
 * finished daily artworks. The methods keep no shared fields; the click throttle stores its only
 * state as a tag on the view it is given. normalizeImageUri can call decodeImageToUri, which in
 * turn calls insertBitmapToMediaStore, and rollTigerReward builds its three reels with
 * createToolData.
 */
package app.util3;

import app.util3.DebugLog;

import com.no.color.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import app.artwork.transform.ToolEnum;
import app.common.ManifestMetaKt;
import app.common.PreferenceHelpersKt;

import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.task.subtask.common.ITask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import tiger.wheel.IndexedReward;
import tiger.wheel.TigerThreeRewardSubTask;
import tiger.wheel.TigerTwoRewardSubTask;
import tiger.wheel.ToolRewardSubTask;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import java.util.List;

public final class Utils {

    public static int fibonacci(int n) {
        // The index is shifted by 4 before the usual 1, 1, 2, 3, 5 sequence is applied. So
        // fibonacci(0) returns 3, fibonacci(1) returns 5, fibonacci(-2) returns 1, and any n of -4
        // or less returns 0.
        n = n + 4;
        if (n <= 0) return 0; // 避免负数或零的情况
        if (n == 1 || n == 2) return 1; // 前两个斐波那契数都是 1

        int a = 1, b = 1, c = 0; // a 和 b 用于存储最近的两个数，c 用于存储当前计算的斐波那契数
        for (int i = 3; i <= n; i++) { // 从第三个开始计算
            c = a + b; // 当前斐波那契数等于前两个数之和
            a = b; // 将 a 更新为 b
            b = c; // 将 b 更新为 c
        }

        return c;
    }

    /**
     * 把各类图库返回的uri转换成MediaStore图片uri，部分情况会先转成bitmap再插入mediaStore获取uri
     */
    public static Uri normalizeImageUri(FragmentActivity context, Uri originalUri) {
        // The checks run in order and the first one that matches decides the result, so the
        // encoded media and mediakey cases must stay ahead of the generic %2F and %3A extraction
        // below.
        String uriStr = originalUri.toString();
        // The URI contains a percent-encoded media-store URI. In this case and the mediakey case
        // the picture is decoded and inserted again, so the result may be null.
        if (uriStr.contains("content%3A%2F%2Fmedia%2Fexternal%2Fimages%2Fmedia")) {
            return decodeImageToUri(context, originalUri);
        }

        if (uriStr.contains("mediakey%3A%2F")) {
            return decodeImageToUri(context, originalUri);
        }

        // These two provider forms are returned unchanged before the ID extraction can rewrite
        // them.
        if (uriStr.startsWith("content://com.miui.gallery.open")) {
            return originalUri;
        }

        if (uriStr.startsWith("content://media/external/gallery/picker/image")) {
            return originalUri;
        }

        if (uriStr.contains("%2F")) {
            // 找到最后一个 %2F 后面的 id（到 "/" 或字符串结尾）
            int lastIndex = uriStr.lastIndexOf("%2F");
            int endIndex = uriStr.indexOf("/", lastIndex);
            String id;
            if (endIndex == -1) {
                id = uriStr.substring(lastIndex + 3);
            } else {
                id = uriStr.substring(lastIndex + 3, endIndex);
            }
            return Uri.parse("content://media/external/images/media/" + id);
        } else if (uriStr.contains("%3A")) {
            // 找到最后一个 %3A 后面的 id（到 "/" 或字符串结尾）
            int lastIndex = uriStr.lastIndexOf("%3A");
            int endIndex = uriStr.indexOf("/", lastIndex);
            String id;
            if (endIndex == -1) {
                id = uriStr.substring(lastIndex + 3);
            } else {
                id = uriStr.substring(lastIndex + 3, endIndex);
            }
            return Uri.parse("content://media/external/images/media/" + id);
        }

        // A URI with no encoded slash or colon is passed through unchanged.
        return originalUri;
    }


    /**
     * Returns null when the URI has no authority, the stream cannot be opened, the bytes do not
     * decode to a bitmap, or the media-store insert yields no path. The stream is closed in every
     * case.
     */
    public static Uri decodeImageToUri(FragmentActivity context, Uri uri) {
        if (uri.getAuthority() != null) {
            InputStream inputStream = null;
            Bitmap bitmap = null;
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap == null) {
                    return null;
                }
                Uri newUri = insertBitmapToMediaStore(context, bitmap);
                return newUri;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null)
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

            }
        }

        return null;
    }

    /**
     * Draws rand in 0..999 and returns the slot values plus the reward task of the range that
     * holds it. Each reel's table comes from createToolData. The three constructor arguments of
     * TigerTwoRewardSubTask match how many of the array's entries are bomb, bucket and wand. The
     * ranges tile 0 to 1000 with no gaps or overlaps, so HashMap iteration order does not affect
     * the result.
     */
    public static Pair<int[], ITask> rollTigerReward(int todayTigerCount, int pureTodayTigerCount, int fibNumber) {
        UploadToolData firstData = createToolData(todayTigerCount);
        UploadToolData secondData = createToolData(pureTodayTigerCount);
        UploadToolData thirdData = createToolData(fibNumber);
        // Range widths set the odds. The six two-bomb or two-bucket rows take 90 each, which is
        // 54% in total. The six all-different rows take 185, or 18.5%. The all-wand row takes 5,
        // or 0.5%, and the all-bucket and all-bomb rows take 15 each. Example: rand 600 falls in
        // 575..605, which gives a TigerThreeRewardSubTask with wand, bomb and bucket values.
        HashMap<IndexedReward, int[]> tigerRewardMap = new HashMap<IndexedReward, int[]>() {
            {
                // key 是随机数区间 [index, offset)
                put(new IndexedReward(0, 90, new TigerTwoRewardSubTask(2, 1, 0)), new int[]{firstData.getBomb(), secondData.getBomb(), thirdData.getBucket()});
                put(new IndexedReward(90, 180, new TigerTwoRewardSubTask(2, 1, 0)), new int[]{firstData.getBomb(), secondData.getBucket(), thirdData.getBomb()});
                put(new IndexedReward(180, 270, new TigerTwoRewardSubTask(2, 1, 0)), new int[]{firstData.getBucket(), secondData.getBomb(), thirdData.getBomb()});
                put(new IndexedReward(270, 360, new TigerTwoRewardSubTask(1, 2, 0)), new int[]{firstData.getBucket(), secondData.getBucket(), thirdData.getBomb()});
                put(new IndexedReward(360, 450, new TigerTwoRewardSubTask(1, 2, 0)), new int[]{firstData.getBucket(), secondData.getBomb(), thirdData.getBucket()});
                put(new IndexedReward(450, 540, new TigerTwoRewardSubTask(1, 2, 0)), new int[]{firstData.getBomb(), secondData.getBucket(), thirdData.getBucket()});
                put(new IndexedReward(540, 575, new TigerThreeRewardSubTask()), new int[]{firstData.getWand(), secondData.getBucket(), thirdData.getBomb()});
                put(new IndexedReward(575, 605, new TigerThreeRewardSubTask()), new int[]{firstData.getWand(), secondData.getBomb(), thirdData.getBucket()});
                put(new IndexedReward(605, 635, new TigerThreeRewardSubTask()), new int[]{firstData.getBucket(), secondData.getBomb(), thirdData.getWand()});
                put(new IndexedReward(635, 665, new TigerThreeRewardSubTask()), new int[]{firstData.getBucket(), secondData.getWand(), thirdData.getBomb()});
                put(new IndexedReward(665, 695, new TigerThreeRewardSubTask()), new int[]{firstData.getBomb(), secondData.getBucket(), thirdData.getWand()});
                put(new IndexedReward(695, 725, new TigerThreeRewardSubTask()), new int[]{firstData.getBomb(), secondData.getWand(), thirdData.getBucket()});
                put(new IndexedReward(725, 755, new TigerTwoRewardSubTask(2, 0, 1)), new int[]{firstData.getBomb(), secondData.getBomb(), thirdData.getWand()});
                put(new IndexedReward(755, 785, new TigerTwoRewardSubTask(2, 0, 1)), new int[]{firstData.getBomb(), secondData.getWand(), thirdData.getBomb()});
                put(new IndexedReward(785, 815, new TigerTwoRewardSubTask(2, 0, 1)), new int[]{firstData.getWand(), secondData.getBomb(), thirdData.getBomb()});
                put(new IndexedReward(815, 845, new TigerTwoRewardSubTask(0, 2, 1)), new int[]{firstData.getBucket(), secondData.getBucket(), thirdData.getWand()});
                put(new IndexedReward(845, 875, new TigerTwoRewardSubTask(0, 2, 1)), new int[]{firstData.getWand(), secondData.getBucket(), thirdData.getBucket()});
                put(new IndexedReward(875, 905, new TigerTwoRewardSubTask(0, 2, 1)), new int[]{firstData.getBucket(), secondData.getWand(), thirdData.getBucket()});

                //神装
                put(new IndexedReward(905, 910, new ToolRewardSubTask(ToolEnum.WAND)), new int[]{firstData.getWand(), secondData.getWand(), thirdData.getWand()});
                put(new IndexedReward(910, 925, new ToolRewardSubTask(ToolEnum.BUCKET)), new int[]{firstData.getBucket(), secondData.getBucket(), thirdData.getBucket()});
                put(new IndexedReward(925, 940, new ToolRewardSubTask(ToolEnum.BOMB)), new int[]{firstData.getBomb(), secondData.getBomb(), thirdData.getBomb()});

                put(new IndexedReward(940, 950, new TigerTwoRewardSubTask(0, 1, 2)), new int[]{firstData.getWand(), secondData.getWand(), thirdData.getBucket()});
                put(new IndexedReward(950, 960, new TigerTwoRewardSubTask(0, 1, 2)), new int[]{firstData.getWand(), secondData.getBucket(), thirdData.getWand()});
                put(new IndexedReward(960, 970, new TigerTwoRewardSubTask(0, 1, 2)), new int[]{firstData.getBucket(), secondData.getWand(), thirdData.getWand()});

                put(new IndexedReward(970, 980, new TigerTwoRewardSubTask(1, 0, 2)), new int[]{firstData.getWand(), secondData.getWand(), thirdData.getBomb()});
                put(new IndexedReward(980, 990, new TigerTwoRewardSubTask(1, 0, 2)), new int[]{firstData.getWand(), secondData.getBomb(), thirdData.getWand()});
                put(new IndexedReward(990, 1000, new TigerTwoRewardSubTask(1, 0, 2)), new int[]{firstData.getBomb(), secondData.getWand(), thirdData.getWand()});
            }
        };
        Random random = new Random();
        int rand = random.nextInt(1000);

        DebugLog.logWithTag("zjx", "getTigerReward rand = " + rand);
        for (Map.Entry<IndexedReward, int[]> entry : tigerRewardMap.entrySet()) {
            final IndexedReward indexedReward = entry.getKey();
            if (rand >= indexedReward.index && rand < indexedReward.offset) {
                return new Pair<>(entry.getValue(), indexedReward.reward);
            }
        }

        // Reached only if rand lies outside every range in the table.
        return null;
    }

    /**
     * Picks one of three rotations of the values 90, 70 and 50 from the count modulo 3. For
     * example, a count of 4 gives 4 % 3 = 1, which means bomb 50, bucket 90 and wand 70. A
     * negative count gives a remainder of -1 or -2 in Java, so no setter is called.
     */
    public static UploadToolData createToolData(int todayTigerCount) {
        UploadToolData firstData = new UploadToolData();
        int table = todayTigerCount % 3;
        if (table == 0) {
            //bomb 9
            //wand 5
            //bucket 7
            firstData.setBomb(90);
            firstData.setBucket(70);
            firstData.setWand(50);
        } else if (table == 1) {
            //bomb 5
            //wand 7
            //bucket 9
            firstData.setBomb(50);
            firstData.setBucket(90);
            firstData.setWand(70);
        } else if (table == 2) {
            //bomb 7
            //wand 9
            //bucket 5
            firstData.setBomb(70);
            firstData.setBucket(50);
            firstData.setWand(90);
        }
        return firstData;
    }

    /**
     * 判断是否在快速点击
     *
     * @return ：快速点击返回<code>false</code>，否则返回<code>true</code>
     */
    public static boolean isClickAllowed(View view) {
        return isClickAllowed(view, 1000L);
    }

    /**
     * 判断是否在快速点击
     *
     * @return ：快速点击返回<code>false</code>，否则返回<code>true</code>
     */
    public static boolean isClickAllowed(View view, long delay) {
        // The time of the last allowed click is stored in the view's double_click_id tag. Refused
        // clicks do not update it, so a steady stream of taps is let through about once per delay.
        long preClick = 0L;
        long currentClick = System.currentTimeMillis();
        Object obj = view.getTag(R.id.double_click_id);
        // The first click on a view is always allowed and starts the timer.
        if (obj == null) {
            preClick = currentClick;
            view.setTag(R.id.double_click_id, preClick);
            return true;
        }

        // If the tag holds anything other than a Long, every click is refused.
        if (obj instanceof Long) {
            preClick = (long) obj;
            // The gap must be strictly greater than the delay. With the default of 1000 ms, a tap
            // 1000 ms later is refused and one at 1001 ms is allowed. abs also lets a click
            // through after the clock moves backwards by more than the delay.
            if (Math.abs(preClick - currentClick) > delay) {
                view.setTag(R.id.double_click_id, currentClick);
                return true;
            }
        }

        return false;
    }

    /**
     * Writes the bitmap as PNG and creates any missing parent folders. The path must contain "/",
     * because otherwise the substring call throws. I/O errors are printed and swallowed, so
     * callers cannot tell whether the write succeeded.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String filePath) {
        if (bitmap == null) return;
        String folderPath = filePath.substring(0, filePath.lastIndexOf("/"));
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the inserted image's content URI, or null when every insert attempt gives no path.
     */
    public static Uri insertBitmapToMediaStore(FragmentActivity context, Bitmap originBitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        originBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        final Bitmap newBitmap = originBitmap;
        String path = null;
        // The first attempt passes no title. If it throws, one retry uses a title made from "IMG"
        // and the current time, and an exception from that retry propagates to the caller.
        try {
            path = MediaStore.Images.Media.insertImage(context.getContentResolver(), newBitmap, null, null);
            DebugLog.logMessage("diy choose image path = " + path);
        } catch (Exception e) {
            path = MediaStore.Images.Media.insertImage(context.getContentResolver(), newBitmap, "IMG" + Calendar.getInstance().getTime(), null);
            DebugLog.logMessage("diy choose image date path 1= " + path);
        }

        // If the first attempt returned null without throwing, it is retried with the dated title.
        if (path == null) {
            path = MediaStore.Images.Media.insertImage(context.getContentResolver(), newBitmap, "IMG" + Calendar.getInstance().getTime(), null);
            DebugLog.logMessage("diy choose image date path 2= " + path);
        }

        return path == null ? null : Uri.parse(path);
    }

    /**
     * Opens a chooser to share the file, with request code 101. A type of 1 sets an image MIME
     * type and 2 sets a video type; any other value sets none.
     */
    public static void shareFile(Activity activity, String title, String path, int type) {
        DebugLog.logWithTag("zjx", "path = " + path);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (type == 1) {
            //pic
            shareIntent.setType("image/*");
        } else if (type == 2) {
            //video
            shareIntent.setType("video/*");
        }
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);

        // The stream and read permission are attached only when the file exists. Otherwise the
        // chooser opens with just the subject.
        if (new File(path).exists()) {
            // The FileProvider authority is read from the manifest meta-data key "authorities", so
            // it must match the provider declared there.
            Uri uri = FileProvider.getUriForFile(activity, ManifestMetaKt.getMetaData("authorities"), new File(path));
            DebugLog.logWithTag("zjx", "uri = " + uri);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(uri, shareIntent.getType());
        }
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivityForResult(Intent.createChooser(shareIntent, activity.getString(R.string.share_to_friend)), 101);
    }

    public static void vibrateIfEnabled(Context ctx) {
        // Vibration stays off unless the ENABLE_VIBRATE preference has been set to true. When
        // enabled, it lasts 40 ms.
        boolean isOnVibrate = PreferenceHelpersKt.getBoolean(ctx, "ENABLE_VIBRATE", false);
        if (isOnVibrate) {
            Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(40);
        }
    }
    /**
     * Counts the month's artworks (type 2, time 0 or later, so not the reward) whose path is in
     * finished. A null list of either gives 0.
     */
    public static long countFinished(List<DailyNewEntity> items, List<String> finished) {
        long count = 0;
        if (items == null || finished == null) {
            return count;
        }
        for (DailyNewEntity entity : items) {
            // The time > -1 check leaves out the entry with a negative time.
            if (entity.getItemType() == 2 && entity.time > -1L && finished.contains(entity.imgPath)) {
                count++;
            }
        }
        return count;
    }
}
