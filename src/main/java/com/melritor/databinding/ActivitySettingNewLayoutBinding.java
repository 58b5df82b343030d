package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.R;

/**
 * Binds R.layout.activity_setting_new_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivitySettingNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox z;

  @NonNull
  public final CheckBox h;

  @NonNull
  public final CheckBox g;

  @NonNull
  public final View y;

  @NonNull
  public final CheckBox w;

  @NonNull
  public final ProgressBar t;

  @NonNull
  public final ImageView p;

  @NonNull
  public final View n;

  @NonNull
  public final View o;

  @NonNull
  public final View x;

  @NonNull
  public final View s;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView m;

  @NonNull
  public final View j;

  @NonNull
  public final TextView v;

  @NonNull
  public final View r;

  @NonNull
  public final View u;

  @NonNull
  public final View d;

  @NonNull
  public final TextView e;

  @NonNull
  public final View c;

  @NonNull
  public final CustomTextView f;

  @NonNull
  public final View l;

  @NonNull
  public final View b;

  @NonNull
  public final View i;

  @NonNull
  public final TextView k;

  public ActivitySettingNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox z,
      @NonNull CheckBox h,
      @NonNull CheckBox g,
      @NonNull View y,
      @NonNull CheckBox w,
      @NonNull ProgressBar t,
      @NonNull ImageView p,
      @NonNull View n,
      @NonNull View o,
      @NonNull View x,
      @NonNull View s,
      @NonNull TextView q,
      @NonNull TextView m,
      @NonNull View j,
      @NonNull TextView v,
      @NonNull View r,
      @NonNull View u,
      @NonNull View d,
      @NonNull TextView e,
      @NonNull View c,
      @NonNull CustomTextView f,
      @NonNull View l,
      @NonNull View b,
      @NonNull View i,
      @NonNull TextView k) {
    this.rootView = rootView;
    this.z = z;
    this.h = h;
    this.g = g;
    this.y = y;
    this.w = w;
    this.t = t;
    this.p = p;
    this.n = n;
    this.o = o;
    this.x = x;
    this.s = s;
    this.q = q;
    this.m = m;
    this.j = j;
    this.v = v;
    this.r = r;
    this.u = u;
    this.d = d;
    this.e = e;
    this.c = c;
    this.f = f;
    this.l = l;
    this.b = b;
    this.i = i;
    this.k = k;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.z;
      CheckBox z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = R.id.h;
      CheckBox h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.g;
      CheckBox g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.y;
      View y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.w;
      CheckBox w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.t;
      ProgressBar t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.n;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.x;
      View x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.s;
      View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.r;
      View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.f;
      CustomTextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      return new ActivitySettingNewLayoutBinding((ConstraintLayout) rootView, z, h, g, y, w, t, p, n, o, x, s, q, m, j, v, r, u, d, e, c, f, l, b, i, k);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
