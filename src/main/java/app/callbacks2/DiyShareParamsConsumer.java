/*
 * Forwards a map of share parameters to the presenter's view, along with the presenter's DIY
 * helper and a flag telling whether that helper exists. When the view is null the parameters are
 * dropped silently. The value must be a HashMap or the cast throws.
 */
package app.callbacks2;

import app.mvp.BaseView;
import app.rx.DiyView;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.gardebex.free_diy.common.DiyViewHelper;
import io.reactivex.functions.Consumer;
import java.util.HashMap;

public final class DiyShareParamsConsumer implements Consumer {
    public final DiySharePresenter presenter;

    public DiyShareParamsConsumer(DiySharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        HashMap map = (HashMap) o;
        DiySharePresenter diySharePresenter = presenter;
        BaseView baseView = diySharePresenter.view;
        if (baseView != null) {
            DiyViewHelper helper = diySharePresenter.diyViewHelper;
            ((DiyView) baseView).showDiyHelper(helper, helper != null, map);
        }
    }
}
