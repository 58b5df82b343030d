/*
 * Binds the fragment_town_layout views but keeps only the ConstraintLayout root and the view at
 * town_lock_bg. bind still requires five more ids to be present. For the included hidden_root,
 * bind also runs HiddenLayoutBinding.bind, so anything that call throws propagates out of this
 * bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;

public final class FragmentTownLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View townLockBg;

  /**
   * Takes just the root and the town_lock_bg view; the other looked-up views never reach an
   * instance.
   */
  public FragmentTownLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View townLockBg) {
    this.rootView = rootView;
    this.townLockBg = townLockBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent, when given, only supplies LayoutParams and inflate
    // returns root itself for bind.
    View root = inflater.inflate(R.layout.fragment_town_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTownLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hidden_root;
      View hiddenRoot = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRoot == null) {
        break missingId;
      }
      // The returned binding is not stored; because this call runs before the lock_group lookup,
      // anything it throws pre-empts the remaining checks.
      HiddenLayoutBinding.bind(hiddenRoot);

      id = R.id.lock_group;
      Group lockGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockGroup == null) {
        break missingId;
      }

      id = R.id.town_lock;
      LottieAnimationView townLock = ViewBindings.findChildViewById(rootView, id);
      if (townLock == null) {
        break missingId;
      }

      id = R.id.town_lock_bg;
      View townLockBg = ViewBindings.findChildViewById(rootView, id);
      if (townLockBg == null) {
        break missingId;
      }

      id = R.id.town_lock_text;
      CustomTextView townLockText = ViewBindings.findChildViewById(rootView, id);
      if (townLockText == null) {
        break missingId;
      }

      id = R.id.townRecycleView;
      RecyclerView townRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (townRecycleView == null) {
        break missingId;
      }

      // Only townLockBg is kept; lock_group, town_lock, town_lock_text and townRecycleView must
      // exist but get no field.
      return new FragmentTownLayoutBinding((ConstraintLayout) rootView, townLockBg);
    }
    // id holds the first id whose lookup failed, for example R.id.town_lock when only that view is
    // absent, and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
