/*
 * Flat-map step that drops its ResponseMsg input and switches to the invited-tasks query built
 * from the presenter's serviceLocator, chaining InvitedTaskFunction with argument 1 onto that
 * result.
 */
package app.callbacks2;

import com.melritor.bean.ResponseMsg;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.InvitedPresenter;

import io.reactivex.functions.Function;

public final class InvitedLoginFunction implements Function {
    public final InvitedPresenter presenter;

    public InvitedLoginFunction(InvitedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        ResponseMsg responseMsg = (ResponseMsg) value;
        return BaseLoginPresenter.queryInvitedTasks(this.presenter.serviceLocator, null).flatMap(new InvitedTaskFunction(1));
    }
}
