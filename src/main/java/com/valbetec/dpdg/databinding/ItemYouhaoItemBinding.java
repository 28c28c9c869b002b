/*
 * Holds references into the item_youhao_item layout: the llBar child, the tvName text and the root
 * linear layout, which is exposed as llYouhao as well as through getRoot. inflate builds the tree
 * and calls bind, which fails with an exception naming the first required child id it cannot find.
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

public final class ItemYouhaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBar;

  /**
   * bind stores the root view here; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout llYouhao;

  @NonNull
  public final TextView tvName;

  private ItemYouhaoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llYouhao, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llBar = llBar;
    this.llYouhao = llYouhao;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYouhaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouhaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_youhao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouhaoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_bar is checked first, so when both ll_bar and tv_name are missing the message names
      // ll_bar.
      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root that is not a LinearLayout passes the
      // ll_bar check and then throws ClassCastException.
      LinearLayout llYouhao = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemYouhaoItemBinding((LinearLayout) rootView, llBar, llYouhao, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
