/*
 * Pages BaseSubCreateFragment instances from a fixed list and titles each tab with its source tag
 * plus its current item count.
 */
package app.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.ui.fragment.BaseSubCreateFragment;

import java.util.List;

public final class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    public final List fragments;

    public TabFragmentPagerAdapter(FragmentManager fragmentManager, List fragments) {
        // Mode 1 resumes only the visible fragment.
        super(fragmentManager, 1);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        return (BaseSubCreateFragment) this.fragments.get(position);
    }

    @Override
    @Nullable
    public final CharSequence getPageTitle(int position) {
        BaseSubCreateFragment baseSubCreateFragment = (BaseSubCreateFragment) this.fragments.get(position);
        BaseQuickAdapter baseQuickAdapter = baseSubCreateFragment.adapter;
        // A fragment whose adapter is not yet set counts as empty. A tag with 3 items reads
        // tag(3), and with 0 items the bare tag is shown without (0).
        int size = baseQuickAdapter != null ? baseQuickAdapter.getData().size() : 0;
        String sourceTag = baseSubCreateFragment.getSourceTag();
        return size != 0 ? sourceTag + "(" + size + ")" : sourceTag;
    }
}
