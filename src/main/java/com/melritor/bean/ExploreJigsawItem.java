/*
 * Builds the jigsaw row of the explore screen. convert fills the row's RecyclerView with a
 * horizontal list spaced 4.5dp apart, using a sub adapter that is given this item.
 * subAdapterRefalsh later repaints only the sub items on screen. The overridden getters supply
 * this row's layouts, container id and title. The static helpers turn jigsaw image paths into
 * prefixes, names, whole-picture paths and like patterns, and return "error" or null instead of
 * throwing when a path is empty, lacks "jigsaw" or lacks the expected separators.
 */
package com.melritor.bean;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ui.view.UnlockDispatcher;

import java.util.Map;

public class ExploreJigsawItem extends ExploreAtyJigsawItem {
    public ExploreJigsawItem(UnlockDispatcher newLockFunction, Map<String, Object> map) {
        super(newLockFunction, map);
    }

    @Override
    public void convert() {
        // Without a bound view holder there is no RecyclerView to fill, so binding is skipped.
        if (helper == null) {
            return;
        }

        RecycleExploreNewSubAdapter adapter = new RecycleExploreNewSubAdapter(this);
        RecyclerView recyclerView = (RecyclerView) helper.getView(getRecleViewId());
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApp.context, LinearLayoutManager.HORIZONTAL, false);
        int space = com.melritor.ui.view.CommonUtils.dp2px(MyApp.context, 4.5f);
        GridDividerItemDecoration recyclerItemDecoration = new GridDividerItemDecoration(1, 0, space, space, space, space, false);
        recyclerItemDecoration.setShowEdge(false);
        // A rebind reuses the same RecyclerView with its old decoration, so removing the one
        // already there stops the spacing from stacking on every call.
        if (recyclerView.getItemDecorationCount() == 1) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(recyclerItemDecoration);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public int getItemType() {
        // View type 4 tells this row apart from other explore rows, such as new arrivals, which
        // uses 2.
        return 4;
    }

    @Override
    public Integer getResLayoutId() {
        return R.layout.explore_jigsaw_layout;
    }

    @Override
    public int getRecleViewId() {
        return R.id.explore_jigsaw;
    }

    @Override
    public String getText() {
        return com.melritor.ui.view.CommonUtils.getString(R.string.jigsaw, MyApp.context);
    }

    @Override
    public int getSubResLayoutId() {
        return R.layout.explore_jigsaw_sub_layout;
    }

    @Override
    public void subAdapterRefalsh() {
        String title = "title = " + ExploreJigsawItem.class + " 开始刷新数据";
        int firstItemPosition = 0;
        int lastItemPosition = 0;
        if (helper == null) return;
        RecyclerView recyclerView = (RecyclerView) helper.getView(getRecleViewId());
        if (recyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // Both finders return -1 when nothing is laid out, and the check below turns that into
            // an early return.
            lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (lastItemPosition < firstItemPosition || lastItemPosition < 0 || firstItemPosition < 0) {
                return;
            }
            String msg = "firstItemPosition = " + firstItemPosition + " lastItemPosition = " + lastItemPosition;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) return;
            // refresh every visible item, the second argument is a count
            adapter.notifyItemRangeChanged(firstItemPosition, lastItemPosition - firstItemPosition + 1);
        }
    }

    @Override
    public void changeUiSize(BaseViewHolder helper) {
    }

    /**
     * Strips the extension by cutting at the last dot, so "a/jigsaw/cat.png" gives "a/jigsaw/cat".
     * A path with no dot makes substring throw, and the result stays "error".
     */
    public static String convertJigsawBigPath2Prefix(String bigPath) {
        String ret = "error";
        if (TextUtils.isEmpty(bigPath)) return ret;
        try {
            ret = bigPath.substring(0, bigPath.lastIndexOf("."));
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Keeps the text from the last slash, slash included, up to the last dot, so
     * "a/jigsaw/cat.png" gives "/cat". A missing slash or dot throws inside and yields "error".
     */
    public static String convertJigsawBigPath2JigsawName(String bigPath) {
        String ret = "error";
        if (TextUtils.isEmpty(bigPath)) return ret;
        if (!bigPath.contains("jigsaw")) return ret;
        try {
            ret = bigPath.substring(bigPath.lastIndexOf("/"), bigPath.lastIndexOf("."));
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Cuts at the last underscore and appends "%", so "a/jigsaw/cat_index_2.png" becomes
     * "a/jigsaw/cat_index%", which as a LIKE-style pattern matches any piece number of the same
     * picture.
     */
    public static String convertJigsawSmallPath2JigsawLikePath(String path) {
        String ret = "error";
        if (TextUtils.isEmpty(path)) return ret;
        if (!path.contains("jigsaw")) return ret;
        try {
            ret = path.substring(0, path.lastIndexOf("_")) + "%";
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Maps a piece image back to its whole picture by dropping the _index_N suffix, so
     * "a/jigsaw/cat_index_3.png" becomes "a/jigsaw/cat.png". Only pieces 1 to 4 are recognised;
     * any other path returns null.
     */
    public static String convertJigsawSmallPath2BigPath(String smallPath) {
        if (TextUtils.isEmpty(smallPath)) return null;
        if (!smallPath.contains("jigsaw")) return null;
        if (smallPath.endsWith("_index_1.png")) {
            return smallPath.replace("_index_1.png", ".png");
        }
        if (smallPath.endsWith("_index_2.png")) {
            return smallPath.replace("_index_2.png", ".png");
        }
        if (smallPath.endsWith("_index_3.png")) {
            return smallPath.replace("_index_3.png", ".png");
        }
        if (smallPath.endsWith("_index_4.png")) {
            return smallPath.replace("_index_4.png", ".png");
        }
        return null;
    }


    /**
     * Takes the text between the last slash and the first "_index_", so "a/jigsaw/cat_index_2.png"
     * gives "/cat", the same as convertJigsawBigPath2JigsawName returns for "a/jigsaw/cat.png".
     */
    public static String convertJigsawSmallPath2JigsawName(String path) {
        String ret = "error";
        if (TextUtils.isEmpty(path)) return ret;
        if (!path.contains("jigsaw")) return ret;
        try {
            ret = path.substring(path.lastIndexOf("/"), path.indexOf("_index_"));
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Like the name above but keeps the piece number, so "a/jigsaw/cat_index_2.png" gives
     * "/cat_2".
     */
    public static String convertJigsawSmallPath2JigsawNameWithNo(String path) {
        String ret = "error";
        if (TextUtils.isEmpty(path)) return ret;
        if (!path.contains("jigsaw")) return ret;
        try {
            ret = path.substring(path.lastIndexOf("/"), path.lastIndexOf(".")).replace("_index_", "_");
        } catch (Exception e) {
        }
        return ret;
    }
}
