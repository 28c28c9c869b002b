/*
 * Binds the item_node_list layout: a LinearLayout root holding a CheckBox, an ImageView, two inner
 * LinearLayouts, a RecyclerView and a TextView. Inflating goes through bind, which casts the root
 * and looks up the six children by id in a fixed order. It constructs the binding only if every
 * one is found. The first absent child stops the lookups and is named in a NullPointerException,
 * so a partial binding never exists.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ItemNodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * Not a child view: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItemsub;

  /**
   * A RecyclerView nested inside this item. bind only finds it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recSubnode;

  @NonNull
  public final TextView tvNickname;

  private ItemNodeListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivMore, @NonNull LinearLayout llCheck, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llItemsub, @NonNull RecyclerView recSubnode,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivMore = ivMore;
    this.llCheck = llCheck;
    this.llItem = llItem;
    this.llItemsub = llItemsub;
    this.recSubnode = recSubnode;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that inflate returns this layout's root. The root is then
    // added to parent by hand if requested, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_node_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // The root doubles as llItem and is taken by cast after the three lookups above. A root that
      // is not a LinearLayout therefore throws ClassCastException only once cb_check, iv_more and
      // ll_check were found.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_itemsub;
      LinearLayout llItemsub = ViewBindings.findChildViewById(rootView, id);
      if (llItemsub == null) {
        break missingId;
      }

      id = R.id.rec_subnode;
      RecyclerView recSubnode = ViewBindings.findChildViewById(rootView, id);
      if (recSubnode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemNodeListBinding((LinearLayout) rootView, cbCheck, ivMore, llCheck, llItem,
          llItemsub, recSubnode, tvNickname);
    }
    // id holds the id whose lookup failed. For example, if cb_check, iv_more, ll_check and
    // ll_itemsub were found but rec_subnode was not, the message names rec_subnode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
