/*
 * Dispatches a click to one of five receivers chosen by the type fixed at construction: back
 * navigation on the explore sub screen, uploading user data, preparing the current DIY share, or
 * one of two static handlers that receive the target and the view. The target Object is cast per
 * case, so it must match its type.
 */
package app.listeners;

import android.view.View;

import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.fragment.DiyShareOneFragment;
import com.vungle.ads.NativeAd;

public final class ViewSwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ViewSwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = this.target;
        switch (this.type) {
            case 0: {
                ((ExploreSubActivity) object).onBackPressed();
                break;
            }
            case 1: {
                ((LoginTransferActivity) object).uploadUserData(view);
                break;
            }
            case 2: {
                com.applovin.impl.a1_2.h((com.applovin.impl.a1_2) object, view);
                break;
            }
            case 3: {
                DiyShareOneFragment fragment = (DiyShareOneFragment) object;
                // The fragment only relays to its parent share activity, which prepares the share.
                fragment.getDiyShareActivity().prepareCurrentShare();
                break;
            }
            default: {
                NativeAd.d((NativeAd) object, view);
            }
        }

    }
}
