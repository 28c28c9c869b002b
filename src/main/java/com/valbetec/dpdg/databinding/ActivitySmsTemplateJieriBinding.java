/*
 * Binds the activity_sms_template_jieri layout: a LinearLayout root, one RecyclerView and four
 * TextViews. Both inflate overloads create the tree and pass its root to bind. bind looks the five
 * children up by id in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. Otherwise it builds an instance whose fields are all non-null.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivitySmsTemplateJieriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJieriRecycler;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayJieri;

  @NonNull
  public final TextView tvTodayNl;

  /**
   * tvTodayday and tvToday are distinct views, bound from tv_todayday and tv_today respectively.
   */
  @NonNull
  public final TextView tvTodayday;

  private ActivitySmsTemplateJieriBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJieriRecycler, @NonNull TextView tvToday,
      @NonNull TextView tvTodayJieri, @NonNull TextView tvTodayNl, @NonNull TextView tvTodayday) {
    this.rootView = rootView;
    this.rvJieriRecycler = rvJieriRecycler;
    this.tvToday = tvToday;
    this.tvTodayJieri = tvTodayJieri;
    this.tvTodayNl = tvTodayNl;
    this.tvTodayday = tvTodayday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsTemplateJieriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsTemplateJieriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root view itself; parent is used only
    // for layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_sms_template_jieri, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsTemplateJieriBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so when a break happens id names exactly the
      // view that was missing.
      id = R.id.rv_jieri_recycler;
      RecyclerView rvJieriRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvJieriRecycler == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_jieri;
      TextView tvTodayJieri = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayJieri == null) {
        break missingId;
      }

      // Example: if rv_jieri_recycler, tv_today and tv_today_jieri are found but tv_today_nl is
      // not, the block exits with id equal to R.id.tv_today_nl and tv_todayday is never searched.
      id = R.id.tv_today_nl;
      TextView tvTodayNl = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNl == null) {
        break missingId;
      }

      id = R.id.tv_todayday;
      TextView tvTodayday = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayday == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivitySmsTemplateJieriBinding((LinearLayout) rootView, rvJieriRecycler, tvToday,
          tvTodayJieri, tvTodayNl, tvTodayday);
    }
    // The resource name is looked up only on the failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
