/*
 * Adapts mergeDownloadFiles to a one-argument function that runs after every part download has
 * been collected into a list. It merges the parts in downloadDir into mergedFile; the list passed
 * to invoke is ignored.
 */
package com.melritor.mvp.kt_presenter;

import com.melritor.dao.table.UploadDownRecord;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MergeDownloadFilesFunction extends Lambda implements Function1 {
    public final File downloadDir;
    public final UploadDownRecord record;
    public final File mergedFile;

    public MergeDownloadFilesFunction(File downloadDir,
                                      UploadDownRecord record,
                                      File mergedFile) {
        super(1);
        this.downloadDir = downloadDir;
        this.record = record;
        this.mergedFile = mergedFile;
    }

    @Override
    public final Object invoke(Object obj) {
        return NewLoginTransferPresenter.Companion.mergeDownloadFiles(downloadDir, record, this.mergedFile);
    }
}
