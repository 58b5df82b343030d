/*
 * Main-screen model that adds nothing to DownLoadModel beyond its constructor.
 */
package com.melritor.mvp.model;

import app.rx2.RetrofitServiceFactory;

public class MainModel extends DownLoadModel {

    public MainModel(RetrofitServiceFactory apiService) {
        super(apiService);
    }

}
