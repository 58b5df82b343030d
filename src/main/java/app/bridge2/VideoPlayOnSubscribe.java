package app.bridge2;

import com.melritor.ui.view.TownVideoView;

import app.callbacks2.TownDrawModel;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Loads the town video's run and jump frames, then emits once whether both are there to play.
 */
public final class VideoPlayOnSubscribe implements ObservableOnSubscribe {
    public final TownVideoView videoView;

    public VideoPlayOnSubscribe(TownVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TownDrawModel drawModel = videoView.drawModel;
        drawModel.loadFrames();
        boolean ready = drawModel.runFrames != null && !drawModel.runFrames.isEmpty()
                && drawModel.jumpFrames != null && !drawModel.jumpFrames.isEmpty();
        emitter.onNext(ready);
        emitter.onComplete();
    }
}
