/*
 * Gives typed access to the item_tag_edit layout: an editable tag name field, a tvDel text view
 * and the root linear layout. The two inflate overloads produce the view tree and pass it to bind,
 * which requires et_tagname and tv_del under the root and otherwise throws.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ItemTagEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTagname;

  /**
   * Holds the root view itself, which bind assigns by cast.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDel;

  private ItemTagEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etTagname,
      @NonNull LinearLayout llItem, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.etTagname = etTagname;
    this.llItem = llItem;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built without layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_tagname;
      EditText etTagname = ViewBindings.findChildViewById(rootView, id);
      if (etTagname == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after
      // et_tagname was found and before tv_del is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      return new ItemTagEditBinding((LinearLayout) rootView, etTagname, llItem, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
