/*
 * Binds the item_set_manage layout: a LinearLayout root holding a Button, an ImageView and two
 * TextViews. Inflation always ends in bind, which looks the four children up by id. It throws a
 * NullPointerException naming the first one missing, and otherwise wraps them with the root in a
 * new binding whose final fields never change.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ItemSetManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelManage;

  @NonNull
  public final ImageView imageHeadimg;

  @NonNull
  public final TextView usermobile;

  @NonNull
  public final TextView username;

  private ItemSetManageBinding(@NonNull LinearLayout rootView, @NonNull Button cancelManage,
      @NonNull ImageView imageHeadimg, @NonNull TextView usermobile, @NonNull TextView username) {
    this.rootView = rootView;
    this.cancelManage = cancelManage;
    this.imageHeadimg = imageHeadimg;
    this.usermobile = usermobile;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to inflate, so the returned view is the
    // item root that bind expects. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_set_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Lookup order is cancel_manage, image_headimg, usermobile, username. That order decides
      // which id the error names when several are absent.
      id = R.id.cancel_manage;
      Button cancelManage = ViewBindings.findChildViewById(rootView, id);
      if (cancelManage == null) {
        break missingId;
      }

      id = R.id.image_headimg;
      ImageView imageHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadimg == null) {
        break missingId;
      }

      id = R.id.usermobile;
      TextView usermobile = ViewBindings.findChildViewById(rootView, id);
      if (usermobile == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-LinearLayout root passes all lookups and
      // then throws ClassCastException.
      return new ItemSetManageBinding((LinearLayout) rootView, cancelManage, imageHeadimg,
          usermobile, username);
    }
    // Reached only through a break from the block above, never after a successful return. id then
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
