/*
 * Receives paid-event values from a banner AdView and discards them; BannerHolder installs it.
 */
package ads.banner;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventListener implements OnPaidEventListener {
    @Override
    public final void onPaidEvent(@NonNull AdValue adValue) {
    }
}
