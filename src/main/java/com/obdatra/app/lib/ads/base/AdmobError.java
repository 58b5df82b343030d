package com.obdatra.app.lib.ads.base;

import com.google.android.gms.ads.AdError;

/**
 * A Google Mobile Ads error as a BaseError; a null error gives code -1.
 */
public class AdmobError extends BaseError {

    public AdmobError(AdError error) {
        super(error == null ? -1 : error.getCode(), error == null ? "" : error.getDomain(),
                error == null ? "" : error.getMessage());
    }
}
