/*
 * Shows one category's images in a two-column grid under a collapsing header whose colors, title
 * and background bitmap come from the category passed in the launching intent. onCreate reads the
 * category and the daily list from the intent and finishes at once if either is missing. Otherwise
 * it starts an ad load, styles the header, builds the adapter and registers on the event bus,
 * which onDestroy undoes along with recycling the bitmap. A tap on an image goes through
 * onImageClick, which starts a download if the file is absent, or else shows an interstitial or
 * opens the editor. A public static flag, checked on resume, forces one full grid redraw.
 */
package com.melritor.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.no.color.R;
import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.DataBean;
import com.melritor.bean.ImageBean;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import ads5.AdLoadCallback;
import com.gardebex.ad_google.AdConfig;
import ads.AdLoader;
import com.obdatra.app.lib.promote.Analytics;
import app.lifecycle2.ActivityTracker;
import app.listeners.AppBarOffsetListener;
import app.artwork.transform.BitmapUtils;
import com.gardebex.free_diy.view.EventMessage;
import com.melritor.ui.view.EventBusHelper;
import com.melritor.ui.view.FileNameUtils;
import com.melritor.ui.view.ImageClickListener;
import com.melritor.ui.view.InterstitialManager;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class FeatureActivity extends BaseActivity implements ImageClickListener {
    /**
     * Static, so it is shared by every instance; onResume clears it before redrawing, so each set
     * causes one redraw.
     */
    public static boolean needsRefresh = false;

    public CoordinatorLayout mCoordinatorLayout;
    public AppBarLayout mAppbarLayout;
    public CollapsingToolbarLayout mCollapsingLayout;
    public FrameLayout mLayoutTitle;
    public TextView mTvName;
    public ImageView mIvBack;
    public ImageView mIvBg;
    public RecyclerView mRvFeature;

    public CategoryBean category;
    public List<String> dailyList;
    public RecyclerCategoryAdapter adapter;

    public InterstitialAd interstitialAd;

    /**
     * Holds the last tapped image that exists on disk, set before choosing between the
     * interstitial and the editor.
     */
    public String imagePath;

    public Bitmap background;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            category = getIntent().getParcelableExtra("FEATURE");
            dailyList = getIntent().getStringArrayListExtra("MAIN_DAILY_LIST");
        }
        // Returning here skips the ad load, the view setup and the event bus registration.
        if (category == null || dailyList == null) {
            finish();
            return;
        }

        AdLoader.load(this, AdConfig.featureAd, true, new AdLoadCallback(this));

        String categoryName = category.name;
        // Looks for a string resource named after the folder, so the title can be localized;
        // getIdentifier returns 0 when there is none, and the raw category name stays.
        int strId = getResources().getIdentifier(category.folder, "string", getPackageName());
        if (strId > 0) {
            categoryName = getString(strId);
        }

        background = BitmapFactory.decodeFile(category.bgPath);
        mIvBg.setImageBitmap(background);
        mTvName.setText(categoryName);
        // Color.parseColor throws IllegalArgumentException on a malformed color string, so these
        // category colors must be valid for the screen to open.
        mTvName.setTextColor(Color.parseColor(category.image.titleColor));
        mIvBack.setColorFilter(Color.parseColor(category.image.titleColor));
        mCoordinatorLayout.setBackgroundColor(Color.parseColor(category.image.bgColor));

        mAppbarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        mRvFeature.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RecyclerCategoryAdapter(this, category.image.allList, dailyList);
        adapter.setImageClickListener(this);
        mRvFeature.setAdapter(adapter);
        // Spacing is given in dp and converted to pixels, so the gaps scale with screen density.
        int startMargin = BitmapUtils.dp2px(this, 4.5f);
        int topMargin = BitmapUtils.dp2px(this, 21f);
        int bottomMargin = BitmapUtils.dp2px(this, 9f);
        // The first argument, 2, matches the span count of the GridLayoutManager above.
        GridDividerItemDecoration gridItemDecoration = new GridDividerItemDecoration(2,
                1, startMargin, topMargin, startMargin, bottomMargin, true);
        mRvFeature.addItemDecoration(gridItemDecoration);

        // Registration is what lets clickNewTagItem receive events; onDestroy unregisters.
        EventBusHelper.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityTracker.Holder.INSTANCE.onPause(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needsRefresh) {
            needsRefresh = false;
            adapter.notifyDataSetChanged();
        }

        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRecycled check avoids recycling the bitmap twice, and nulling the field drops the
        // reference.
        if (background != null && !background.isRecycled()) {
            background.recycle();
            background = null;
        }
        EventBusHelper.getDefault().unregister(this);
    }

    @Override
    public boolean onImageClick(String url) {
        // The analytics label is the last two path segments, so "/x/cats/01.png" is sent as
        // "cats/01.png".
        String[] elements = url.split("/");
        Analytics.sendEvent(this, "pix_click",
                elements[elements.length - 2] + "/" + elements[elements.length - 1]);
        File file = new File(url);
        // The image is missing under both its own path and the converted one
        if (!file.exists() && !new File(FileNameUtils.convertPath(url)).exists()) {
            // Returns false when only a download was started, and true when the image is opened.
            ImageBean.downloadImage(url);
            Toast.makeText(this, R.string.waiting_for_downloading_image, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            imagePath = url;
            // The interstitial is shown only when InterstitialManager allows it, the activity is
            // not finishing and the ad has loaded; otherwise the editor opens directly.
            if (InterstitialManager.canShow()
                    && !isFinishing()
                    && (interstitialAd != null && interstitialAd.isLoaded())) {
                interstitialAd.show();
                InterstitialManager.markShown();
            } else {
                ColorActivity.launchEditor(this, url);
                InterstitialManager.markSkipped();
            }
            return true;
        }
    }

    /**
     * Runs on the main thread because it updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickNewTagItem(EventMessage event) {
        if (event.type.equals("CLICK_NEW_TAG_ITEM")) {
            String img = (String) event.data;
            DataBean.clickNewItem(img);
            // Only the cell for this image is redrawn, found by its index in the adapter's image
            // list.
            adapter.notifyItemChanged(adapter.getImageList().indexOf(img));
        }
    }

}
