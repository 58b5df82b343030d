// Stands in for the Mintegral SDK (com.mbridge.msdk): its loading activity, which shows nothing and closes.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.os.Bundle;

public class LoadingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
