/*
 * Binds the item_tag_name_list layout, exposing the tag name and tag member count text views under
 * a linear layout root. bind looks up the member count first and the name second, so when both are
 * missing the thrown message names tv_tag_member_count.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ItemTagNameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagMemberCount;

  @NonNull
  public final TextView tvTagName;

  private ItemTagNameListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagMemberCount, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagMemberCount = tvTagMemberCount;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards lets the parent provide layout
    // parameters without the inflater attaching the view. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_tag_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagNameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag_member_count;
      TextView tvTagMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root is kept only as rootView. This cast throws ClassCastException when the inflated
      // root is not a LinearLayout.
      return new ItemTagNameListBinding((LinearLayout) rootView, tvTagMemberCount, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
