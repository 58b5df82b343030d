// Stands in for the InMobi SDK's InMobiAdActivity, where its full-screen ads show; here it shows nothing and closes.
package com.inmobi.ads.rendering;

import android.app.Activity;
import android.os.Bundle;

public class InMobiAdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
