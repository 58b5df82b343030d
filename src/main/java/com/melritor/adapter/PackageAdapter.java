package com.melritor.adapter;

import androidx.annotation.NonNull;

import app.ui.click.GlideImageListener;

import com.bumptech.glide.Glide;
import com.melritor.bean.package_data.PackageData;
import com.melritor.databinding.AdapterPackageItemLayoutBinding;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

import java.util.List;
import java.util.Map;

/**
 * The gold packages: each row shows the package's thumb (its loading view hides once the thumb is
 * in) and name.
 */
public class PackageAdapter extends BaseVbAdapter<PackageData.PackageItem, AdapterPackageItemLayoutBinding> {

    // The packages by path.
    public final Map<String, PackageData.PackageItem> itemMap;

    public PackageAdapter(List<PackageData.PackageItem> data, Map<String, PackageData.PackageItem> itemMap) {
        super(0, data);
        this.itemMap = itemMap;
    }

    @Override
    public void convert(@NonNull BaseVbHolder<AdapterPackageItemLayoutBinding> holder, PackageData.PackageItem item) {
        AdapterPackageItemLayoutBinding binding = holder.binding;
        if (binding == null) {
            return;
        }
        binding.packageName.setText(item.name);
        Glide.with(holder.itemView.getContext()).load(item.thumb)
                .listener(new GlideImageListener(holder)).into(binding.packageThumb);
    }
}
