package com.telbelix.vick.base;

public final class IBasePActivity_MembersInjector {

    @SuppressWarnings("unchecked")
    public static void injectMPresenter(IBasePActivity instance, Object mPresenter) {
        instance.mPresenter = mPresenter;
        instance.presenter = mPresenter;
    }
}
