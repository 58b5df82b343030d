/*
 * Shows a reward dialog for the coloring tools, where the tag passed to show decides which reward
 * appears and its count. onCreateView hides the navigation bar, inflates and binds the layout,
 * wires the collect button and posts a deferred FragmentTask. onStart then makes the window
 * transparent, full width and not cancelable by outside touches. A static isShowing flag becomes
 * true in show and false in dismiss or onCancel, so other code can check whether a reward dialog
 * is up. onDestroyView stops both rotating icons before the binding is released.
 */
package com.melritor.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.no.color.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.databinding.FragmentColorToolRewardBinding;
import app.listeners.ActionClickListener;
import com.gardebex.free_diy.view.FragmentAction;
import com.gardebex.free_diy.view.FragmentTask;
import com.gardebex.free_diy.view.LogUtil;
import com.gardebex.free_diy.view.ScaleTouchListener;

public class ColorToolRewardFragment extends BaseDialogFragment {

    public FragmentColorToolRewardBinding binding;
    /**
     * Static, so it is shared by every instance rather than tracking one dialog, and it is only
     * reset through dismiss or onCancel.
     */
    public static boolean isShowing = false;

    @Override
    public final void dismiss() {
        super.dismiss();
        isShowing = false;
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // hide the navigation bar while the dialog is shown
        // Fails before anything is inflated if the fragment is not attached or has no dialog.
        if (getActivity() == null) {
            throw new NullPointerException("fragment.getActivity() is null");
        }
        if (getDialog() == null) {
            throw new NullPointerException("fragment.getDialog() is null");
        }
        ImmersionBar immersionBar = ImmersionBar.with(this, false);
        // The bar-hiding flag has to be set before init() applies the configuration.
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.init();
        View view = inflater.inflate(R.layout.fragment_color_tool_reward, container, false);
        binding = FragmentColorToolRewardBinding.bind(view);
        this.applyWindowStyle = false;
        initViews();
        // The task runs later, from the view's message queue, and not inside onCreateView.
        view.post(new FragmentTask(this, 29));

        return view;
    }

    @Override
    public final void onDestroyView() {
        // The rotations are stopped while binding is still non-null, and binding is cleared only
        // after the base teardown has run.
        ImmersionBar.destroy(this, false);
        binding.ivRotateBomb.stopRotate();
        binding.ivRotateBucket.stopRotate();
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside touches no longer close the dialog, but a back press can still cancel it
            // through onCancel.
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            if (window != null) {
                //透明背景
                window.setBackgroundDrawableResource(android.R.color.transparent);
                //大小
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            //去掉Dialog的分割线
            int dividerId = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            // The divider may not exist in this window, which is why the lookup result is
            // null-checked.
            View divider = dialog.findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public final void show(@NonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The flag is set only after the base show returns without throwing.
        isShowing = true;
    }

    private void initViews() {
        View collectButton = binding.tvCollect;
        // Clicks go through an ActionClickListener that wraps this action, while the touch
        // listener handles only the press scaling.
        FragmentAction clickAction = new FragmentAction(this, 0);
        // shrink the button slightly while it is pressed
        ScaleTouchListener touchListener = new ScaleTouchListener();
        touchListener.scale = 0.96F;
        collectButton.setOnTouchListener(touchListener);
        collectButton.setOnClickListener(new ActionClickListener(clickAction));
        LogUtil.print("devlog", "ColorToolRewardFragment initViews = " + getTag());
        // The tag picks the variant; for example, "SHOW_BONUS_BOMB" hides the bucket layout and
        // the divider and shows a bomb count of 2. A null or unmatched tag leaves the inflated
        // layout as it is.
        if (TextUtils.equals(getTag(), "SHOW_CLICK_BUCKET")) {
            binding.layoutBomb.setVisibility(View.GONE);
            binding.rewardDivider.setVisibility(View.GONE);
            binding.tvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            binding.tvBucketCount.setText(String.valueOf(3));

        } else if (TextUtils.equals(getTag(), "SHOW_CLICK_BOMB")) {
            binding.layoutBucket.setVisibility(View.GONE);
            binding.rewardDivider.setVisibility(View.GONE);
            binding.tvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            binding.tvBombCount.setText(String.valueOf(3));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_BUCKET")) {
            binding.layoutBomb.setVisibility(View.GONE);
            binding.rewardDivider.setVisibility(View.GONE);
            binding.tvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            binding.tvBucketCount.setText(String.valueOf(2));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_BOMB")) {
            binding.layoutBucket.setVisibility(View.GONE);
            binding.rewardDivider.setVisibility(View.GONE);
            binding.tvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            binding.tvBombCount.setText(String.valueOf(2));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_WAND")
                || TextUtils.equals(getTag(), "SHOW_CLICK_WAND")) {
            // Both wand tags reuse the bomb slot, swapping its image for the wand icon and showing
            // a count of 1.
            binding.layoutBucket.setVisibility(View.GONE);
            binding.rewardDivider.setVisibility(View.GONE);
            binding.ivBomb.setImageResource(R.drawable.ic_dialog_achv_reap_wand);
            binding.tvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            binding.tvBombCount.setText(String.valueOf(1));
        }
    }

}
