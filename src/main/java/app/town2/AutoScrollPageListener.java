/*
 * Starts and pauses the carousel's timed message as paging changes: scroll state 0 queues message
 * 0 on the pager's handler after 4000 ms, state 1 removes any pending message 0, and any other
 * state leaves the queue alone.
 */
package app.town2;

import androidx.viewpager.widget.ViewPager;

import com.melritor.ui.view.CarouselViewPager;

public final class AutoScrollPageListener
extends ViewPager.SimpleOnPageChangeListener {
    public final CarouselViewPager pager;

    public AutoScrollPageListener(CarouselViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        CarouselViewPager viewPager = this.pager;
        if (state != 0) {
            if (state == 1) {
                viewPager.handler.removeMessages(0);
            }
        } else {
            viewPager.handler.sendEmptyMessageDelayed(0, 4000L);
        }
    }
}
