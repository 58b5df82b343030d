/*
 * Callback told when a purchase query begins; that is its only hook.
 */
package com.billing.pay.listener;

public interface IPurchaseQueryListener {

    void onQueryStart();

}
