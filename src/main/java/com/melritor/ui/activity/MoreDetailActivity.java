/*
 * Shows a DataBean's bonus entries in a list that starts with a first batch and grows through
 * load-more. initView takes the bean from extras, puts up to five entries into bonusList and keeps
 * the rest in remainingBeans. It then wires the recycler view and a refresh layout that only
 * allows loading more. showColors ends the pending load-more and appends a new batch to the
 * adapter's data.
 */
package com.melritor.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ActivityClickListener;
import app.listeners.FaqItemClickListener;
import app.listeners.SearchSubscriber;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.MoreAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.databinding.ActivityMoreDetailLayoutBinding;
import com.melritor.mvp.presenter.MorePresenter;

import app.cache2.Cache2;
import analytics.AnalyticsEvents;
import app.rx.ColorListView;
import ui.loading.BouncingDotsView;
import base.BaseTranslucentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MoreDetailActivity extends BaseVbActivity<MorePresenter, ActivityMoreDetailLayoutBinding>
    implements ColorListView, BaseTranslucentActivity {

  public MoreAdapter adapter;
  public List<BonusBean> bonusList;
  public Cache2<String, Object> extras;
  public LinearLayoutManager layoutManager;
  public GridDividerItemDecoration dividerDecoration;

  /**
   * Holds the bonus entries beyond the first batch; it is cleared and refilled each time initView
   * finds a DataBean.
   */
  public final ArrayList remainingBeans = new ArrayList<>();

  @Override
  public final void initView(Bundle savedInstanceState) {
    if (binding == null) {
      return;
    }
    if (extras != null) {
      Object dataBeanObj = extras.get("data_bean");
      // The list setup below runs only when extras hold a DataBean under "data_bean" and bonusList
      // exists; otherwise only the back button and analytics are set up.
      if (dataBeanObj instanceof DataBean && bonusList != null) {
        DataBean dataBean = (DataBean) dataBeanObj;
        bonusList.clear();
        List<BonusBean> bonusListAlias = bonusList;
        Collection<BonusBean> allBonus = dataBean.mBonusData.bonusBeans.values();
        ArrayList visibleBeans = new ArrayList<>();
        remainingBeans.clear();

        // The first five beans are shown, the rest are kept in remainingBeans
        for (BonusBean b : allBonus) {
          try {
            // While visibleBeans holds fewer than five items, beans go through addBonusBean; once
            // it holds five, each later bean lands in remainingBeans. If each call adds one item,
            // eight beans split into five and three. A bean whose handling throws is logged and
            // skipped without stopping the loop.
            if (visibleBeans.size() >= 5) {
              remainingBeans.add(b);
            } else {
              MoreAdapter.addBonusBean(visibleBeans, b);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        // bonusListAlias is the same list object as bonusList, so the visible batch goes into
        // bonusList after it was cleared above.
        bonusListAlias.addAll(visibleBeans);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerDecoration);

        BouncingDotsView bouncingDotsView = new BouncingDotsView(this);
        bouncingDotsView.resetStyle();
        bouncingDotsView.setSecondaryColor(Color.parseColor("#E6FB4C6F"));
        binding.refreshLayout.setRefreshFooter(bouncingDotsView);
        // Pull-to-refresh is off and automatic load-more is on, so the bouncing-dots footer
        // handles loading at the bottom of the list.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.refreshLayout.setOnRefreshListener(new FaqItemClickListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new SearchSubscriber(this));
      }
    }

    binding.backButton.setOnClickListener(new ActivityClickListener(this, 0));

    AnalyticsEvents.report();
  }

  @Override
  public final void showColors(ArrayList list) {
    if (binding == null) {
      return;
    }
    // The footer is stopped before the adapter null check, so a load-more in progress ends even
    // when no items can be added.
    binding.refreshLayout.finishLoadMore();
    if (adapter != null) {
      // New items are appended to the adapter's existing list, and the whole list is redrawn
      // rather than only the added range.
      adapter.getData().addAll(list);
      adapter.notifyDataSetChanged();
    }
  }
}
