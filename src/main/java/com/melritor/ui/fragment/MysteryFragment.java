/*
 * Shows the mystery category page: a list backed by a RecyclerMysteryAdapter assigned from
 * outside, with an optional header showing the adapter's update time.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.resources.PremiumUtils;

import app.util3.DebugLog;

import app.listeners3.MysteryItemClickListener;

import com.melritor.base.BasePresenter;

import com.melritor.adapter.RecyclerMysteryAdapter;
import com.melritor.databinding.FragmentCategoryBinding;

public class MysteryFragment
    extends BaseCategoryFragment<BasePresenter> {

  /**
   * Must be assigned before initData runs; if it is null, initData returns early and no adapter is
   * set on the list.
   */
  public RecyclerMysteryAdapter adapter;

  @Override
  public final String getTitle() {
    return PremiumUtils.application.getString(R.string.mystery);
  }

  @Override
  public final String getSubtitle() {
    return "mystery";
  }

  /**
   * Wires the click listener and adapter and sizes the list from the current item count. Only with
   * a host activity and a non-null updateTime does it rebuild the header, clearing old headers
   * first so repeated calls don't stack them.
   */
  @Override
  @SuppressLint("SetTextI18n")
  public final void initData(@Nullable Bundle savedInstanceState) {
    if (this.binding == null) {
      return;
    }
    if (adapter == null) {
      return;
    }
    adapter.clickListener =
        new MysteryItemClickListener(this);

    ((FragmentCategoryBinding) this.binding).recyclerView.setAdapter(adapter);
    setupRecyclerView(adapter.getData().size());
    FragmentActivity activity = getHostActivity();
    if (activity == null) {
      return;
    }
    if (adapter.updateTime != null) {
      adapter.removeAllHeaderView();
      View headLayout =
          LayoutInflater.from(activity)
              .inflate(
                  R.layout.adapter_mystery_head_view_layout,
                  ((FragmentCategoryBinding) this.binding).recyclerView,
                  false);
      TextView textView = headLayout.findViewById(R.id.mystery_update_time);
      textView.setText(adapter.updateTime);
      DebugLog.logWithTag("zjx", "MysteryFragment initData addHeadView mAdapter = " + adapter + " this  = " + this);
      adapter.addHeaderView(headLayout);
    }
  }

  /**
   * Drops the click listener, which was built with this fragment, before releasing the list and
   * letting the base class tear down the view.
   */
  @Override
  public final void onDestroyView() {
    if (adapter != null) {
      adapter.clickListener = null;
    }
    releaseRecyclerView();
    super.onDestroyView();
  }
}
