/*
 * Parses the merged multi-part download once every part has been saved and merged. When the
 * Integer result of that stage is 1, it opens the merged "<timestamp>.zip" in dataDir; any other
 * result, such as -3015 from the size check, is passed on unchanged. Format version 1 reads that
 * file whole as UTF-8 text for the model's downloadPicFrom. Any other version unzips and parses it
 * through getDownloadParseFromZip together with the record, which enables the clearData count
 * check there and ends by clearing the record.
 */
package com.melritor.mvp.kt_presenter;

import app.billing2.BackUpException;
import app.bus.LiveDataBus;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.model.LoginTransferModel;

import io.reactivex.Observable;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.FileNameBuilder;

final class ParseBigDownloadFunction extends Lambda implements Function1 {
    public final File dataDir;
    /**
     * Time value that names the download's files, "<timestamp>.zip" and its parts.
     */
    public final long timestamp;
    /**
     * Value of the response's dataFormatVersion header; 1 selects the text parse and any other
     * value the zip parse.
     */
    public final int dataFormatVersion;
    public final NewLoginTransferPresenter presenter;
    /**
     * Flag taken from the first response's header, passed on to the model or to the zip parse.
     */
    public final boolean isGemUpdate;
    /**
     * The multi-part record; only the zip path uses it, where it is updated with status 6 and the
     * entry count.
     */
    public final UploadDownRecord record;

    public ParseBigDownloadFunction(File dataDir,
                                    long timestamp,
                                    int dataFormatVersion,
                                    NewLoginTransferPresenter presenter,
                                    boolean isGemUpdate,
                                    UploadDownRecord record) {
        super(1);
        this.dataDir = dataDir;
        this.timestamp = timestamp;
        this.dataFormatVersion = dataFormatVersion;
        this.presenter = presenter;
        this.isGemUpdate = isGemUpdate;
        this.record = record;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Integer num = (Integer) obj;
            Observable just;
            if (num.intValue() == 1) {
                StringBuilder builder = new StringBuilder();
                // Must produce the merged file's name, which the presenter stored in the record as
                // timestamp + ".zip"; otherwise the text path fails to open the file and the zip
                // path finds nothing to unzip.
                String zipName = FileNameBuilder.build(timestamp, ".zip", builder);
                File downloadDir = this.dataDir;
                File file = new File(downloadDir, zipName);
                boolean z = this.isGemUpdate;
                int i = this.dataFormatVersion;
                BasePresenter loginTransferPresenter = this.presenter;
                if (i == 1) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    try {
                        BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
                        Throwable readFailure = null;
                        try {
                            // Reads in 1024-byte chunks until read returns -1, collecting the
                            // whole file in memory.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = inputStream.read(buffer, 0, 1024);
                                if (read == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable e) {
                            readFailure = e;
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(inputStream, readFailure);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    byte[] bytes = outputStream.toByteArray();
                    String content = new String(bytes, kotlin.text.Charsets.UTF_8);
                    LoginTransferModel model = (LoginTransferModel) loginTransferPresenter.model;
                    // A missing model ends in -3009; the text itself is never null, since it is
                    // built with the String constructor.
                    if (model == null || content == null) {
                        throw BackUpException.Factory.ofMessage(-3009, "parseOldDownLoadData error");
                    }
                    ((LiveDataApi) LiveDataBus.createProxy(LiveDataApi.class)).onDownloadProgress().postValue(new ProgressInfo(-2));
                    just = model.downloadPicFrom(content, z);
                } else {
                    just = NewLoginTransferPresenter.Companion.getDownloadParseFromZip((LoginTransferModel) loginTransferPresenter.model, downloadDir, file, z, record);
                }
            } else {
                just = Observable.just(num);
            }
            return just;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
