package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class JigsawShareActivityAutoBundle {

    public static void bindIntentData(JigsawShareActivity target, Intent map) {
        map.getBundleExtra("bundle");
        // Null when the intent carries no "mFileName" extra.
        target.fileName = map.getStringExtra("mFileName");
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
