/*
 * Provides the common base for premium page fragments, which share one buy-loading dialog slot and
 * a hook that puts each page's view into the host activity's pager. showBuyLoadDialog and
 * dismissBuyLoadDialog share the buyLoadDialog field. initData registers this fragment's root view
 * in the pager's views under getViewKey(). That happens only when a binding exists and the host is
 * a NewPremiumActivity whose own binding is set.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.ActivityNewPremiumLayoutBinding;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.dialog.PremiumBuyLoadDialog;
import com.melritor.ui.view.LifecyclePresenter;

public abstract class BasePremiumFragment<P extends LifecyclePresenter, VB extends ViewBinding> extends BaseVbFragment<P, VB> {


    public PremiumBuyLoadDialog buyLoadDialog;

    public final void showBuyLoadDialog() {
        // Closing any earlier dialog first keeps at most one dialog tracked, so the old one is not
        // left showing with no reference to it.
        dismissBuyLoadDialog();
        buyLoadDialog = new PremiumBuyLoadDialog();
        buyLoadDialog.show(this.getChildFragmentManager(), "PremiumBuyLoadDialog");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no view binding there is no root view to register, so the method does nothing.
        if(null == this.binding) {
            return;
        }
        FragmentActivity activity = this.getActivity();
        // Any other host activity, or a premium activity whose binding is not yet set, leaves the
        // page out of the pager.
        if(activity instanceof NewPremiumActivity) {
            NewPremiumActivity newPremiumActivity = (NewPremiumActivity) activity;
            if(null != newPremiumActivity.binding) {
                ActivityNewPremiumLayoutBinding premiumBinding = (ActivityNewPremiumLayoutBinding) newPremiumActivity.binding;
                premiumBinding.viewPager.views.put(
                        getViewKey(),
                        this.binding.getRoot()
                );
            }
        }
    }

    /**
     * Key under which this page's root view is stored in the host pager's views.
     */
    public abstract int getViewKey();

    /** Pages that show the coin balance banner return true. */
    public boolean isCoinBannerEnabled() {
        return false;
    }

    public final void dismissBuyLoadDialog() {
        if(buyLoadDialog != null) {
            // Allowing state loss lets this run after the fragment's state is saved, and clearing
            // the field makes a second call a no-op.
            buyLoadDialog.dismissAllowingStateLoss();
            buyLoadDialog = null;
        }
    }
}
