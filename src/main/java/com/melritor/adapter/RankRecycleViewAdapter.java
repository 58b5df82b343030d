package com.melritor.adapter;

import com.no.color.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.rank_data.RankBean;
import com.melritor.bean.rank_data.RankItemBean;
import com.melritor.databinding.RankUserInfoLayoutBinding;
import com.melritor.ui.activity.RankActivity;

import java.util.List;

/**
 * The rank pages of the rank screen ("local", and "global" where offered): each page lists its
 * tab's users, bound as the screen binds its rows.
 */
public class RankRecycleViewAdapter extends BaseQuickAdapter<RankItemBean, BaseViewHolder> {

    public RankRecycleViewAdapter(List<RankItemBean> data) {
        super(R.layout.adapter_rank_page_layout, data);
    }

    /** Position of the page with this title ("local" / "global"), or -1. */
    public int indexOfKey(String key) {
        List<RankItemBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (key.equals(data.get(i).rankTitle)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RankItemBean item) {
        RecyclerView list = helper.getView(R.id.rank_list);
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        }
        list.setAdapter(new RankListAdapter(item.rankData.list, "local".equals(item.rankTitle)));
    }

    /** One page's users; local pages show avatars, global pages flags. */
    public static class RankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<RankBean> users;
        public final boolean isLocalRank;

        public RankListAdapter(List<RankBean> users, boolean isLocalRank) {
            this.users = users;
            this.isLocalRank = isLocalRank;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_user_info_layout, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RankActivity.RankItemBinder.INSTANCE.bindRankItem(RankUserInfoLayoutBinding.bind(holder.itemView),
                    users.get(position), false, isLocalRank);
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
