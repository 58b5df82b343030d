package app.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.no.color.R;

import app.resources.PremiumUtils;

import java.util.List;

/**
 * The premium screen's pages. The titles only let the tab bar build its two tabs; the screen
 * restyles them (an icon span for VIP, the store string) on every page change.
 */
public final class PremiumPagerAdapter extends FragmentPagerAdapter {
    public final List fragments;

    public PremiumPagerAdapter(FragmentManager fm, List fragments) {
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page's fragment is resumed.
        super(fm, 1);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        return position == 0 ? "VIP" : PremiumUtils.context.getString(R.string.promotion_store);
    }
}
