/*
 * Binds a button and a RecyclerView from the activity_member_tag_filter layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which requires both ids and throws naming the
 * first one missing.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivityMemberTagFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView rlViewTags;

  /**
   * Private; instances exist only after bind has found both views.
   */
  private ActivityMemberTagFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull RecyclerView rlViewTags) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rlViewTags = rlViewTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_tag_filter, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTagFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_ok is tried first, so when both views are absent the message names btn_ok.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rl_view_tags;
      RecyclerView rlViewTags = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTags == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout.
      return new ActivityMemberTagFilterBinding((LinearLayout) rootView, btnOk, rlViewTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
