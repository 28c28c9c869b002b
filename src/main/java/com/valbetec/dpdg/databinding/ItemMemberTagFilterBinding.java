/*
 * Binds the item_member_tag_filter layout: a LinearLayout root containing a RecyclerView and a
 * TextView. Both inflate methods funnel into bind, which takes the root as the label group and
 * looks up the two children by id. It returns a binding only when both are found; otherwise it
 * throws a NullPointerException naming the missing id.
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

public final class ItemMemberTagFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind assigns it by casting, not by lookup.
   */
  @NonNull
  public final LinearLayout llLabelGroup;

  @NonNull
  public final RecyclerView rlViewTaglist;

  @NonNull
  public final TextView tvGroupName;

  private ItemMemberTagFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLabelGroup, @NonNull RecyclerView rlViewTaglist,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.llLabelGroup = llLabelGroup;
    this.rlViewTaglist = rlViewTaglist;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to parent afterwards when asked, so bind
    // receives the item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_member_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberTagFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type throws ClassCastException before
      // a missing child can be reported.
      LinearLayout llLabelGroup = (LinearLayout) rootView;

      id = R.id.rl_view_taglist;
      RecyclerView rlViewTaglist = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTaglist == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemMemberTagFilterBinding((LinearLayout) rootView, llLabelGroup, rlViewTaglist,
          tvGroupName);
    }
    // Only reached via break, with id set to rl_view_taglist or tv_group_name, whichever was first
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
