/*
 * Adds nothing to DownLoadModel; its constructor only passes the RetrofitServiceFactory on, so
 * every download is inherited.
 */
package com.melritor.mvp.presenter;

import app.rx2.RetrofitServiceFactory;

import com.melritor.mvp.model.DownLoadModel;

public class BonusModel extends DownLoadModel {
    public BonusModel(RetrofitServiceFactory apiService) {
        super(apiService);
    }
}
