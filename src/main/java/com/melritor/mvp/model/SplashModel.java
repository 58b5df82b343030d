/*
 * Splash-screen model that inherits DownLoadModel's downloads and adds a helper that emits one
 * value and completes.
 */
package com.melritor.mvp.model;

import app.rx2.RetrofitServiceFactory;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;

import io.reactivex.ObservableEmitter;

public class SplashModel extends DownLoadModel {

    public SplashModel(RetrofitServiceFactory repositoryManager) {
        super(repositoryManager);
    }


    /**
     * On the main thread it re-runs itself on the DataBaseManager executor, so onNext and
     * onComplete happen off the main thread; on any other thread it emits and completes directly.
     */
    public final <T> void emitValue(ObservableEmitter<T> e, T value) {
        if (CommonDataBase.isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(() -> {
                emitValue(e, value);
            });
        } else {
            e.onNext(value);
            e.onComplete();
        }
    }
}
