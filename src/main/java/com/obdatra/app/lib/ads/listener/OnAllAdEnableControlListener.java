package com.obdatra.app.lib.ads.listener;

/**
 * 控制全部广告是否使用
 */
public interface OnAllAdEnableControlListener {
}
