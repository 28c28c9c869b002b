/*
 * Binds the activity_store_guide_tag layout: a RelativeLayout root with one LinearLayout, two
 * RecyclerViews and three TextViews as public fields. inflate creates the tree and passes its root
 * to bind. bind resolves the six children by id in a fixed order, stops at the first one missing
 * and throws with that id's resource name. Otherwise it returns a binding whose views are all
 * non-null.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivityStoreGuideTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTagTip;

  /**
   * Both rlViewGroup and rlViewTags are RecyclerViews bound from separate ids, rl_view_group and
   * rl_view_tags.
   */
  @NonNull
  public final RecyclerView rlViewGroup;

  @NonNull
  public final RecyclerView rlViewTags;

  @NonNull
  public final TextView tvEditgroup;

  @NonNull
  public final TextView tvTagTip;

  @NonNull
  public final TextView tvTip;

  private ActivityStoreGuideTagBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTagTip, @NonNull RecyclerView rlViewGroup,
      @NonNull RecyclerView rlViewTags, @NonNull TextView tvEditgroup, @NonNull TextView tvTagTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llTagTip = llTagTip;
    this.rlViewGroup = rlViewGroup;
    this.rlViewTags = rlViewTags;
    this.tvEditgroup = tvEditgroup;
    this.tvTagTip = tvTagTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreGuideTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreGuideTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated layout root rather than parent, and lets parent provide
    // layout params without attaching yet.
    View root = inflater.inflate(R.layout.activity_store_guide_tag, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreGuideTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // id is reassigned before every lookup so the failure path below can report the exact view
      // that was absent.
      id = R.id.ll_tag_tip;
      LinearLayout llTagTip = ViewBindings.findChildViewById(rootView, id);
      if (llTagTip == null) {
        break missingId;
      }

      id = R.id.rl_view_group;
      RecyclerView rlViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlViewGroup == null) {
        break missingId;
      }

      id = R.id.rl_view_tags;
      RecyclerView rlViewTags = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTags == null) {
        break missingId;
      }

      id = R.id.tv_editgroup;
      TextView tvEditgroup = ViewBindings.findChildViewById(rootView, id);
      if (tvEditgroup == null) {
        break missingId;
      }

      // Example: if ll_tag_tip through tv_editgroup are found but tv_tag_tip is not, the break
      // leaves id at R.id.tv_tag_tip and tv_tip is not looked up.
      id = R.id.tv_tag_tip;
      TextView tvTagTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityStoreGuideTagBinding((RelativeLayout) rootView, llTagTip, rlViewGroup,
          rlViewTags, tvEditgroup, tvTagTip, tvTip);
    }
    // The name is read only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
