/*
 * Filter screen for a colored page. It takes the page's view helper from the extra data, computes
 * in the background how large and where the page preview is drawn, and marks the current filter in
 * the list; it then redraws and fills the list on the main thread. A proxied selection source
 * streams picked filters, and each one rebuilds the preview's filter content at the same scale.
 * Saving writes the chosen filter back into the helper's page info.
 */
package com.melritor.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.no.color.R;
import com.melritor.databinding.ActivityColorFilterLayoutBinding;
import com.melritor.ui.view.NewColorFilterView;
import com.gardebex.free_diy.view.AppLog;
import com.gardebex.free_diy.view.ColorPageInfo;
import com.gardebex.free_diy.view.ColorViewHelper;
import com.gardebex.free_diy.view.FilterPresenterContract;
import com.gardebex.free_diy.view.FilterResIds;
import com.gardebex.free_diy.view.FilterSelectionSource;
import com.gardebex.free_diy.view.FilterView;
import com.gardebex.free_diy.view.LifecycleView;
import com.gardebex.free_diy.view.MathHelper;
import app.util3.LifecycleExtensionsKt;
import com.gardebex.free_diy.view.ServiceInvocationHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.List;

public class ColorFilterActivity extends BaseFilterActivity<FilterPresenterContract,
        ActivityColorFilterLayoutBinding> implements FilterView {
    public ColorViewHelper colorHelper;

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no binding, no ColorViewHelper under "color_view_helper", or no page info, nothing
        // is set up, not even the buttons.
        if (mBinding == null) {
            return;
        }
        Object viewHelper = extraData.get("color_view_helper");
        if (viewHelper instanceof ColorViewHelper) {
            colorHelper = (ColorViewHelper) viewHelper;
            if (colorHelper.pageInfo == null) {
                return;
            }
            // Subscribed on the io scheduler and bound to the activity lifecycle; the preview's
            // fields are set inside this block, and the redraw waits for the main-thread doOnNext.
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                NewColorFilterView filterView = mBinding.colorFilter;
                filterView.viewHelper = colorHelper;
                ColorPageInfo pageInfo = colorHelper.pageInfo;
                int panelHeight = filterView.getContext().getResources().getDimensionPixelSize(R.dimen.share_paned_h);
                Context context = filterView.getContext();
                Resources resources = context.getResources();
                int widthPixels = resources.getDisplayMetrics().widthPixels;
                int heightPixels = resources.getDisplayMetrics().heightPixels;
                float screenHeight = heightPixels;
                // leaves 9% of the screen height above the picture
                int topOffset = (int) (0.09F * screenHeight);
                float screenWidth = widthPixels;
                // Takes the smaller of two fits: 80% of the width, and the height left after two
                // panel heights and the top offset. For example, a 1080×2160 screen with a 200 px
                // panel and a 1000×1000 page gives top offset 194, height room 1566 (scale 1.566)
                // and width room 864 (scale 0.864), so the result is 0.864.
                float widthScale = 0.8F * screenWidth / pageInfo.width;
                float scale = filterView.scale = Math.min(
                        (float) (heightPixels - panelHeight - panelHeight - topOffset) / pageInfo.height, widthScale);
                float zoomRatio = pageInfo.zoomRatio;
                // Zoom ratios below 0.7 are ignored; otherwise the fit is multiplied, for example
                // 0.864 × 0.8 = 0.6912.
                if (zoomRatio >= 0.7F) {
                    filterView.scale = scale * zoomRatio;
                }
                float finalScale = filterView.scale;
                // The horizontal offset spans the full width. The vertical one spans the height
                // minus two panel heights and then adds the top offset, so the preview sits below
                // that gap.
                filterView.offsetX = MathHelper.centerOffset(pageInfo.width, finalScale, screenWidth, 2.0F);
                filterView.offsetY = MathHelper.centerOffset(pageInfo.height, finalScale,
                        screenHeight - panelHeight * 2.0F, 2.0F) + topOffset;
                ColorPageInfo helperPageInfo = filterView.viewHelper.pageInfo;
                filterView.selectedFilter = helperPageInfo.selectedFilter;
                filterView.filterContent = helperPageInfo.createFilterContent(finalScale, filterView.selectedFilter);
                filterView.viewConfig = AppLog.getViewConfig(filterView.getContext());
                ColorPageInfo currentInfo = colorHelper.pageInfo;
                List<FilterResIds> filters = currentInfo.filterList;
                FilterResIds selected = currentInfo.selectedFilter;
                // Clears every flag, then sets it on each entry equal to the selected filter, so
                // that showFilters can find that entry and scroll to it.
                for (FilterResIds filter : filters) {
                    filter.selected = false;
                    if (filter.equals(selected)) {
                        filter.selected = true;
                    }
                }
                emitter.onNext(true);
                emitter.onComplete();
            }).compose(LifecycleExtensionsKt.bindActivityEvent((LifecycleView) this)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aBoolean -> {
                        // Back on the main thread, it redraws the preview with the new fields and
                        // loads the marked list.
                        if (mBinding != null) {
                            mBinding.colorFilter.invalidate();
                        }
                        showFilters(colorHelper.pageInfo.filterList, mBinding.filterLayout);
                    }).subscribe();

            // Proxy.newProxyInstance accepts only interfaces, so this guards it; calls on the
            // proxy are routed to ServiceInvocationHandler.
            if (!FilterSelectionSource.class.isInterface()) {
                throw new IllegalArgumentException("class must be interface");
            }
            FilterSelectionSource selectionSource = (FilterSelectionSource)
                    Proxy.newProxyInstance(FilterSelectionSource.class.getClassLoader(),
                            new Class<?>[]{ FilterSelectionSource.class },
                            new ServiceInvocationHandler(FilterSelectionSource.class));

            // Observed with this screen as owner. Each picked filter frees the old content through
            // destroy, rebuilds it at the stored scale, records the choice and redraws.
            selectionSource.getSelectionData().observe(this, selectFilter -> {
                NewColorFilterView filterView = mBinding.colorFilter;
                filterView.destroy();
                filterView.filterContent = filterView.viewHelper.pageInfo.createFilterContent(filterView.scale, selectFilter);
                filterView.selectedFilter = selectFilter;
                filterView.invalidate();
            });

            initFilterViews(mBinding.filterLayout);
        }
    }

    @Override
    public void onDestroy() {
        // Frees the preview's filter content before the base teardown.
        if (mBinding != null) {
            mBinding.colorFilter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFilterSelected(FilterResIds filterShape) {
        if (colorHelper != null) {
            colorHelper.pageInfo.selectedFilter = filterShape;
        }
    }
}
