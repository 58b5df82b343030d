/*
 * Receives the purchases found by a query together with a success flag.
 */
package app.billing4;

import java.util.List;

public interface PurchaseQueryCallback {
    void onQueryResult(List purchases, boolean success);
}
