/*
 * Presenter for the more screen; it only keeps the service factory passed to its constructor,
 * exposed as componentRegistry.
 */
package com.melritor.mvp.presenter;

import app.rx.ColorListView;
import app.rx2.RetrofitServiceFactory;

import com.melritor.base.BaseModel;
import com.telbelix.vick.mvp.BasePresenter;

public class MorePresenter extends BasePresenter<BaseModel, ColorListView> {
    public final RetrofitServiceFactory componentRegistry;
    public MorePresenter(RetrofitServiceFactory serviceLocator) {
        this.componentRegistry = serviceLocator;
    }
}
