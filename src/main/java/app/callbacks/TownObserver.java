/*
 * One holder object serves four roles, and each reads target as a different type. As a Gson
 * ObjectConstructor it throws a JsonIOException whose message is target. As a purchase query
 * callback it passes the list to an Observer, and as a Function it forwards to e7_2.d1.
 * onUnlockElementClick guards clicks on a NewTownFragment. An instance works only in the role that
 * matches the type of target it was built with.
 */
package app.callbacks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.billing4.PurchaseQueryCallback;

import app.util3.DebugLog;
import app.util3.Utils;

import com.applovin.impl.e7_2;
import com.applovin.impl.y4_2;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.databinding.FragmentTownNewLayoutBinding;
import com.melritor.ui.fragment.NewTownFragment;

import java.util.List;

import com.google.gson.JsonIOException;

import com.google.gson.internal.ObjectConstructor;

public final class TownObserver implements Function, PurchaseQueryCallback, ObjectConstructor {
    public final Object target;

    public TownObserver(Object obj) {
        this.target = obj;
    }

    @Override // ze.e_2
    public Object construct() {
        // Every construct() call throws, so Gson reports this message whenever it tries to build
        // an instance through this constructor.
        throw new JsonIOException((String) this.target);
    }

    /**
     * The boolean argument is ignored, and only the list reaches the observer.
     */
    @Override // app.billing4.PurchaseQueryCallback
    public void onQueryResult(List list, boolean z) {
        ((Observer) this.target).onChanged(list);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return e7_2.d1((e7_2) this.target, (y4_2) obj);
    }

    public void onUnlockElementClick(TownDataBean.TownItemData townItemData) {
        NewTownFragment newTownFragment = (NewTownFragment) this.target;
        ViewBinding binding = newTownFragment.binding;
        // Nothing happens when the binding is null or when Utils.isClickAllowed rejects the tap on
        // townLayout.
        if (binding != null && Utils.isClickAllowed(((FragmentTownNewLayoutBinding) binding).townLayout)) {
            if (townItemData != null) {
                // Only locked items reach onTownItemClicked. An unlocked item is ignored silently,
                // while a null item is logged under the tag dev.
                if (!townItemData.isUnLock) {
                    newTownFragment.onTownItemClicked(townItemData);
                    return;
                }
                return;
            }
            DebugLog.logWithTag("dev", "onUnLockElementClick error ");
        }
    }
}
