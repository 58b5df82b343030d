// Stands in for play-services-ads (Google Mobile Ads): the activity that full-screen ads show in; here it only closes itself.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public final class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
