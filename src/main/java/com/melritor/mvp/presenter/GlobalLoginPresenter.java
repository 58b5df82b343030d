package com.melritor.mvp.presenter;

import com.melritor.base.BaseModel;

/**
 * Presenter of the sign-in screen: signing in, invite matching and the old-account choice all come
 * from BaseLoginPresenter; it has no model of its own.
 */
public class GlobalLoginPresenter extends BaseLoginPresenter<BaseModel> {
    public GlobalLoginPresenter() {
    }
}
