package com.melritor.ui.view;

/**
 * Reports the bytes of the archive received so far out of its whole size, on the main thread.
 */
public interface ProgressListener {
    void onProgress(int transferred, int total);
}
