/*
 * Binds the item_member_tag_filter_item layout, a LinearLayout root with one TextView child.
 * inflate creates the view and passes it to bind, which checks for the single child and builds the
 * binding, throwing if the child is absent.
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

public final class ItemMemberTagFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself under another name; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvName1;

  private ItemMemberTagFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLabel, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.llLabel = llLabel;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTagFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTagFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to it happens explicitly afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_tag_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberTagFilterItemBinding bind(@NonNull View rootView) {
    LinearLayout llLabel = (LinearLayout) rootView;

    // With a single lookup, the id is used directly. The other bindings instead use a labelled
    // block to track which id failed.
    TextView tvName1 = ViewBindings.findChildViewById(rootView, R.id.tv_name1);
    if (tvName1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_name1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMemberTagFilterItemBinding((LinearLayout) rootView, llLabel, tvName1);
  }
}
