/*
 * Builds carousel pages from a map of loaded banner images, as an RxJava Function. For each
 * non-null detail of the banner that has a map entry, it makes a rounded image view and appends it
 * to the pager's images list. If the list ends up non-empty, it installs the adapter, margin,
 * offscreen limit and auto-scroll listener. It then emits whether the map had any entries.
 */
package app.town2;

import com.no.color.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melritor.adapter.ViewPagerCarouselAdapter;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.ui.view.CarouselViewPager;
import com.melritor.ui.view.RoundImageView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

import app.async.task.StringBuilderUtils;

public final class BannerPageBinder implements Function {
    public final CarouselViewPager pager;
    public final BannerBean banner;

    public BannerPageBinder(CarouselViewPager viewPager, BannerBean bannerBean) {
        this.pager = viewPager;
        this.banner = bannerBean;
    }

    @Override
    public final Object apply(Object obj) {
        Map map = (Map)obj;
        CarouselViewPager viewPager = this.pager;
        int loopStart = CarouselViewPager.loopStart;
        viewPager.getClass();
        for (BannerBean.Detail detail : this.banner.mData) {
            if (detail == null) {
                continue;
            }
            // Details with no entry in the map get no page, so there can be fewer pages than
            // entries in mData.
            Object object = map.get(detail);
            if (object == null) {
                continue;
            }
            RoundImageView roundImageView = new RoundImageView(viewPager.getContext(), null);
            roundImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            Context context = viewPager.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Corner radius is 10 dp converted to pixels and rounded; at density 3.0 that is
            // (int)(30 + 0.5) = 30.
            roundImageView.setRectRadius((int)((float)10 * context.getResources().getDisplayMetrics().density + 0.5f));
            try {
                // Default details and non-Bitmap values show the placeholder drawable and get no
                // click listener; an exception while setting the bitmap also falls back to the
                // placeholder.
                if (!detail.isDefault && object instanceof Bitmap) {
                    roundImageView.setImageBitmap((Bitmap)object);
                    roundImageView.setOnClickListener(detail.listener);
                } else {
                    roundImageView.setImageResource(R.drawable.banner_default);
                }
            }
            catch (Exception exception) {
                roundImageView.setImageResource(R.drawable.banner_default);
            }
            roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // images belongs to the pager and is not cleared here, so a second call to apply
            // appends to the pages already there.
            viewPager.images.add(roundImageView);
            StringBuilderUtils.appendAndLog(new StringBuilder("bannerAdBean = "), detail.img, "zjx");
        }
        if (viewPager.images.size() != 0) {
            viewPager.setAdapter(new ViewPagerCarouselAdapter(viewPager.images));
            // Opening item is size × 5000, e.g. 20000 for 4 images.
            viewPager.setCurrentItem(viewPager.images.size() * 5000);
            Context context = viewPager.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            viewPager.setPageMargin((int)((float)15 * context.getResources().getDisplayMetrics().density + 0.5f));
            viewPager.setOffscreenPageLimit(1);
            viewPager.addOnPageChangeListener(new AutoScrollPageListener(viewPager));
        }
        // The result depends on the map's size, not on the pages built: a map whose keys match no
        // detail still emits true.
        return Observable.just(map.size() > 0);
    }
}
