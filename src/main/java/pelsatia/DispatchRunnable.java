/*
 * Runnable whose integer type picks one of seven actions, with the target cast to the class that
 * action needs. Type 0 records an invited VIP package unlock by path and gem in the database, 2
 * focuses a SearchView and shows its keyboard if needed, 4 collapses a Toolbar's action view, and
 * the rest pass the target to static methods of ad library classes.
 */
package pelsatia;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.search.SearchView;
import com.inmobi.media.y5_2;
import com.melritor.bean.vip_data.VipData;
import com.melritor.dao.data.DataBaseManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.ads.BaseAd;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                VipData.VipPackage vipPackage = (VipData.VipPackage) this.target;
                // Fails fast on a null package before touching the database.
                Intrinsics.checkNotNullParameter(vipPackage, "$this_run");
                DataBaseManager.getInstance().updateUserInvitedPackageUnLock(vipPackage.path, vipPackage.gem);
                return;
            case 1:
                com.applovin.impl.sdk.d.c((com.applovin.impl.sdk.d) this.target);
                return;
            case 2:
                ((SearchView) this.target).requestFocusAndShowKeyboardIfNeeded();
                return;
            case 3:
                UnityAdsImplementation.c((IUnityAdsInitializationListener) this.target);
                return;
            case 4:
                ((Toolbar) this.target).collapseActionView();
                return;
            case 5:
                BaseAd.b((BaseAd) this.target);
                return;
            // Reached by any type other than 0 to 5.
            default:
                y5_2.z((y5_2) this.target);
                return;
        }
    }
}
