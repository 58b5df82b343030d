/*
 * Receives a Boolean result and, only when it is true, starts the video view playing with the held
 * player; false does nothing.
 */
package app.town2;

import app.listeners.FunctionAdapter;

import com.melritor.ui.view.TownVideoView;

import io.reactivex.functions.Consumer;

public final class VideoPlayConsumer implements Consumer {
  public final TownVideoView videoView;
  public final FunctionAdapter player;

  public VideoPlayConsumer(TownVideoView videoView, FunctionAdapter player) {
    this.videoView = videoView;
    this.player = player;
  }

  @Override
  public final void accept(Object t) {
    Boolean result = (Boolean) t;
    if (result) {
      videoView.play(player);
    }
  }
}
