package app.factory;

import com.no.color.R;
import android.view.View;

import com.melritor.ui.view.CarouselViewPager;

import app.ui.click.InstanceProvider;
import app.ui.click.Provider;
import dagger.internal.Preconditions;

public final class CarouselPagerFactory implements Provider {
    public final InstanceProvider viewProvider;

    public CarouselPagerFactory(PageIndexHolder pageIndexHolder, InstanceProvider instanceProvider) {
        this.viewProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        CarouselViewPager carouselViewPager = (CarouselViewPager) ((View) this.viewProvider.get()).findViewById(R.id.vp_carousel);
        Preconditions.checkNotNull(carouselViewPager);
        return carouselViewPager;
    }
}
