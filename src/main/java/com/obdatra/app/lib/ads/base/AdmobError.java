package com.obdatra.app.lib.ads.base;

import com.google.android.gms.ads.AdError;

/** A {@link BaseError} taken from an AdMob load or show error. */
public class AdmobError extends BaseError {
    public AdmobError(AdError error) {
        super(error.getCode(), error.getDomain(), error.getMessage());
    }
}
