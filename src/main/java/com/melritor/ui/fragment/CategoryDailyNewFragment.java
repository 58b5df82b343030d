/*
 * Shows the daily category page: a themed card for today's entry is placed as the header of a
 * two-column grid, and the grid's items come from the rest of the daily data. initViews loads and
 * prepares the data, fills the card and builds the adapter and layout. It then restores any head
 * entities that saveAdapterState kept before the adapter was dropped. refreshData and
 * setUserVisibleHint only act once an adapter exists, because both can be reached outside
 * initViews. On each bind the card picks one of three themes from the current weekday.
 */
package com.melritor.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.http.PathManager;
import app.artwork.transform.BitmapUtils;
import com.melritor.ui.view.CommonUtils;
import app.factory.DailySpanSizeLookup;
import viewtasks.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CategoryDailyNewFragment extends BaseCategoryFragment {

    /**
     * Loaded in initViews; todayData feeds the header card and otherDataList feeds the grid.
     */
    public DailyNewBean dailyNewBean;
    public RecyclerDailyNewAdapter mAdapter;
    /**
     * Copy of the adapter's head entities, held from saveAdapterState until the next initViews;
     * null means there is nothing to restore.
     */
    public List<DailyNewHeadEntity>  mHeadEntities;

    public ViewGroup mLayoutToday;
    public ImageView mIvBg;
    public ImageView mIvShadow;
    public TextView mTvToday;
    public TextView mTvDate;
    public ViewGroup mLayoutDraw;
    public TextView mTvDraw;
    public ImageView mIvArtworkBox;
    public ImageView mIvLoading;
    public ImageView mIvArtwork;

    @Override
    public String getTitle() {
        return MyApp.context.getString(R.string.daily);
    }

    @Override
    public String getSubtitle() {
        return "daily";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_new;
    }

    @Override
    public void onDataLoaded(Object data) {
    }

    @Override
    public void onDataError(String errType) {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        dailyNewBean = PathManager.getDailyNewData();
        // Called before bindTodayCard and the adapter read the bean's fields.
        dailyNewBean.disposeData();

        bindTodayCard();

        mAdapter = new RecyclerDailyNewAdapter(dailyNewBean.otherDataList);
        mAdapter.setFragment(this);
        mAdapter.bindToRecyclerView(mRvCategory);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // Span sizes per position come from DailySpanSizeLookup, which is given the adapter.
        layoutManager.setSpanSizeLookup(new DailySpanSizeLookup(mAdapter));
        mRvCategory.setLayoutManager(layoutManager);

        // Restores the saved head entities when saveAdapterState dropped a previous adapter;
        // otherwise calls expand(0, false) on the fresh data. The field is cleared after use, so a
        // later initViews with no new save takes the expand path again.
        if(mHeadEntities == null) {
            mAdapter.expand(0, false);
        } else {
            mAdapter.setHeadEntities(mHeadEntities);
            mHeadEntities = null;
        }

        ((ViewGroup)mLayoutToday.getParent()).removeView(mLayoutToday);
        mAdapter.setHeaderView(mLayoutToday);

        // setUserVisibleHint may have fired before the adapter existed, so the current hint is
        // pushed here.
        mAdapter.setVisibleToUser(getUserVisibleHint());
    }

    @Override
    public void refreshData() {
        // mAdapter is null before initViews and after saveAdapterState; in both cases the redraw
        // and the card bind are skipped.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            bindTodayCard();
        }
    }

    /**
     * Rebinds every part of today's card, or hides the card when the bean has no todayData. Each
     * call replaces the images, colours, click listener and artwork set by the previous call.
     */
    public final void bindTodayCard() {
        DailyNewEntity todayData = dailyNewBean.todayData;
        if(todayData == null) {
            mLayoutToday.setVisibility(View.GONE);
        } else {
            mLayoutToday.setVisibility(View.VISIBLE);

            // one of three card themes, chosen by the day of the week
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so index is always 1 to 3 and index - 1 is a
            // valid slot in the three-entry colour arrays. For example, Sunday gives 1 % 3 + 1 =
            // 2, Tuesday gives 3 % 3 + 1 = 1 and Thursday gives 5 % 3 + 1 = 3.
            int index = day % 3 + 1;
            String bgResName = StringUtils.concatWithIndex("daily_new_bg_", index);
            // getIdentifier looks the drawable up by name at run time and returns 0 if none
            // exists, so each of the three themes needs matching drawables in the package.
            int resId = getResources().getIdentifier(bgResName, "drawable", getActivity().getPackageName());
            BitmapUtils.with(this)
                    .load(resId)
                    .into(mIvBg);
            String shadowName = "daily_new_shadow_"+index;
            int shadowResid = getResources().getIdentifier(shadowName, "drawable", getActivity().getPackageName());
            BitmapUtils.with(this)
                    .load(shadowResid)
                    .into(mIvShadow);
            // Entries match index 1, 2 and 3; the chosen entry colours the today label, the date
            // and the draw button's fill.
            int[] todayColor = new int[]{Color.WHITE, Color.parseColor("#06D9FF"), Color.parseColor("#A6F428")};
            mTvToday.setTextColor(todayColor[index - 1]);
            mTvDate.setTextColor(todayColor[index - 1]);
            mTvDate.setText(todayData.getFormatTime2());
            int radius = CommonUtils.dpToPx(getActivity(), 90);
            // The eight values are the x and y radius of each of the four corners, all set to 90dp
            // in pixels; there is no inset, so the shape is a filled rounded rectangle.
            RoundRectShape roundRectShape = new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.getPaint().setColor(todayColor[index - 1]);
            int[] drawColor = new int[]{Color.parseColor("#06D9FF"),Color.parseColor("#FEFEFE"), Color.WHITE};
            mLayoutDraw.setBackground(shapeDrawable);
            // The draw label takes its colour from a separate three-entry array, indexed the same
            // way.
            mTvDraw.setTextColor(drawColor[index - 1]);

            // The listener captures todayData, so a click opens the image of the entry that was
            // bound at that time.
            mLayoutToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick(todayData.imgPath);
                }
            });
            String boxResName = "daily_new_box_" + index;
            int boxResId = getResources().getIdentifier(boxResName, "drawable", getActivity().getPackageName());
            BitmapUtils.with(this)
                    .load(boxResId)
                    .into(mIvArtworkBox);

            BitmapUtils.with(this)
                    .load(R.drawable.loading)
                    .override(Integer.MIN_VALUE)
                    .into(mIvLoading);

            // Cleared first so the previous artwork does not show while the new one loads.
            mIvArtwork.setImageDrawable(null);
            BitmapUtils.loadArtwork(todayData.imgPath, mIvArtwork, mIvLoading);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mAdapter != null) {
            mAdapter.setVisibleToUser(isVisibleToUser);
        }
    }

    @Override
    public void saveAdapterState() {
        if (mAdapter != null) {
            mHeadEntities = new ArrayList<>(mAdapter.getHeadEntities());
            mAdapter = null;
        }
    }
}
