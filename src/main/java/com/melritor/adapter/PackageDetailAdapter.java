package com.melritor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.melritor.bean.package_data.PackageData;
import com.melritor.databinding.AdapterPackageDetailLayoutBinding;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

/**
 * The pictures of one gold package: each shows its picture and, while it still costs coins, the
 * lock with its price.
 */
public class PackageDetailAdapter extends BaseVbAdapter<PackageData.PackageImgData, AdapterPackageDetailLayoutBinding> {

    @Override
    public void convert(@NonNull BaseVbHolder<AdapterPackageDetailLayoutBinding> holder, PackageData.PackageImgData item) {
        AdapterPackageDetailLayoutBinding binding = holder.binding;
        if (binding == null) {
            return;
        }
        Glide.with(holder.itemView.getContext()).load(item.img).into(binding.packagePic);
        // A bought picture has its price set to 0.
        binding.lockContainer.setVisibility(item.coin > 0 ? View.VISIBLE : View.GONE);
        binding.packagePicCoin.setText(String.valueOf(item.coin));
    }
}
