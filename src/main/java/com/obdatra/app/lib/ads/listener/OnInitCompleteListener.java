package com.obdatra.app.lib.ads.listener;

import com.obdatra.app.lib.ads.InitStatus;

/** Told when the ad SDK set-up has finished. */
public interface OnInitCompleteListener {
    void onInitComplete(InitStatus status);
}
