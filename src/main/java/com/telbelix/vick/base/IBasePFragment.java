package com.telbelix.vick.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telbelix.vick.base.delegate.IBaseFragment;
import com.telbelix.vick.mvp.BasePresenter;
import com.telbelix.vick.mvp.IView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import lifecycle.FragmentLifecycleProvider;

/**
 * Fragment with an injected presenter. Injection is done by the fragment lifecycle callbacks
 * when the fragment attaches.
 */
public abstract class IBasePFragment<P> extends Fragment implements IBaseFragment, IView, FragmentLifecycleProvider {
    /**
     * Set by IBasePFragment_MembersInjector; null for fragments without a presenter.
     */
    public P mPresenter;
    /**
     * The same presenter as mPresenter, under the name other callers use.
     */
    public P presenter;
    public final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Makes mPresenter and presenter hold the same object, whichever of the two an injector set.
     */
    public void syncPresenter() {
        if (mPresenter == null) {
            mPresenter = presenter;
        } else {
            presenter = mPresenter;
        }
    }

    @Override
    public BehaviorSubject lifecycleSubject() {
        return mLifecycleSubject;
    }

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Data handed over by the host screen; ignored unless a fragment overrides this.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Fragments register with the event bus unless they return false; a class without subscriber
     * methods is skipped by EventBusManager.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Screens that the screen graph does not inject build their own dependencies here; it runs
     * before the presenter gets its view.
     */
    public void injectDependencies() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).onDestroy();
        }
        mPresenter = null;
        presenter = null;
    }
}
