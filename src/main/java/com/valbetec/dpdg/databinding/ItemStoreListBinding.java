/*
 * Holds typed references to the views of the item_store_list layout: the check box, the store name
 * text and three linear layouts. Callers either call inflate, which hands the new root to bind, or
 * pass an already inflated root straight to bind. bind resolves each child id in a fixed order and
 * builds the immutable holder only when all of them are found.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ItemStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * bind fills this with the root view itself rather than a looked-up child, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItemsub;

  @NonNull
  public final TextView tvStorename;

  private ItemStoreListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llItem, @NonNull LinearLayout llItemsub,
      @NonNull TextView tvStorename) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.llCheck = llCheck;
    this.llItem = llItem;
    this.llItemsub = llItemsub;
    this.tvStorename = tvStorename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view itself, so the parent only supplies
    // layout parameters during inflation. When attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the null test, so a break out of this block leaves id naming
    // the first view not found. For example, id is R.id.ll_check when cb_check exists but ll_check
    // does not.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // The root cast comes before the later lookups. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_itemsub;
      LinearLayout llItemsub = ViewBindings.findChildViewById(rootView, id);
      if (llItemsub == null) {
        break missingId;
      }

      id = R.id.tv_storename;
      TextView tvStorename = ViewBindings.findChildViewById(rootView, id);
      if (tvStorename == null) {
        break missingId;
      }

      return new ItemStoreListBinding((LinearLayout) rootView, cbCheck, llCheck, llItem, llItemsub,
          tvStorename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
