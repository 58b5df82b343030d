package com.melritor.ui.kt_view;

import androidx.lifecycle.MutableLiveData;

/**
 * The share video. Its players and the share screen talk through the bus channels of
 * {@link VideoPlayListener}.
 */
public class NewColorVideoView {

    /**
     * Bus channels of the share video, made with LiveDataBus.createProxy: a frame is ready to draw,
     * playing started, playing reached its end.
     */
    public interface VideoPlayListener {
        MutableLiveData<Object> postInvalidate();

        MutableLiveData<Object> onVideoPlayStart();

        MutableLiveData<Object> onVideoPlayEnd();
    }
}
