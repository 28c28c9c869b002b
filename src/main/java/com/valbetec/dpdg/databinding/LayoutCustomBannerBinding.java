/*
 * Binds the layout_custom_banner layout: a RelativeLayout root holding a ViewPager and the
 * layoutBannerPointsGroup linear layout. bind finds the points group first and the pager second,
 * and returns the holder only when both exist. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valbetec.dpdg.R;

public final class LayoutCustomBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBannerPointsGroup;

  /**
   * Typed as the AndroidX ViewPager class, so the layout must declare that class for this id. If
   * it does not, the generic lookup in bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final ViewPager layoutBannerViewpager;

  private LayoutCustomBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBannerPointsGroup, @NonNull ViewPager layoutBannerViewpager) {
    this.rootView = rootView;
    this.layoutBannerPointsGroup = layoutBannerPointsGroup;
    this.layoutBannerViewpager = layoutBannerViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the inflated RelativeLayout
    // parent-specific layout parameters while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.layout_custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_banner_points_group;
      LinearLayout layoutBannerPointsGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerPointsGroup == null) {
        break missingId;
      }

      id = R.id.layout_banner_viewpager;
      ViewPager layoutBannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerViewpager == null) {
        break missingId;
      }

      // The root cast comes last, after both child lookups have succeeded.
      return new LayoutCustomBannerBinding((RelativeLayout) rootView, layoutBannerPointsGroup,
          layoutBannerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
