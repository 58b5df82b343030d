package app.factory;

import com.no.color.R;
import android.view.View;

import com.melritor.ui.view.CarouselViewPager;

import javax.inject.Provider;
import internal.TextUtils2;

public final class CarouselPagerFactory implements Provider {
    public final Provider viewProvider;

    public CarouselPagerFactory(PageIndexHolder pageIndexHolder, Provider instanceProvider) {
        this.viewProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        CarouselViewPager carouselViewPager = (CarouselViewPager) ((View) this.viewProvider.get()).findViewById(R.id.vp_carousel);
        TextUtils2.requireNonNull(carouselViewPager);
        return carouselViewPager;
    }
}
