/*
 * Reacts to an integer purchase result. Values above 4 are passed to buyPackageImg, then the
 * splash is shown and a success toast appears. -1 only shows the splash. 0 to 4 and other
 * negatives do nothing.
 */
package app.callbacks2;

import com.no.color.R;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import app.mvp.BaseView;
import app.rx.SplashView;
import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;
import io.reactivex.functions.Consumer;

public final class PackageBuyConsumer implements Consumer {
    public final PackagePresenter packagePresenter;
    public final FragmentActivity activity;

    public PackageBuyConsumer(PackagePresenter packagePresenter, FragmentActivity activity) {
        this.packagePresenter = packagePresenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        Integer integer = (Integer) o;
        BasePresenter basePresenter = packagePresenter;
        basePresenter.getClass();
        // Example: 5 records the purchase and shows the toast, while 4 is ignored.
        if (integer.intValue() > 4) {
            DataBaseManager.getInstance().buyPackageImg(integer);
            // A non-null view must be a SplashView, or the cast throws.
            BaseView baseView = (BaseView) basePresenter.view;
            if (baseView != null) {
                ((SplashView) baseView).showSplash();
            }
            int town_coin_buy_success = R.string.town_coin_buy_success;
            Toast.makeText(activity, town_coin_buy_success, Toast.LENGTH_LONG).show();
        }
        else if (integer.intValue() == -1) {
            BaseView baseView = (BaseView) basePresenter.view;
            if (baseView != null) {
                ((SplashView) baseView).showSplash();
            }
        }
    }
}
