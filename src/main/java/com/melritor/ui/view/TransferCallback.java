package com.melritor.ui.view;

/**
 * One outcome of a Wi-Fi transfer step (listening, connecting, a group change), run on the main thread.
 */
public interface TransferCallback {
    void call();
}
