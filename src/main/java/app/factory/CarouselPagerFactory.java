/*
 * Provides the CarouselViewPager found under R.id.vp_carousel inside the view supplied by
 * viewProvider.
 */
package app.factory;

import com.no.color.R;
import android.view.View;

import com.melritor.ui.view.CarouselViewPager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarouselPagerFactory implements Provider {
    public final Provider viewProvider;

    /**
     * The PageIndexHolder argument is not kept.
     */
    public CarouselPagerFactory(PageIndexHolder pageIndexHolder, Provider instanceProvider) {
        this.viewProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        CarouselViewPager carouselViewPager = (CarouselViewPager) ((View) this.viewProvider.get()).findViewById(R.id.vp_carousel);
        // findViewById gives null when the view tree lacks that id, and this check turns that into
        // an exception instead of injecting null.
        Preconditions.checkNotNull(carouselViewPager);
        return carouselViewPager;
    }
}
