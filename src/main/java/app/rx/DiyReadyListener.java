/*
 * View callback that receives a ready DiyViewHelper together with a Boolean flag.
 */
package app.rx;

import com.gardebex.free_diy.common.DiyViewHelper;

public interface DiyReadyListener extends app.mvp.BaseView {
    void onDiyReady(DiyViewHelper diyViewHelper, Boolean bool);
}
