package com.melritor.adapter;

import com.no.color.R;

import android.view.View;

import androidx.annotation.NonNull;

import app.listeners.MixedClickListener2;

import com.bumptech.glide.Glide;
import com.melritor.bean.FeedBackPicture;
import com.melritor.databinding.AdapterFeedbackPictureLayoutBinding;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

import java.util.List;

/**
 * The pictures attached to a usage feedback. The entry without a path is the "add a picture" cell
 * (a tap goes to addPictureListener); every other cell shows its picture with a delete button.
 */
public class FeedbackUsagePictureAdapter extends BaseVbAdapter<FeedBackPicture, AdapterFeedbackPictureLayoutBinding> {

    // Called when the "add a picture" cell is tapped.
    public View.OnClickListener addPictureListener;

    public FeedbackUsagePictureAdapter(int layoutResId, List<FeedBackPicture> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseVbHolder<AdapterFeedbackPictureLayoutBinding> holder, FeedBackPicture item) {
        AdapterFeedbackPictureLayoutBinding binding = holder.binding;
        if (binding == null) {
            return;
        }
        if (item.filePath == null) {
            binding.feedbackPicture.setImageResource(R.drawable.img_create_common_add);
            binding.feedbackPictureDelete.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(v -> {
                if (addPictureListener != null) {
                    addPictureListener.onClick(v);
                }
            });
        } else {
            Glide.with(holder.itemView.getContext()).load(item.filePath).into(binding.feedbackPicture);
            binding.feedbackPictureDelete.setVisibility(View.VISIBLE);
            binding.feedbackPictureDelete.setOnClickListener(new MixedClickListener2(1, this, holder));
            binding.getRoot().setOnClickListener(null);
        }
    }
}
