// Stands in for play-services-ads (Google Mobile Ads): hears the paid value of an impression.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface OnPaidEventListener {
    void onPaidEvent(@NonNull AdValue value);
}
