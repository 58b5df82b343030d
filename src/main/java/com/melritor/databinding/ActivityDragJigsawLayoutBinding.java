/*
 * Wraps the views of the drag jigsaw screen's layout so callers reach them through typed final
 * fields instead of repeated id lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated tree to bind directly.
 * bind looks up every required id under the root in a fixed order. Only when all of them are found
 * does it pass the views to the constructor, which stores each one once, and the fields never
 * change after that. If any view is missing, binding stops with a NullPointerException naming that
 * view's resource id, so no binding is ever built with empty fields.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;


import com.melritor.ui.view.SquareFrameLayout;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ActivityDragJigsawLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated tree, which both getRoot and getRootLayout return. bind casts the
   * view it is given to ConstraintLayout, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id activityColorShare, not under an id matching this field's name, so
   * searching the layout for the field name will not lead here.
   */
  @NonNull
  public final ConstraintLayout colorShareLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bottomPanel;

  /**
   * Typed as the project's SquareFrameLayout, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final SquareFrameLayout center;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final CustomTextView contentAd;

  @NonNull
  public final FrameLayout contentAdArea;

  @NonNull
  public final FrameLayout contentAdContainer;

  @NonNull
  public final ImageView contentAdLogo;

  @NonNull
  public final FrameLayout contentArea;

  @NonNull
  public final FrameLayout contentMessageArea;

  @NonNull
  public final CustomTextView contentMsg2;

  @NonNull
  public final LinearLayout contentMsgContainer;

  @NonNull
  public final CustomTextView contentMsgNew;

  @NonNull
  public final CustomTextView contentMsgTime;

  @NonNull
  public final FrameLayout contentMsgTimeContainer;

  @NonNull
  public final ImageView dragJigsawLeft;

  @NonNull
  public final ImageView dragJigsawRight;

  @NonNull
  public final RecyclerView dragRecycleView;

  @NonNull
  public final FrameLayout dragRecycleViewContainer;

  @NonNull
  public final ImageView helper;

  @NonNull
  public final ImageView ivSaveToAlbum;

  @NonNull
  public final ImageView ivShareToMore;

  @NonNull
  public final CustomTextView lockMsg;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Declared only as View, as are completeLayout, strokeView and selectButton below it, so code
   * that needs a narrower type must cast it.
   */
  @NonNull
  public final View unlockButton;

  @NonNull
  public final View completeLayout;

  @NonNull
  public final View strokeView;

  @NonNull
  public final View selectButton;

  /**
   * Stores each view exactly as given, in the same order as the fields. The annotations mark every
   * argument non-null, and bind calls this only after every lookup has succeeded, but a direct
   * caller gets no such check here.
   */
  public ActivityDragJigsawLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorShareLayout, @NonNull ImageView back,
      @NonNull FrameLayout bottomPanel, @NonNull SquareFrameLayout center,
      @NonNull ViewPager2 content, @NonNull CustomTextView contentAd,
      @NonNull FrameLayout contentAdArea, @NonNull FrameLayout contentAdContainer,
      @NonNull ImageView contentAdLogo, @NonNull FrameLayout contentArea,
      @NonNull FrameLayout contentMessageArea, @NonNull CustomTextView contentMsg2,
      @NonNull LinearLayout contentMsgContainer, @NonNull CustomTextView contentMsgNew,
      @NonNull CustomTextView contentMsgTime, @NonNull FrameLayout contentMsgTimeContainer,
      @NonNull ImageView dragJigsawLeft, @NonNull ImageView dragJigsawRight,
      @NonNull RecyclerView dragRecycleView, @NonNull FrameLayout dragRecycleViewContainer,
      @NonNull ImageView helper, @NonNull ImageView ivSaveToAlbum, @NonNull ImageView ivShareToMore,
      @NonNull CustomTextView lockMsg, @NonNull FrameLayout topBar,
      @NonNull View unlockButton, @NonNull View completeLayout, @NonNull View strokeView,
      @NonNull View selectButton) {
    this.rootView = rootView;
    this.colorShareLayout = colorShareLayout;
    this.back = back;
    this.bottomPanel = bottomPanel;
    this.center = center;
    this.content = content;
    this.contentAd = contentAd;
    this.contentAdArea = contentAdArea;
    this.contentAdContainer = contentAdContainer;
    this.contentAdLogo = contentAdLogo;
    this.contentArea = contentArea;
    this.contentMessageArea = contentMessageArea;
    this.contentMsg2 = contentMsg2;
    this.contentMsgContainer = contentMsgContainer;
    this.contentMsgNew = contentMsgNew;
    this.contentMsgTime = contentMsgTime;
    this.contentMsgTimeContainer = contentMsgTimeContainer;
    this.dragJigsawLeft = dragJigsawLeft;
    this.dragJigsawRight = dragJigsawRight;
    this.dragRecycleView = dragRecycleView;
    this.dragRecycleViewContainer = dragRecycleViewContainer;
    this.helper = helper;
    this.ivSaveToAlbum = ivSaveToAlbum;
    this.ivShareToMore = ivShareToMore;
    this.lockMsg = lockMsg;
    this.topBar = topBar;
    this.unlockButton = unlockButton;
    this.completeLayout = completeLayout;
    this.strokeView = strokeView;
    this.selectButton = selectButton;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
   * constraint layout methods without a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityDragJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from the parent's type without attaching it. Attaching, when asked for, happens
    // just below.
    View root = inflater.inflate(R.layout.activity_drag_jigsaw_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs, so if bind then fails, the root stays attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView and
   * their descendants, not rootView itself. Because the lookups run in a fixed order, the message
   * names the earliest missing view: if both back and center were absent, id would still hold
   * R.id.back when the block is left. The block ends normally only by returning, so reaching the
   * code after it always means a lookup failed.
   */
  @NonNull
  public static ActivityDragJigsawLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activityColorShare;
      // Each view found is held in a local until the constructor call, so nothing is stored
      // anywhere if a later lookup fails.
      ConstraintLayout colorShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorShareLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The guidelines are as required as any stored view: if boardEndGuide is absent, binding
      // fails with its id even though no field of the binding refers to it.
      id = R.id.boardEndGuide;
      Guideline boardEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (boardEndGuide == null) {
        break missingId;
      }

      id = R.id.boardStartGuide;
      Guideline boardStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (boardStartGuide == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.center;
      SquareFrameLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.content;
      ViewPager2 content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_ad;
      CustomTextView contentAd = ViewBindings.findChildViewById(rootView, id);
      if (contentAd == null) {
        break missingId;
      }

      id = R.id.contentAdArea;
      FrameLayout contentAdArea = ViewBindings.findChildViewById(rootView, id);
      if (contentAdArea == null) {
        break missingId;
      }

      id = R.id.content_ad_container;
      FrameLayout contentAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentAdContainer == null) {
        break missingId;
      }

      id = R.id.content_ad_logo;
      ImageView contentAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (contentAdLogo == null) {
        break missingId;
      }

      id = R.id.contentArea;
      FrameLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.contentMessageArea;
      FrameLayout contentMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (contentMessageArea == null) {
        break missingId;
      }

      id = R.id.contentMsg2;
      CustomTextView contentMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (contentMsg2 == null) {
        break missingId;
      }

      id = R.id.contentMsgContainer;
      LinearLayout contentMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentMsgContainer == null) {
        break missingId;
      }

      id = R.id.contentMsgNew;
      CustomTextView contentMsgNew = ViewBindings.findChildViewById(rootView, id);
      if (contentMsgNew == null) {
        break missingId;
      }

      id = R.id.contentMsgTime;
      CustomTextView contentMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (contentMsgTime == null) {
        break missingId;
      }

      id = R.id.contentMsgTimeContainer;
      FrameLayout contentMsgTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentMsgTimeContainer == null) {
        break missingId;
      }

      id = R.id.drag_jigsaw_left;
      ImageView dragJigsawLeft = ViewBindings.findChildViewById(rootView, id);
      if (dragJigsawLeft == null) {
        break missingId;
      }

      id = R.id.drag_jigsaw_right;
      ImageView dragJigsawRight = ViewBindings.findChildViewById(rootView, id);
      if (dragJigsawRight == null) {
        break missingId;
      }

      id = R.id.dragRecycleView;
      RecyclerView dragRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (dragRecycleView == null) {
        break missingId;
      }

      id = R.id.dragRecycleViewContainer;
      FrameLayout dragRecycleViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragRecycleViewContainer == null) {
        break missingId;
      }

      id = R.id.helper;
      ImageView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.ivSaveToAlbum;
      ImageView ivSaveToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveToAlbum == null) {
        break missingId;
      }

      id = R.id.ivShareToMore;
      ImageView ivShareToMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareToMore == null) {
        break missingId;
      }

      id = R.id.leftButtonEndGuide;
      Guideline leftButtonEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonEndGuide == null) {
        break missingId;
      }

      id = R.id.leftButtonStartGuide;
      Guideline leftButtonStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonStartGuide == null) {
        break missingId;
      }

      id = R.id.lockMsg;
      CustomTextView lockMsg = ViewBindings.findChildViewById(rootView, id);
      if (lockMsg == null) {
        break missingId;
      }

      id = R.id.rightButtonEndGuide;
      Guideline rightButtonEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonEndGuide == null) {
        break missingId;
      }

      id = R.id.rightButtonStartGuide;
      Guideline rightButtonStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonStartGuide == null) {
        break missingId;
      }

      // statusBar and title are required in the same way, and the bind fails if either is absent.
      // The binding keeps no reference to them, so callers must reach them through the root.
      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      View unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.completeLayout;
      View completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.strokeView;
      View strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      id = R.id.selectButton;
      View selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. rootView is cast here, so a tree
      // whose root is not a ConstraintLayout passes every lookup and still fails at this cast.
      return new ActivityDragJigsawLayoutBinding((ConstraintLayout) rootView, colorShareLayout,
          back, bottomPanel, center, content, contentAd, contentAdArea, contentAdContainer,
          contentAdLogo, contentArea, contentMessageArea, contentMsg2, contentMsgContainer,
          contentMsgNew, contentMsgTime, contentMsgTimeContainer, dragJigsawLeft, dragJigsawRight,
          dragRecycleView, dragRecycleViewContainer, helper, ivSaveToAlbum, ivShareToMore, lockMsg,
          topBar, unlockButton, completeLayout, strokeView, selectButton);
    }
    // id still holds the value assigned just before the lookup that failed. getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
