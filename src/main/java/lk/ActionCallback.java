package lk;

/**
 * Single-method callback, invoked with no arguments and no result.
 */
public interface ActionCallback {
    void onAction();
}
