/*
 * Serves as one View.OnClickListener for three unrelated actions, picking the action by kind and
 * casting context and data to types that depend on it. The caller must pair each kind with
 * matching objects. A mismatch shows up as a ClassCastException only when the view is clicked, not
 * when the listener is built. Any kind other than 0 and 1 falls into the last branch.
 */
package app.ui.click;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.bean.CategoryNavigationBean;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.NewTownFragment;

import app.colorcluster.KeyValueHolder;
import app.listeners.FacebookDialogCompleteCallback;
import analytics.AnalyticsEvents;
import analytics.AnalyticsEvents;

import io.reactivex.disposables.Disposable;

/**
 * One click listener for several actions, chosen by kind.
 *
 * kind 0 → adapter.listener != null && !isLoading → log the category, post a "home_navigation" event
 * kind 1 → dispose the disposable if needed + dismiss dialog
 * other  → NewTownFragment: dismiss dialog + log + open PremiumActivity
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object context;
    public final Object data;

    public ClickDispatcher(int kind, Object context, Object data) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: { // adapter.listener callback
                final CategoryNavigationAdapter adapter = (CategoryNavigationAdapter) context;
                final CategoryNavigationBean bean = (CategoryNavigationBean) data;
                // A click while the adapter is loading, or while it has no listener, is dropped
                // without logging.
                if (adapter.listener != null && !adapter.isLoading) {
                    AnalyticsEvents.logNavigateTabClick(bean.categoryName);
                    final FacebookDialogCompleteCallback cb = adapter.listener;
                    final String categoryName = bean.categoryName;
                    final KeyValueHolder event = new KeyValueHolder("home_navigation", categoryName);
                    // The listener's fragment field must hold a CategoryNavigationActivity; this
                    // cast runs after the analytics log but before the event is posted.
                    final CategoryNavigationActivity activity = (CategoryNavigationActivity) cb.fragment;
                    EventBusManager.Companion.getInstance().post(event);
                    // The event goes out first, and only then is the activity asked to finish
                    // after a delay of 10L.
                    activity.finishAfterDelay(10L);
                }
                break;
            }
            case 1: { // dispose + dismiss
                final Disposable disposable = (Disposable) context;
                final MaterialDialog dialog = (MaterialDialog) data;
                // Checked first, so an already disposed subscription is left alone; the dialog is
                // dismissed in either case.
                if (!disposable.isDisposed()) disposable.dispose();
                dialog.dismiss();
                break;
            }
            default: { // NewTownFragment: dismiss + log + open PremiumActivity
                final NewTownFragment fragment = (NewTownFragment) context;
                final MaterialDialog dialog = (MaterialDialog) data;
                // Dismissed before the premium screen starts. fragment.getActivity() is null when
                // the fragment is detached, and that null is handed to start unchanged.
                dialog.dismiss();
                AnalyticsEvents.logNewPremiumTown();
                AnalyticsEvents.logTownPopupClick399();
                PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
                bundle.fromDialog = true;
                bundle.start(fragment.getActivity());
                break;
            }
        }
    }
}
