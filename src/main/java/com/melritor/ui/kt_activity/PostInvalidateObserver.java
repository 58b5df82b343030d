/*
 * Handles the video bus's invalidate signal by hiding the video cover of the page currently shown.
 * It acts only when the pager is idle or settling, not while the user is dragging.
 */
package com.melritor.ui.kt_activity;

import androidx.viewpager2.widget.ViewPager2;

import com.melritor.databinding.ActivityNewColorMultiShareBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PostInvalidateObserver extends Lambda implements Function1 {
    public final ActivityNewColorMultiShareBinding binding;
    public final NewColorMultiShareActivity activity;

    public PostInvalidateObserver(ActivityNewColorMultiShareBinding binding, NewColorMultiShareActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int state = binding.viewPager.getScrollState();
        if (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_SETTLING) {
            // The list is indexed directly rather than through getOrNull, so the fragment list
            // must already contain the current item.
            activity.getVpAdapter().fragments.get(binding.viewPager.getCurrentItem()).hideVideoCover();
        }
        return Unit.INSTANCE;
    }
}
