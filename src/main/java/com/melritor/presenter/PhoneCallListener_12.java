package com.melritor.presenter;

import android.os.Build;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import app.artwork.transform.BgmPlayer;
import app.artwork.transform.BgmPlayer2;

/**
 * The call-state listener from Android 12 on (needs READ_PHONE_STATE): a ringing or answered call
 * pauses the background music.
 */
@RequiresApi(Build.VERSION_CODES.S)
public class PhoneCallListener_12 extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    @Override
    public void onCallStateChanged(int state) {
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            BgmPlayer.InstanceHolder.INSTANCE.pause();
            BgmPlayer2.InstanceHolder.instance.pause();
        }
    }
}
