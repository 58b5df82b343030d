/*
 * Shows a reward dialog whose contents and reward amount depend on the fragment tag it was shown
 * with. newInstance puts the key string into the arguments, and onCreateView reads it back, binds
 * the views and sets up the layout for the tag. The collect button, wired by the binding class,
 * calls dismissed. When the key is non-empty, dismissed marks the key, adds the reward to the
 * stored BUCKET_TIME and BOMB_TIME counts and posts an event. It then advances the popup queue.
 * The static isShowing flag is shared by all instances and is cleared on dismiss, collect and
 * cancel.
 */
package com.melritor.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.base.BaseDialogFragment;
import com.melritor.ui.view.RotateImageView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.PreferenceCache;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import viewtasks.StringUtils;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.melritor.ui.view.AppDataManager;
import io.reactivex.Observable;
import com.gardebex.free_diy.view.EventMessage;

import java.util.concurrent.TimeUnit;

public class AchvReapFragment extends BaseDialogFragment {
    /**
     * Preference key read from the arguments in onCreateView; when it is null or empty, dismissed
     * grants nothing and only closes the dialog.
     */
    public String data;

    public ViewGroup mLayoutBucket;
    public RotateImageView mIvRotateBucket;
    public TextView mTvBucketCount;
    public ViewGroup mLayoutBomb;
    public RotateImageView mIvRotateBomb;
    public TextView mTvBombCount;
    public TextView mTvCollect;
    public ImageView mIvBomb;
    public TextView mCollectPlus;
    public RelativeLayout mAchvExtra;
    public Unbinder unbinder;
    /**
     * Set only for the SHOW_ALL tag; it stays null for every other tag.
     */
    public Disposable timerDisposable;

    /**
     * Stores the key in the arguments rather than a field, so it survives fragment recreation and
     * is restored in onCreateView.
     */
    public static AchvReapFragment newInstance(String data) {
        AchvReapFragment f = new AchvReapFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        f.setArguments(args);
        return f;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
        isShowing = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShowing = false;
    }

    /**
     * Click handler for the collect button. Only SHOW_ALL (2) and SHOW_ALL_PLUS (4) add anything
     * to the stored counts; every other tag adds 0 here.
     */
    public void dismissed() {
        if (!TextUtils.isEmpty(data)) {
            if (TextUtils.equals(getTag(), "SHOW_ALL_PLUS")) {
                CommonUtils.logEvent("analytics_ac10");
            }
            // Writes true under the key itself, so the key doubles as a preference name.
            CommonUtils.saveBoolean(MyApp.appContext, data, true);
            int addTime = 0;
            if (TextUtils.equals(getTag(), "SHOW_ALL")) {
                addTime = 2;
            } else if (TextUtils.equals(getTag(), "SHOW_ALL_PLUS")) {
                addTime = 4;
            }
            // Add the reward to the stored bucket and bomb counts
            Context activity = getActivity();
            // The first caller fills the shared static cache with the default preferences; later
            // calls reuse it.
            if (PreferenceCache.sharedPreferences == null) {
                PreferenceCache.sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            }
            // Example: a stored BUCKET_TIME of 5 with tag SHOW_ALL gives max(5 + 2, 0) = 7. A
            // missing value also counts as 5. The clamp only matters if the stored value is below
            // -addTime.
            int bucketTime = Math.max(PreferenceCache.sharedPreferences.getInt("BUCKET_TIME", 5) + addTime, 0);
            SharedPreferences.Editor bucketEditor = PreferenceCache.sharedPreferences.edit();
            bucketEditor.putInt("BUCKET_TIME", bucketTime);
            bucketEditor.apply();
            int bombTime = Math.max(PreferenceCache.sharedPreferences.getInt("BOMB_TIME", 5) + addTime, 0);
            SharedPreferences.Editor bombEditor = PreferenceCache.sharedPreferences.edit();
            bombEditor.putInt("BOMB_TIME", bombTime);
            bombEditor.apply();
            CommonUtils.logEvent("analytics_ac6");
            // Posts with null data, so listeners react to the event type alone.
            StringUtils.postEvent("REAP_NEW_REWARDS", null, EventBus.getDefault());
        }
        // Cleared here as well as in dismiss, so it is already false when checkToUpdatePopupQueue
        // runs on the next line.
        isShowing = false;
        CommonUtils.logEvent("analytics_ac5");
        AppDataManager.checkToUpdatePopupQueue();
        dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_achv_reap, container, false);
        // The bound view fields are null until this call; every later access in this method
        // depends on it.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
        }
        useDefaultLayout = false;
        mTvCollect.setOnTouchListener(new ScaleTouchListener());
        String msg = "AchvReapFragment initViews = " + getTag();
        // The tag picks the layout: click variants show 3, bonus variants 2 and wand variants 1.
        // SHOW_ALL shows 2 of each and SHOW_ALL_PLUS shows 4 of each. Any other tag leaves the
        // inflated layout unchanged.
        if (TextUtils.equals(getTag(), "SHOW_CLICK_BUCKET")) {
            mLayoutBomb.setVisibility(View.GONE);
            mAchvExtra.setVisibility(View.GONE);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBucketCount.setText(String.valueOf(3));
        } else if (TextUtils.equals(getTag(), "SHOW_CLICK_BOMB")) {
            mLayoutBucket.setVisibility(View.GONE);
            mAchvExtra.setVisibility(View.GONE);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBombCount.setText(String.valueOf(3));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_BUCKET")) {
            mLayoutBomb.setVisibility(View.GONE);
            mAchvExtra.setVisibility(View.GONE);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBucketCount.setText(String.valueOf(2));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_BOMB")) {
            mLayoutBucket.setVisibility(View.GONE);
            mAchvExtra.setVisibility(View.GONE);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBombCount.setText(String.valueOf(2));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_WAND")
                || TextUtils.equals(getTag(), "SHOW_CLICK_WAND")) {
            mLayoutBucket.setVisibility(View.GONE);
            mAchvExtra.setVisibility(View.GONE);
            // Wand rewards reuse the bomb slot with a different image, which is why the bucket
            // layout is hidden.
            mIvBomb.setImageResource(R.drawable.ic_dialog_achv_reap_wand);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBombCount.setText(String.valueOf(1));
        } else if (TextUtils.equals(getTag(), "SHOW_ALL")) {
            mAchvExtra.setOnTouchListener(new ScaleTouchListener());
            mTvCollect.setVisibility(View.GONE);
            mTvBombCount.setText(String.valueOf(2));
            mTvBucketCount.setText(String.valueOf(2));
            // Appends to whatever label text the layout already supplies.
            mCollectPlus.setText(mCollectPlus.getText().toString() + " x2");
            // doFinally runs when the timer completes and also when it is disposed, so collect
            // becomes visible either way.
            timerDisposable = Observable.timer(3L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mTvCollect.setVisibility(View.VISIBLE);
                    })
                    .subscribe();

            mAchvExtra.setOnClickListener(v -> {
                CommonUtils.logEvent("analytics_ac7");
                // Sends this fragment as the event data so a subscriber can act on the dialog that
                // was tapped.
                EventBus.getDefault().post(new EventMessage("bonus_extra_tool", AchvReapFragment.this));
            });
        } else if (TextUtils.equals(getTag(), "SHOW_ALL_PLUS")) {
            mAchvExtra.setVisibility(View.GONE);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBombCount.setText(String.valueOf(4));
            mTvBucketCount.setText(String.valueOf(4));
        }
        // Posted so rotation starts once the view is attached, not during inflation.
        view.post(this::startRotate);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside taps cannot close the dialog, so it closes only through collect, dismiss or
            // a cancel such as the back key.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The title divider is found by resource name; the null check covers windows that have
            // no such view.
            View divider = dialog.findViewById(getContext().getResources()
                    .getIdentifier("android:id/titleDivider", null, null));
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before unbind: disposal triggers doFinally, which touches mTvCollect while it
        // is still bound.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // A second unbind throws, so this runs exactly once per view lifecycle.
        unbinder.unbind();
    }

    /**
     * The null checks cover a posted call that runs after unbind has cleared the fields.
     */
    public final void startRotate() {
        if (mIvRotateBucket != null) {
            mIvRotateBucket.startRotate();
        }
        if (mIvRotateBomb != null) {
            mIvRotateBomb.startRotate();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
        AppDataManager.checkToUpdatePopupQueue();
    }

    public String getData() {
        return data;
    }

    /**
     * Static, so every instance reads and writes the same visibility flag.
     */
    public static boolean isShowing;
}
