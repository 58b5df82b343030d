/*
 * Error-resume function whose type sets the replacement value. Type 0 prints the stack trace and
 * emits "this is error". Any other type logs a save or share failure and emits an empty string, so
 * downstream can tell the two apart by the value.
 */
package app.callbacks2;

import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ShareErrorHandler implements Function {
    public final int type;

    public ShareErrorHandler(int type) {
        this.type = type;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                throwable.toString();
                return Observable.just("this is error");
            default:
                DebugLog.logException("zjx", "save or share town mp4 is error ", (Throwable) obj);
                return Observable.just("");
        }
    }
}
