package com.melritor.adapter;

import com.no.color.R;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.DataBean;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.dao.data.DataBaseManager;

import app.cache2.Cache2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The "my artwork progress" rows: one per category of the cached data bean, with its finished
 * pictures (finished paths under the category folder) out of its total. Shows itself in the list.
 */
public class MyArtWorkProgressAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public final List<String> finishedPaths;

    public MyArtWorkProgressAdapter(RecyclerView recyclerView, Cache2<String, Object> cache) {
        super(R.layout.adapter_my_artwork_progress_item_layout, categories(cache));
        List<String> paths = DataBaseManager.getInstance().findHomeFinishedArtWorkList();
        finishedPaths = paths == null ? new ArrayList<>() : paths;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        bindToRecyclerView(recyclerView);
    }

    private static List<CategoryBean> categories(Cache2<String, Object> cache) {
        Object bean = cache == null ? null : cache.get("data_bean");
        if (bean instanceof DataBean && ((DataBean) bean).mMainBean != null && ((DataBean) bean).mMainBean.lists != null) {
            return new ArrayList<>(Arrays.asList(((DataBean) bean).mMainBean.lists));
        }
        return new ArrayList<>();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CategoryBean item) {
        int finished = 0;
        for (String path : finishedPaths) {
            if (item.folder != null && path != null && path.contains(item.folder)) {
                finished++;
            }
        }
        helper.setText(R.id.progress_name, item.name);
        helper.setText(R.id.progress_count, finished + "/" + item.total);
    }
}
