/*
 * Binds GuideBeginActivity's title and picture layouts with ButterKnife. The constructor looks up
 * each view by id and assigns it into the target's fields. It sends taps on the four picture
 * layouts to target.onClick through debounced listeners. It also gathers the same four layouts
 * into the mGuides array. unbind clears the target's fields and removes the four listeners.
 */
package com.melritor.guide.activity;

import com.no.color.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GuideBeginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a second unbind sees null and throws IllegalStateException.
   */
  public GuideBeginActivity target;

  /**
   * Each picture view is kept so unbind can remove its click listener.
   */
  public View viewFace;

  public View viewLove;

  public View viewDog;

  public View viewStar;

  @UiThread
  public GuideBeginActivity_ViewBinding(final GuideBeginActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with an IllegalStateException that names mTitle if the layout has no
    // title view of that type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.no.color.R.id.guide_begin_face, "method 'onClick'");
    viewFace = view;
    // The debounced listener lets only one tap through at a time, so a quick double tap cannot
    // start two launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.no.color.R.id.guide_begin_love, "method 'onClick'");
    viewLove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.no.color.R.id.guide_begin_dog, "method 'onClick'");
    viewDog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The star picture is wired like the other three; its case in onClick builds the love/16.png
    // path.
    view = Utils.findRequiredView(source, com.no.color.R.id.guide_begin_star, "method 'onClick'");
    viewStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mGuides holds the same four views that were wired for clicks, in the order face, love, dog,
    // star. arrayFilteringNull drops null entries, but each required lookup throws before it could
    // return null.
    target.mGuides = Utils.arrayFilteringNull(new LinearLayout[]{
        Utils.findRequiredViewAsType(source, com.no.color.R.id.guide_begin_face, "field 'mGuides'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, com.no.color.R.id.guide_begin_love, "field 'mGuides'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, com.no.color.R.id.guide_begin_dog, "field 'mGuides'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, com.no.color.R.id.guide_begin_star, "field 'mGuides'", LinearLayout.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideBeginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mGuides = null;

    viewFace.setOnClickListener(null);
    viewFace = null;
    viewLove.setOnClickListener(null);
    viewLove = null;
    viewDog.setOnClickListener(null);
    viewDog = null;
    viewStar.setOnClickListener(null);
    viewStar = null;
  }
}
