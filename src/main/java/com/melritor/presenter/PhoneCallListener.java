package com.melritor.presenter;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.artwork.transform.BgmPlayer;
import app.artwork.transform.BgmPlayer2;

/**
 * Call-state listener below Android 12: a ringing or answered call pauses the background music;
 * it plays again when an activity resumes.
 */
public class PhoneCallListener extends PhoneStateListener {
    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            BgmPlayer.InstanceHolder.INSTANCE.pause();
            BgmPlayer2.InstanceHolder.instance.pause();
        }
    }
}
