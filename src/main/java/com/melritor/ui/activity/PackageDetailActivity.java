package com.melritor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache2.Cache2;
import app.listeners.CoinUseCallback;
import app.listeners.PackageBuyCallback;
import app.lock.LockFunctionManager;
import app.rx.SplashView;
import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityPackageDetailLayoutBinding;
import com.melritor.mvp.presenter.PackagePresenter;
import com.no.color.R;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import kk.CoinOrInvitedBuyConfirmDialogKt;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The pictures of one gold package. Locked pictures are bought one by one with coins, or all at
 * once with the bottom button: with gems for an invited package, with coins otherwise. Unlocked
 * pictures open in the colouring screen.
 */
public class PackageDetailActivity extends BaseVbActivity<PackagePresenter, ActivityPackageDetailLayoutBinding> implements SplashView {

    // Read by callers only to load the class.
    public static int DEFAULT_VALUE;
    public static int DEFAULT_PAGE;
    public static int defaultValue;
    public static int packageState;
    public static int pageSource;

    /**
     * Runs a purchase once the user has confirmed it.
     */
    public interface PurchaseCallback {
        void purchase();
    }

    public PackageDetailAdapter adapter;
    public RecyclerView.ItemDecoration itemDecoration;
    public GridLayoutManager layoutManager;
    public LockFunctionManager lockFunctionManager;
    public Cache2<String, Object> cache;

    // From PackageDetailActivityAutoBundle.
    public PackageData.PackageItem packageItem;
    public boolean fromInvited;
    public boolean fromHot;

    @Override
    public boolean useAutoBundle() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (binding == null || packageItem == null) {
            return;
        }
        binding.packageTitle.setText(packageItem.name);
        binding.packageBack.setOnClickListener(v -> onCloseClick());
        binding.packageUnlockAll.setOnClickListener(v -> handleClick(false));
        binding.packageList.setLayoutManager(layoutManager);
        binding.packageList.addItemDecoration(itemDecoration);
        binding.packageList.setAdapter(adapter);
        adapter.setNewData(new ArrayList<>(Arrays.asList(packageItem.data)));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onPictureClick(position));
        updateCoin(false);
        updatePurchaseState(hasLockedPictures());
    }

    /**
     * A locked picture asks to be bought with coins; an unlocked one opens.
     */
    public void onPictureClick(int position) {
        PackageData.PackageImgData item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (item.coin <= 0) {
            MainActivity.onGlobalItemClick(item.img, cache, adapter, position, true);
            return;
        }
        View lock = adapter.getViewByPosition(position, R.id.lock_container);
        if (!(lock instanceof LinearLayout)) {
            return;
        }
        // The balance may equal the price.
        if (DataBaseManager.getInstance().getCoinTotal() < item.coin) {
            showNotEnoughCoins(true);
            return;
        }
        PackageBuyCallback callback = new PackageBuyCallback(this, item, (LinearLayout) lock, position);
        CoinOrInvitedBuyConfirmDialogKt.showNewCoinBuyCoinConfirm(this, item.coin, value -> callback.purchase());
    }

    /**
     * The unlock-all button. An invited package is paid with gems (its coin price counted in
     * gems); any other with the sum of its locked pictures' coins. With confirmed the coin purchase
     * runs without asking.
     */
    public void handleClick(boolean confirmed) {
        if (presenter == null || packageItem == null) {
            return;
        }
        if (fromInvited) {
            int gems = packageItem.coin;
            if (DataBaseManager.getInstance().getInvitedCount() < gems) {
                PackagePresenter.showInviteDialog(this, null, true);
                return;
            }
            PackagePresenter.showGemUseDialog(gems, v -> presenter.buyPackage(packageItem, gems, true), this);
            return;
        }
        int coins = 0;
        ArrayList<PackageData.PackageImgData> locked = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (PackageData.PackageImgData img : packageItem.data) {
            if (img.coin > 0) {
                coins += img.coin;
                locked.add(img);
                names.add(img.img);
            }
        }
        if (locked.isEmpty()) {
            return;
        }
        if (DataBaseManager.getInstance().getCoinTotal() < coins) {
            showNotEnoughCoins(true);
            return;
        }
        CoinUseCallback callback = new CoinUseCallback(this, coins, names.toArray(new String[0]), locked);
        if (confirmed) {
            callback.purchase();
        } else {
            CoinOrInvitedBuyConfirmDialogKt.showNewCoinBuyCoinConfirm(this, coins, value -> callback.purchase());
        }
    }

    public boolean hasLockedPictures() {
        for (PackageData.PackageImgData img : packageItem.data) {
            if (img.coin > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the coin balance; with animate the count is refreshed again once the view is laid
     * out (after a purchase dialog closes).
     */
    public void updateCoin(boolean animate) {
        if (binding == null) {
            return;
        }
        binding.packageCoinCount.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
        if (animate) {
            binding.packageCoinCount.post(() -> updateCoin(false));
        }
    }

    /**
     * The unlock-all button shows only while some picture is still locked.
     */
    public void updatePurchaseState(boolean locked) {
        if (binding == null) {
            return;
        }
        binding.packageUnlockAll.setVisibility(locked ? View.VISIBLE : View.GONE);
        updateCoin(false);
    }

    public void showNotEnoughCoins(boolean showToast) {
        if (showToast) {
            Toast.makeText(this, R.string.gold_insufficient_toast, Toast.LENGTH_LONG).show();
        }
    }

    public void refreshData() {
        if (binding == null || packageItem == null) {
            return;
        }
        updatePurchaseState(hasLockedPictures());
        adapter.notifyDataSetChanged();
    }

    public void onPurchaseFinished() {
        refreshData();
    }

    public void onCloseClick() {
        finish();
    }

    /** A coin purchase went through: the list and balance are redrawn. */
    @Override
    public void showSplash() {
        refreshData();
    }

    /** The whole package was unlocked: every picture becomes free. */
    @Override
    public void hideSplash() {
        if (packageItem == null) {
            return;
        }
        for (PackageData.PackageImgData img : packageItem.data) {
            img.coin = 0;
        }
        refreshData();
    }
}
