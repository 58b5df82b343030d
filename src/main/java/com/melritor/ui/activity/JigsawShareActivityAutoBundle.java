package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class JigsawShareActivityAutoBundle {
    /** Big picture of the finished jigsaw; the screen reads it as mFileName. */
    public String path;
    public boolean canPost;
    public boolean fromOtherCommunity;
    public boolean isDiyJigsaw;

    public static void bindIntentData(JigsawShareActivity target, Intent map) {
        map.getBundleExtra("bundle");
        // Null when the intent carries no "mFileName" extra.
        target.fileName = map.getStringExtra("mFileName");
    }

    /** Opens the jigsaw share screen with these values as extras. */
    public void start(Activity activity) {
        Intent intent = new Intent(activity, JigsawShareActivity.class);
        intent.putExtra("mFileName", path);
        intent.putExtra("canPost", canPost);
        intent.putExtra("fromOtherCommunity", fromOtherCommunity);
        intent.putExtra("isDiyJigsaw", isDiyJigsaw);
        intent.putExtra("bundle", new Bundle());
        activity.startActivity(intent);
    }

    /** The finished jigsaw picture to share. */
    public String fileName;

    public JigsawShareActivityAutoBundle mFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /** Opens the jigsaw share screen with the extra bindIntentData reads. */
    public void startActivity(Context context) {
        Intent intent = new Intent(context, JigsawShareActivity.class);
        intent.putExtra("mFileName", fileName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
