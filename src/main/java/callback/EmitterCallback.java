package callback;

import com.gardebex.ad_common.log.LogManager;

import io.reactivex.ObservableEmitter;

import java.io.File;

/**
 * Hands the log file to the stream once the log manager has paused writing to it.
 */
public final class EmitterCallback implements LogManager.LogFileOnceFinishEnd {
    public final ObservableEmitter emitter;

    public EmitterCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFileWriteFinish(File file) {
        emitter.onNext(file);
        emitter.onComplete();
    }
}
