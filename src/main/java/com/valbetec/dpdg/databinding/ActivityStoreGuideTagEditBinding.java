/*
 * Binds the activity_store_guide_tag_edit layout: a RelativeLayout root with a Button, an
 * EditText, an ImageView, a LinearLayout and a RecyclerView as public fields. Both inflate
 * overloads build the tree and call bind. bind looks the five children up in a fixed order and
 * throws with the first missing id's resource name, or returns a binding with every field
 * non-null.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivityStoreGuideTagEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etGroupname;

  @NonNull
  public final ImageView ivTagAdd;

  @NonNull
  public final LinearLayout llTagsList;

  /**
   * rl_view_tags is also an id name in activity_store_guide_tag; this lookup searches only this
   * layout's rootView.
   */
  @NonNull
  public final RecyclerView rlViewTags;

  private ActivityStoreGuideTagEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSave, @NonNull EditText etGroupname, @NonNull ImageView ivTagAdd,
      @NonNull LinearLayout llTagsList, @NonNull RecyclerView rlViewTags) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etGroupname = etGroupname;
    this.ivTagAdd = ivTagAdd;
    this.llTagsList = llTagsList;
    this.rlViewTags = rlViewTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreGuideTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreGuideTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_store_guide_tag_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreGuideTagEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The first lookup that returns null breaks out of the block, and the views after it are
      // never searched.
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_groupname;
      EditText etGroupname = ViewBindings.findChildViewById(rootView, id);
      if (etGroupname == null) {
        break missingId;
      }

      id = R.id.iv_tag_add;
      ImageView ivTagAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTagAdd == null) {
        break missingId;
      }

      // Example: if bt_save, et_groupname and iv_tag_add are found but ll_tags_list is not, id
      // holds R.id.ll_tags_list at the break and rl_view_tags is skipped.
      id = R.id.ll_tags_list;
      LinearLayout llTagsList = ViewBindings.findChildViewById(rootView, id);
      if (llTagsList == null) {
        break missingId;
      }

      id = R.id.rl_view_tags;
      RecyclerView rlViewTags = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTags == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is of another
      // type, even after all lookups succeed.
      return new ActivityStoreGuideTagEditBinding((RelativeLayout) rootView, btSave, etGroupname,
          ivTagAdd, llTagsList, rlViewTags);
    }
    // getResourceName maps the failing id to its package-qualified entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
