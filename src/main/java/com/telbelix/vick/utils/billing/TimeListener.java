/*
 * Callback for BillingPreUtils time results: 0 at init, then -1 on failure or the fetched time.
 */
package com.telbelix.vick.utils.billing;

public interface TimeListener {
    void onTimeRequest(long time);
}
