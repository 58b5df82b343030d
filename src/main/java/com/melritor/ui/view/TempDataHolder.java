package com.melritor.ui.view;

import java.io.File;

/**
 * The archive of the app's data that the host built for this session (at the screen's temp path), sent to each
 * receiver without building it again; the screen drops it with the temp file.
 */
public class TempDataHolder {
    public final File file;

    public TempDataHolder(File file) {
        this.file = file;
    }
}
