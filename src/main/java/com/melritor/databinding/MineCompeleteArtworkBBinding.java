package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.mine_compelete_artwork_b: the views its callers use, rooted at a ConstraintLayout.
 */
public final class MineCompeleteArtworkBBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View decorStart;

  @NonNull
  public final View decorCenter;

  @NonNull
  public final View decorEnd;

  @NonNull
  public final View ivAiWatermark;

  @NonNull
  public final View communityRemove;

  @NonNull
  public final ImageView loading0;

  @NonNull
  public final ImageView loading1;

  @NonNull
  public final ImageView loading2;

  @NonNull
  public final ImageView loading3;

  @NonNull
  public final ImageView artwork0;

  @NonNull
  public final ImageView artwork1;

  @NonNull
  public final ImageView artwork2;

  @NonNull
  public final ImageView artwork3;

  public MineCompeleteArtworkBBinding(@NonNull ConstraintLayout rootView,
      @NonNull View decorStart,
      @NonNull View decorCenter,
      @NonNull View decorEnd,
      @NonNull View ivAiWatermark,
      @NonNull View communityRemove,
      @NonNull ImageView loading0,
      @NonNull ImageView loading1,
      @NonNull ImageView loading2,
      @NonNull ImageView loading3,
      @NonNull ImageView artwork0,
      @NonNull ImageView artwork1,
      @NonNull ImageView artwork2,
      @NonNull ImageView artwork3) {
    this.rootView = rootView;
    this.decorStart = decorStart;
    this.decorCenter = decorCenter;
    this.decorEnd = decorEnd;
    this.ivAiWatermark = ivAiWatermark;
    this.communityRemove = communityRemove;
    this.loading0 = loading0;
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.artwork0 = artwork0;
    this.artwork1 = artwork1;
    this.artwork2 = artwork2;
    this.artwork3 = artwork3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCompeleteArtworkBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCompeleteArtworkBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_compelete_artwork_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCompeleteArtworkBBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.decor_start;
      View decorStart = ViewBindings.findChildViewById(rootView, id);
      if (decorStart == null) {
        break missingId;
      }

      id = R.id.decor_center;
      View decorCenter = ViewBindings.findChildViewById(rootView, id);
      if (decorCenter == null) {
        break missingId;
      }

      id = R.id.decor_end;
      View decorEnd = ViewBindings.findChildViewById(rootView, id);
      if (decorEnd == null) {
        break missingId;
      }

      id = R.id.ivAiWatermark;
      View ivAiWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivAiWatermark == null) {
        break missingId;
      }

      id = R.id.community_remove;
      View communityRemove = ViewBindings.findChildViewById(rootView, id);
      if (communityRemove == null) {
        break missingId;
      }

      id = R.id.loading0;
      ImageView loading0 = ViewBindings.findChildViewById(rootView, id);
      if (loading0 == null) {
        break missingId;
      }

      id = R.id.loading1;
      ImageView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.loading2;
      ImageView loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.loading3;
      ImageView loading3 = ViewBindings.findChildViewById(rootView, id);
      if (loading3 == null) {
        break missingId;
      }

      id = R.id.artwork0;
      ImageView artwork0 = ViewBindings.findChildViewById(rootView, id);
      if (artwork0 == null) {
        break missingId;
      }

      id = R.id.artwork1;
      ImageView artwork1 = ViewBindings.findChildViewById(rootView, id);
      if (artwork1 == null) {
        break missingId;
      }

      id = R.id.artwork2;
      ImageView artwork2 = ViewBindings.findChildViewById(rootView, id);
      if (artwork2 == null) {
        break missingId;
      }

      id = R.id.artwork3;
      ImageView artwork3 = ViewBindings.findChildViewById(rootView, id);
      if (artwork3 == null) {
        break missingId;
      }

      return new MineCompeleteArtworkBBinding((ConstraintLayout) rootView, decorStart, decorCenter, decorEnd, ivAiWatermark, communityRemove, loading0, loading1, loading2, loading3, artwork0, artwork1, artwork2, artwork3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
