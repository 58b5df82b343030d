/*
 * One class that serves as several callback types around a single source object: an RxJava
 * ObservableOnSubscribe, an arch Function, a dialog button callback, a value callback and a
 * purchase query callback. Only subscribe reads kind; the other callbacks cast source directly, so
 * each instance must be built with the source type that its interface expects.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Observer;


import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.fragment.BonusFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import com.obdatra.app.lib.promote.Analytics;
import app.artwork.ArtWorkEditor;
import app.artwork.IAnalytics;
import app.common.DialogHelper;
import app.view.ViewUtilsKt;
import app.billing4.PurchaseQueryCallback;
import callbacks2.ValueCallback2;
import kotlin.Unit;

public final class LoginBonusHelper implements ObservableOnSubscribe, Function, MaterialDialog.SingleButtonCallback, ValueCallback2, PurchaseQueryCallback {

    public final int kind;
    public final Object source;

    public LoginBonusHelper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Forwards the queried list to the observer held in source; the done flag is not consulted.
     */
    @Override
    public final void onQueryResult(List list, boolean done) {
        ((Observer) source).onChanged(list);
    }

    @Override
    public final Object apply(Object input) {
        return com.applovin.impl.sdk.ad.b_2.F((com.applovin.impl.sdk.ad.b_2) source, (com.applovin.impl.y4_2) input);
    }

    /**
     * The result must be a Unit or null to pass the cast, and the source listener, when present,
     * is clicked with a null view.
     */
    @Override
    public final void onResult(Object result) {
        Unit value = (Unit) result;
        View.OnClickListener listener = (View.OnClickListener) source;
        if (listener != null) {
            listener.onClick(null);
        }
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        IAnalytics analytics = ((ArtWorkEditor) source).analytics;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 0: {
                int i = BaseLoginActivity.defaultValue;
                BaseLoginActivity activity = (BaseLoginActivity) source;
                activity.getClass();
                Analytics.logEvent("Blank_login");
                // Builds the bind-data dialog at ratio width 280; this branch emits nothing
                // itself, because the emitter is passed on to the confirm button's listener.
                MaterialDialog dialog = DialogHelper.createRatioWidthDialog(
                        activity,
                        R.layout.dialog_login_transfer_new_user_bind_data_layout,
                        R.drawable.login_circle_bg,
                        280.0f);
                View root = dialog.getCustomView();
                // Without a custom view no confirm listener is bound, yet the dialog is still
                // configured and shown.
                if (root != null) {
                    View confirm = root.findViewById(R.id.login_transfer_new_data_confirm);
                    activity.bindClick(new LoginTransferListener(activity, dialog, emitter, 0), confirm);
                }
                ViewUtilsKt.configureDialog(dialog);
                dialog.show();
                return;
            }
            default: {
                BonusFragment fragment = (BonusFragment) source;
                fragment.getClass();
                ArrayList imgIds = new ArrayList();
                // Without an adapter, an empty list is emitted and no query runs.
                if (fragment.bonusAdapter == null) {
                    emitter.onNext(imgIds);
                    return;
                }
                List data = fragment.bonusAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    String item = (String) data.get(i);
                    BonusBean bonus = fragment.bonusAdapter.getBonusBean(item);
                    // Items with no bonus, reward or image list are skipped; ids are appended as
                    // they come, so duplicates count toward the size limit below.
                    if (bonus != null && bonus.reward != null && bonus.reward.imgList != null) {
                        imgIds.addAll(bonus.reward.imgList);
                    }
                }
                // Large lists fall back to the query without an id filter
                if (imgIds.size() < 499) {
                    // With 498 ids the filtered query runs; at 499 or more, e.g. three items of
                    // 200 images each, the unfiltered query is used.
                    emitter.onNext(DataBaseManager.getInstance().checkArtworksFinishedList(imgIds));
                } else {
                    emitter.onNext(DataBaseManager.getInstance().checkArtworksFinishedList());
                }
            }
        }
    }

}
