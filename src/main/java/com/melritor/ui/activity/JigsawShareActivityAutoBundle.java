package com.melritor.ui.activity;

import android.content.Intent;

public class JigsawShareActivityAutoBundle {

    public static void bindIntentData(JigsawShareActivity target, Intent map) {
        map.getBundleExtra("bundle");
        // Null when the intent carries no "mFileName" extra.
        target.fileName = map.getStringExtra("mFileName");
    }
}
