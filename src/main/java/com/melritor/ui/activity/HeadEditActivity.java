package com.melritor.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melritor.base.BasePresenter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityHeadEditLayoutBinding;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.head.HeadKt;
import app.listeners.MultiActionClickListener;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

/**
 * Makes the user's own head from a picked or captured picture (intent extra "EXTRA_MAIN_PIC", a
 * file path): the picture's centre square is shown, and Done saves it as the head file, makes it
 * the user's head and tells the mine screens (a Uri event). The statics tell every screen which
 * head to show.
 */
public class HeadEditActivity extends BaseVbActivity<BasePresenter, ActivityHeadEditLayoutBinding> {
    /** Kind of the back button's MultiActionClickListener. */
    public static int headEditFlag = 0;
    /** Side of the saved head, in pixels. */
    public static final int HEAD_SIZE = 300;

    public Bitmap headBitmap;

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        binding.backButton.setOnClickListener(new MultiActionClickListener(this, headEditFlag));
        String picPath = getIntent().getStringExtra("EXTRA_MAIN_PIC");
        headBitmap = TextUtils.isEmpty(picPath) ? null : cropCenterSquare(picPath);
        // An unreadable picture leaves nothing to save, so the screen closes.
        if (headBitmap == null) {
            DebugLog.logWithTag("zjx", "head edit: no picture at " + picPath);
            finish();
            return;
        }
        binding.headImage.setImageBitmap(headBitmap);
        binding.doneButton.setOnClickListener(v -> {
            if (saveHead(headBitmap)) {
                DataBaseManager.getInstance().updateUserHead(getHeadImagePath());
                EventBusManager.Companion.getInstance().post(Uri.fromFile(new File(getHeadImagePath())));
            }
            finish();
        });
    }

    /** The picture's centre square, scaled to HEAD_SIZE; null when the file can't be decoded. */
    @Nullable
    public static Bitmap cropCenterSquare(String picPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picPath, options);
        int sample = 1;
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= HEAD_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(picPath, options);
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side);
        return Bitmap.createScaledBitmap(square, HEAD_SIZE, HEAD_SIZE, true);
    }

    /** Writes the head as PNG to the head file; false when it can't be written. */
    public static boolean saveHead(Bitmap bitmap) {
        File file = new File(getHeadImagePath());
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            DebugLog.logWithTag("zjx", "head edit: save failed " + e);
            return false;
        }
    }

    /** The user's own head file (made here, restored from a backup or saved from the server). */
    public static String getHeadImagePath() {
        return PremiumUtils.application.getFilesDir().getAbsolutePath() + File.separator + "head"
                + File.separator + "user_head.png";
    }

    /**
     * The user's head for Glide: a built-in head ("town_...") is its drawable id; otherwise the
     * head file when it exists, else the stored head as it is (an uploaded head's URL, or null).
     */
    @Nullable
    public static Object getHeadImage() {
        String userHead = DataBaseManager.getInstance().getUserHead();
        if (userHead != null && userHead.startsWith("town")) {
            return HeadKt.createHead(PremiumUtils.application, userHead);
        }
        File file = new File(getHeadImagePath());
        if (file.exists()) {
            return file;
        }
        return TextUtils.isEmpty(userHead) ? null : userHead;
    }
}
