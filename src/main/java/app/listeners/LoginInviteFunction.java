/*
 * An RxJava function that maps one value to an Observable, chosen by type. Type 0 turns a login
 * result code into an Observable of whether the user counts as invited. When an invite code was
 * entered, that answer comes from a request made through the presenter's API service. Other types
 * turn a pair of a success flag and a data helper into a pair of TRUE and a new DiyViewHelper
 * built on the view as an activity. A false flag instead gives a pair of FALSE and null.
 */
package app.listeners;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.base.IBasePActivity;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.gardebex.free_diy.common.DiyViewHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.obdatra.app.lib.promote.Analytics;
import app.diy.DiyDataHelper;
import app.mvp.BaseView;
import app.rx2.RetrofitServiceFactory;

public final class LoginInviteFunction implements Function {
    public final int type;
    public final BaseView view;

    public LoginInviteFunction(BaseView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final Object apply(Object obj) {
        Observable observable;
        switch (this.type) {
            case 0:
                Integer num = (Integer) obj;
                int defaultValue = BaseLoginActivity.defaultValue;
                IBasePActivity activity = (BaseLoginActivity) this.view;
                activity.getClass();
                // 3 means an invite code was entered and has to be checked first
                if (num.intValue() != 3 || activity.presenter == null) {
                    // Without a presenter, or for any code other than 3, the answer is immediate:
                    // code 2 gives true and anything else gives false.
                    observable = Observable.just(Boolean.valueOf(num.intValue() == 2));
                } else {
                    Analytics.logEvent("invite_code_enter", "account");
                    RetrofitServiceFactory apiService = ((BaseLoginPresenter) activity.presenter).apiService;
                    BaseLoadingPresenter presenter = (BaseLoadingPresenter) activity.presenter;
                    Observable create = Observable.create(new LoginNickNameSubscriber(activity, 0));
                    // Whatever the nickname subscriber emits goes through flatMap into the
                    // presenter function, so the invite request runs only after that emission.
                    observable = create.flatMap(new LoginPresenterFunction(apiService, presenter, activity));
                }
                return observable;
            default:
                Pair pair = (Pair) obj;
                if (((Boolean) pair.first).booleanValue()) {
                    // The view is cast to FragmentActivity here, so this branch needs an
                    // activity-backed view.
                    return Observable.just(new Pair(Boolean.TRUE, new DiyViewHelper((DiyDataHelper) pair.second, (FragmentActivity) this.view)));
                }
                return Observable.just(new Pair(Boolean.FALSE, null));
        }
    }
}
