package app.rx;

import com.gardebex.free_diy.common.DiyViewHelper;

/**
 * Receives a DiyViewHelper and a Boolean in one callback.
 */
public interface DiyReadyListener extends uh.c {
    void onDiyReady(DiyViewHelper diyViewHelper, Boolean bool);
}
