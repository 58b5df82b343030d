package app.listeners;

import callbacks.ResultCallback;

/**
 * The caller's result callback carried through the consent steps (ConsentUpdate*Listener,
 * ConsentFormDismissListener) back into AdsManager.requestConsent.
 */
public interface ConsentResultCallback extends ResultCallback {
}
