/*
 * Maps stream values to replacement observables, with the behaviour picked by kind at
 * construction.
 */
package app.listeners3;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;

import app.util3.DebugLog;
import okhttp3.ResponseBody;

public final class ErrorFallbackMapper implements Function {
    public final int kind;

    public ErrorFallbackMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) throws IOException {
        switch (this.kind) {
            // Kind 0 treats the input as an upload error, logs it and continues the stream with
            // the string "error".
            case 0: {
                Throwable t = (Throwable) response;
                t.printStackTrace();
                DebugLog.logWithTag("zjx", "uploadProductLogFb = " + t.getMessage());
                return Observable.just("error");
            }
            // Kind 1 logs an invite error and substitutes false.
            case 1: {
                Throwable throwable = (Throwable) response;
                DebugLog.logException("zjx", "uerInvited error : ", throwable);
                return Observable.just(Boolean.FALSE);
            }
            // Any other kind expects a response body and emits all its bytes decoded with the
            // platform default charset; reading the body can throw IOException.
            default: {
                ResponseBody body = (ResponseBody) response;
                return Observable.just(new String(body.bytes()));
            }
        }
    }
}
