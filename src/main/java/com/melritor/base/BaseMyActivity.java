/*
 * Base activity whose onCreate takes its dependencies from the shared component, sets the layout
 * from getLayoutId, binds views with ButterKnife and calls initView, in that order. It exposes a
 * BehaviorSubject of activity lifecycle events for subscribers and unbinds the views in onDestroy.
 */
package com.melritor.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melritor.ui.activity.BaseActivity;
import com.melritor.ui.view.ActivityComponent;
import com.melritor.ui.view.ComponentExtras;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.melritor.ui.view.ActivityRxLifecycleView;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

public abstract class BaseMyActivity extends BaseActivity implements ActivityRxLifecycleView {
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    public Unbinder unbinder;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public Observable<ActivityEvent> getLifecycleSubject() {
        return this.lifecycleSubject;
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    /** Takes what the screen needs from the app-wide component, before its views are bound. */
    public void injectComponent(ActivityComponent activityComponent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Running injection before setContentView means fields filled from the component are
        // already set when initView runs.
        this.injectComponent(ComponentExtras.instance);
        this.setContentView(this.getLayoutId());
        this.unbinder = ButterKnife.bind(this);
        this.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check stops onDestroy from failing if onCreate ended before binding.
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
    }
}
