/*
 * One Consumer serves two roles, chosen by kind. Kind 0 swaps a new image list into the bonus
 * fragment's adapter. Any other kind treats the value as an integer, buys a package image and
 * shows a success toast. The target is cast differently in each branch, so callers must pair kind
 * 0 with a BonusFragment and other kinds with a FragmentActivity.
 */
package app.listeners3;

import com.no.color.R;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.melritor.adapter.BonusAdapter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.BonusFragment;

import app.util3.DebugLog;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BonusOrBuyConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public BonusOrBuyConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                List bonusImgList = (List) obj;
                BonusFragment bonusFragment = (BonusFragment) this.target;
                BonusAdapter bonusAdapter = bonusFragment.bonusAdapter;
                // Returns quietly without touching the adapter when either the adapter or the
                // fragment's arguments are null.
                if (bonusAdapter != null && bonusFragment.arguments != null) {
                    bonusAdapter.pages = bonusImgList;
                    // Only the item whose position was stored for refreshing gets redrawn
                    Object anchor = bonusFragment.arguments.remove("bonus_imgs_index");
                    // remove() reads the stored index and clears it in one step, so the next
                    // emission redraws nothing unless a new index is stored. A missing or
                    // non-Integer value swaps the pages with no redraw.
                    if (anchor instanceof Integer) {
                        int index = (Integer) anchor;
                        DebugLog.logWithTag("dev", "bonus bonusAdapter refresh");
                        bonusFragment.bonusAdapter.notifyItemChanged(index, "notify");
                    }
                }
                return;
            }
            default: {
                Integer value = (Integer) obj;
                // Values of 4 or less do nothing: no purchase and no toast.
                if (value.intValue() > 4) {
                    DataBaseManager.getInstance().buyPackageImg(value);
                    int townCoinBuySuccess = R.string.town_coin_buy_success;
                    Toast.makeText((FragmentActivity) this.target, townCoinBuySuccess, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
