package com.telbelix.vick.base;

public final class IBasePFragment_MembersInjector {

    @SuppressWarnings("unchecked")
    public static void injectMPresenter(IBasePFragment instance, Object mPresenter) {
        instance.mPresenter = mPresenter;
        instance.presenter = mPresenter;
    }
}
