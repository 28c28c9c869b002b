/*
 * Binds the item_staff_menu_auth layout, a LinearLayout root with a SwitchView and two TextViews,
 * to final fields. inflate creates the tree and delegates to bind, which looks up switchView,
 * tvMenuTip and tvMenuTitle in that order and constructs the binding only when all three are
 * found. Otherwise bind throws a NullPointerException naming the first id it could not find.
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

import ch.ielse.view.SwitchView;

import com.valbetec.dpdg.R;

public final class ItemStaffMenuAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library SwitchView, so the layout must declare a view of this type or a subtype
   * under the switchView id.
   */
  @NonNull
  public final SwitchView switchView;

  /**
   * 菜单提示
   */
  @NonNull
  public final TextView tvMenuTip;

  /**
   * 菜单标题
   */
  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Only bind calls this, after all three lookups succeed, so every field is non-null.
   */
  private ItemStaffMenuAuthBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView switchView, @NonNull TextView tvMenuTip, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvMenuTip = tvMenuTip;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffMenuAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffMenuAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the root take parent-matched LayoutParams, leaving
    // the add to attachToParent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_staff_menu_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffMenuAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If switchView is found but tv_menu_tip is not, id is R.id.tv_menu_tip at the break and
    // tv_menu_title is never searched.
    missingId: {
      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_menu_tip;
      TextView tvMenuTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTip == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemStaffMenuAuthBinding((LinearLayout) rootView, switchView, tvMenuTip,
          tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
