/*
 * Logs the response message of an image rate upload under the zjx tag and does nothing else.
 */
package app.rx;

import com.melritor.bean.ResponseMsg;

import app.util3.DebugLog;

import io.reactivex.functions.Consumer;

public final class ImageRateUploadLogger implements Consumer {
    @Override
    public final void accept(Object obj) {
        DebugLog.logWithTag("zjx", "imageRateUpload result " + (ResponseMsg) obj);
    }
}
