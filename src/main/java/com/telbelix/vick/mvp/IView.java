package com.telbelix.vick.mvp;

/**
 * A screen a presenter drives. Screens that are also lifecycle providers can bind streams to
 * their lifecycle (RxLifecycleExtKt).
 */
public interface IView {
}
