/*
 * Routes every item action from the mystery list to the app-wide item click handler and returns
 * that handler's boolean to the caller.
 */
package app.listeners3;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.activity.MainActivity;

import app.cache2.Cache2;
import app.ui.click.ItemClickCallback;

/**
 * 神秘图项点击监听。
 * 将点击转发给 MainActivity.GlobalItemClick，并带上 MysteryFragment 持有的 eventCache。
 */
public final class MysteryItemClickListener implements ItemClickCallback {

    public final MysteryFragment fragment;

    public MysteryItemClickListener(MysteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemAction(String actionType, RecyclerView.Adapter adapter, int itemPos, boolean clickFromImg) {
        // The cache is read from the fragment on each click, so a cache the fragment replaces
        // later is the one passed.
        Cache2<String, Object> cache = fragment.eventCache;
        return MainActivity.onGlobalItemClick(actionType, cache, adapter, itemPos, clickFromImg);
    }
}
