package pelsatia;

import android.view.ViewGroup;

import com.applovin.impl.l2;
import com.applovin.impl.p1_2;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0;
import com.inmobi.media.k2;
import com.inmobi.media.y5_2;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.FilterActivity;

import melranix.ColorShape;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONObject;

/**
 * Runs one of several actions, chosen by {@link #type}, on the two held arguments
 * {@link #first} and {@link #second}.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * The type picks the case, and first and second are cast to that case's types, so a mismatched pair
     * throws ClassCastException.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i;

        switch (type) {
            case 0:
                i = FilterActivity.DEFAULT_INDEX;
                ColorShape colorShape = (ColorShape) first;
                FilterActivity filterActivity = (FilterActivity) second;
                Intrinsics.checkNotNullParameter(filterActivity, "this$0");
                // Stores the shape type with the activity's file path, its playing flag and the
                // current time in milliseconds.
                DataBaseManager.getInstance().saveDiyShapeByPath(colorShape.getShapeType(), filterActivity.getFilePath(), filterActivity.isPlaying(), System.currentTimeMillis());
                return;
            case 1:
                CommonDataBase.callAutoUnlockNextTown((CommonDataBase) first, (List) second);
                return;
            case 2:
                l2.u((AppLovinNativeAdLoadListener) first, (AppLovinError) second);
                return;
            case 3:
                p1_2.h((com.applovin.impl.adview.g_2) first, (Runnable) second);
                return;
            case 4:
                E0.a((E0) first, (JSONObject) second);
                return;
            case 5:
                k2.a((k2) first, (ViewGroup) second);
                return;
            // Any type other than 0 to 5 ends up here, so first and second must then fit this case's
            // casts.
            default:
                y5_2.y((y5_2) first, (AdMetaInfo) second);
                return;

        }
    }
}
