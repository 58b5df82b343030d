/*
 * Consumer shared by two presenter kinds, with the type chosen at construction. For type 0, the
 * presenter is treated as a BaseLoginPresenter: the Boolean value is ignored and user behavior
 * data is uploaded with its apiService and the sum of levels from its login helper. For any other
 * type, the presenter is treated as a TownFragmentPresenter and the received list is shown on its
 * view.
 */
package app.callbacks2;

import app.rx.TownView;
import app.mvp.BaseView;

import com.melritor.base.BaseLoadingPresenter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LoadingResultConsumer implements Consumer {
    public final int type;
    public final BaseLoadingPresenter presenter;

    /**
     * The type must match the presenter's class, otherwise accept() throws a ClassCastException.
     */
    public LoadingResultConsumer(BaseLoadingPresenter baseLoadingPresenter, int type) {
        this.type = type;
        this.presenter = baseLoadingPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Boolean result = (Boolean) obj;
                BaseLoginPresenter baseLoginPresenter = (BaseLoginPresenter) this.presenter;
                baseLoginPresenter.getClass();
                DataBaseManager.getInstance().getUserBehaviorManger().uploadUserData(baseLoginPresenter.apiService, baseLoginPresenter.loginHelper.sumLevels());
                return;
            default:
                List list = (List) obj;
                BaseView baseView = (BaseView) ((TownFragmentPresenter) this.presenter).view;
                // When the presenter has no view, the list is dropped.
                if (baseView != null) {
                    ((TownView) baseView).showTownList(list);
                }
                return;
        }
    }
}
