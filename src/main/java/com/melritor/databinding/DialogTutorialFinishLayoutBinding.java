/*
 * Inflates dialog_tutorial_finish_layout and wraps its LinearLayout root. bind verifies seven
 * child ids: the two bonus counts, their two backgrounds, the collect-plus label, the finish title
 * and the tutorial_finish container. It throws a NullPointerException naming the first one
 * missing. The found views are discarded, so the binding exposes only the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogTutorialFinishLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogTutorialFinishLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tutorial_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialFinishLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first. A break therefore leaves id at the failed one, which the code
      // after the block turns into a readable name.
      id = R.id.bonus_bomb_count;
      CustomTextView bonusBombCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusBombCount == null) {
        break missingId;
      }

      id = R.id.bonus_bucket_count;
      CustomTextView bonusBucketCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusBucketCount == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg_bomb;
      RelativeLayout bonusRewardBgBomb = ViewBindings.findChildViewById(rootView, id);
      if (bonusRewardBgBomb == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg_bucket;
      RelativeLayout bonusRewardBgBucket = ViewBindings.findChildViewById(rootView, id);
      if (bonusRewardBgBucket == null) {
        break missingId;
      }

      id = R.id.collect_plus;
      CustomTextView collectPlus = ViewBindings.findChildViewById(rootView, id);
      if (collectPlus == null) {
        break missingId;
      }

      id = R.id.finish_title;
      // finish_title is assigned to a plain TextView while the other labels use CustomTextView, so
      // this check accepts any view that is a TextView.
      TextView finishTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishTitle == null) {
        break missingId;
      }

      id = R.id.tutorial_finish;
      RelativeLayout tutorialFinish = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFinish == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new DialogTutorialFinishLayoutBinding((LinearLayout) rootView);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
