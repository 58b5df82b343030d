/*
 * Holds three untyped references and implements two unrelated callback interfaces. Each callback
 * casts only the fields it needs, so an instance is only meaningful for the interface it was built
 * for. The activity callback forwards to a static helper, with the activity cast to
 * MaxDebuggerWaterfallSegmentsActivity. The result callback opens a package detail screen.
 */
package app.callbacks;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.d;
import com.applovin.impl.d2;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;
import com.melritor.bean.package_data.PackageData;
import com.melritor.mvp.presenter.PackagePresenter;

import callbacks2.ValueCallback2;

public final class DebuggerCallbacks implements d.b_2, ValueCallback2 {
public final Object first;
public final Object second;
public final Object third;

public DebuggerCallbacks(Object first, Object second, Object third) {
this.first = first;
this.second = second;
this.third = third;
}

@Override
public void a(Activity activity) {
    com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2) this.third;
    MaxDebuggerWaterfallSegmentsActivity segmentsActivity = (MaxDebuggerWaterfallSegmentsActivity) activity;
    com.applovin.impl.l_2.b((com.applovin.impl.j_2) this.first, (d2) this.second, sdk, segmentsActivity);
}

@Override
public void onResult(Object result) {
    // The result value is ignored. second must be a PackageItem and third a FragmentActivity,
    // while first is not read on this path.
    new com.melritor.ui.activity.PackageDetailActivityAutoBundle().withItem((PackageData.PackageItem) this.second).start((FragmentActivity) this.third);
}

}
