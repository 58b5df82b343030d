/*
 * Chooses one of several deferred actions on target according to type. Types 0 to 4 each pick a
 * branch, and any other value, negatives included, runs the default branch on a w5. target must
 * match the cast of the chosen branch.
 */
package app.tasks2;

import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;

import com.applovin.impl.q1_2;
import com.inmobi.media.w5;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AppData;
import com.melritor.ui.activity.JigsawShareActivity;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;

import input.EditTextActions;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTaskRunnable implements Runnable {
    /**
     * Fixed at construction, so a given instance always runs the same branch.
     */
    public final int type;

    public final Object target;

    public ViewTaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) this.target);
                return;
            case 1:
                q1_2.B((q1_2) this.target);
                return;
            case 2:
                EditTextActions.runFor((EditText) this.target);
                return;
            case 3:
                JigsawShareActivity jigsawShareActivity = (JigsawShareActivity) this.target;
                Intrinsics.checkNotNullParameter(jigsawShareActivity, "this$0");
                // All four activity paths are checked before updateAppData runs, so any unset path
                // throws UninitializedPropertyAccessException and nothing is updated.
                CommonDataBase instance = DataBaseManager.getInstance();
                String path1 = jigsawShareActivity.path1;
                if (path1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path1");
                    throw null;
                }
                AppData data1 = new AppData(path1, true);
                String path2 = jigsawShareActivity.path2;
                if (path2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path2");
                    throw null;
                }
                AppData data2 = new AppData(path2, true);
                String path3 = jigsawShareActivity.path3;
                if (path3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path3");
                    throw null;
                }
                AppData data3 = new AppData(path3, true);
                String path4 = jigsawShareActivity.path4;
                if (path4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path4");
                    throw null;
                }
                // All four records go to a single updateAppData call, each built with the same
                // true flag.
                instance.updateAppData(data1, data2, data3, new AppData(path4, true));
                return;
            case 4:
                NativeAd$b.e((NativeAd) this.target);
                return;
            default:
                w5.c((w5) this.target);
                return;
        }
    }
}
