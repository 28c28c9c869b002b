/*
 * Gives typed access to two RelativeLayout sections and a RecyclerView in the
 * activity_marketing_tag layout. bind checks the three ids in order and throws naming the first
 * absent one; inflate inflates the layout and then calls bind.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivityMarketingTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTopExplain;

  @NonNull
  public final RelativeLayout rlTopLabel;

  /**
   * This class sets no adapter or layout manager on it; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvViewLabel;

  private ActivityMarketingTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTopExplain, @NonNull RelativeLayout rlTopLabel,
      @NonNull RecyclerView rvViewLabel) {
    this.rootView = rootView;
    this.rlTopExplain = rlTopExplain;
    this.rlTopLabel = rlTopLabel;
    this.rvViewLabel = rvViewLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_marketing_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_top_explain;
      RelativeLayout rlTopExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlTopExplain == null) {
        break missingId;
      }

      id = R.id.rl_top_label;
      RelativeLayout rlTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLabel == null) {
        break missingId;
      }

      id = R.id.rv_view_label;
      // The lookup's result type comes from this declaration, so a view with rv_view_label that is
      // not a RecyclerView fails here with ClassCastException.
      RecyclerView rvViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvViewLabel == null) {
        break missingId;
      }

      return new ActivityMarketingTagBinding((RelativeLayout) rootView, rlTopExplain, rlTopLabel,
          rvViewLabel);
    }
    // id holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
