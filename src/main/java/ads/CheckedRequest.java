/*
 * Request bound to a store, whose checked flag holds the preload choice given at construction.
 */
package ads;

public class CheckedRequest extends AdRequestState {

    public CheckedRequest(LoadRecordStore store, boolean isPreload) {
        this.store = store;
        this.checked = isPreload;
    }
}
