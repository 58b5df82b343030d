/*
 * Lists the user's saved works as a two-column grid of paths read from the database, with an
 * empty-state layout when there are none. Tapping an item opens MyWorkPreViewFragment if the
 * work's file exists locally; otherwise it starts a download and shows a notice. The preview calls
 * back through reloadData, which re-queries and resets the adapter, or through refreshAdapter,
 * which only redraws the current data. initViews must run first, because both use the adapter it
 * creates.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.R;
import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.bean.ImageBean;
import com.melritor.dao.DrawWorkProperty;
import com.melritor.dao.GreenDaoUtils;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import app.artwork.transform.BitmapUtils;
import com.melritor.ui.view.FileNameUtils;

import java.io.File;
import java.util.ArrayList;

public class MyWorkFragment extends AchieveBaseFragment {


    public RecyclerView mRvMyWork;
    public RelativeLayout mLyMyWork;
    public MyWorkPreViewFragment myWorkPreViewFragment;
    public RecyclerCategoryAdapter myWorkAdapter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        // One path per stored work, in the order the query returns them.
        ArrayList<String> imageBeen = queryUserPaths();

        // The second list is passed empty.
        myWorkAdapter = new RecyclerCategoryAdapter(activity, imageBeen, new ArrayList<>());
        myWorkAdapter.setOnItemClickListener((name) -> {
            // Either the path itself or its artwork path from FileNameUtils counts as present
            // locally.
            if (new File(name).exists() || new File(FileNameUtils.toArtworkPath(name)).exists()) {
                // A new preview is created on each tap and given this fragment, so it can update
                // the list after a reset or delete.
                myWorkPreViewFragment = new MyWorkPreViewFragment(activity, this);

                Bundle bundle = new Bundle();
                // The preview reads this key back in onCreateDialog to find the work and its
                // image.
                bundle.putString("editor_path", name);
                myWorkPreViewFragment.setArguments(bundle);
                myWorkPreViewFragment.show(activity.getSupportFragmentManager(), "my_work");
            } else {
                ImageBean.downloadImage(name);
                Toast.makeText(activity, R.string.waiting_for_downloading_image, Toast.LENGTH_SHORT).show();
            }
            // The listener always returns false.
            return false;
        });
        mRvMyWork.setAdapter(myWorkAdapter);
        mRvMyWork.setLayoutManager(new GridLayoutManager(activity, 2));
        // Uses the queried count, since the adapter was just built from the same list.
        updateEmptyState(imageBeen.size());


        int inseparableWidth = BitmapUtils.dpToPx(activity, 4.5f);
        int inseparableHeight = BitmapUtils.dpToPx(activity, 9);

        GridDividerItemDecoration inseparableItemDecoration = new GridDividerItemDecoration(2, 1, inseparableWidth, inseparableHeight, true);

        mRvMyWork.addItemDecoration(inseparableItemDecoration);

    }

    /**
     * Re-reads the database so removed works vanish, then sets the empty state from the adapter's
     * own count.
     */
    public void reloadData() {
        ArrayList<String> oldList = queryUserPaths();
        myWorkAdapter.setData(oldList, new ArrayList<>());
        updateEmptyState(myWorkAdapter.getItemCount());
    }

    public void refreshAdapter() {
        myWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws each time the screen resumes, without re-querying.
        refreshAdapter();
    }

    public final ArrayList<String> queryUserPaths() {
        ArrayList<DrawWorkProperty> userPages = GreenDaoUtils.queryUserPage();
        ArrayList<String> imageBeen = new ArrayList<>();
        for (DrawWorkProperty property : userPages) {
            imageBeen.add(property.getPath());
        }
        return imageBeen;
    }

    /**
     * Zero hides the grid and shows the empty layout; any other count does the reverse.
     */
    public final void updateEmptyState(int itemCount) {
        if (itemCount == 0) {
            mRvMyWork.setVisibility(View.GONE);
            mLyMyWork.setVisibility(View.VISIBLE);
        } else {
            mRvMyWork.setVisibility(View.VISIBLE);
            mLyMyWork.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_work;
    }


}
