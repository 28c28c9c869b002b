/*
 * Binds the item_staff_list layout, a LinearLayout root with four TextViews, to final fields.
 * inflate creates the views and hands them to bind, which looks up btnAuth, btnEdit, tvName and
 * tvPhone in that order and builds the binding only when all four exist. The first missing id
 * stops the lookups and is reported by name in a NullPointerException. btnAuth and btnEdit are
 * typed as TextView, so callers treat them through TextView methods.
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

public final class ItemStaffListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 授权按钮
   */
  @NonNull
  public final TextView btnAuth;

  /**
   * 编辑按钮
   */
  @NonNull
  public final TextView btnEdit;

  /**
   * 姓名
   */
  @NonNull
  public final TextView tvName;

  /**
   * 电话
   */
  @NonNull
  public final TextView tvPhone;

  private ItemStaffListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAuth,
      @NonNull TextView btnEdit, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnEdit = btnEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching LayoutParams; adding it is a separate step
    // controlled by attachToParent, which must not be true with a null parent.
    View root = inflater.inflate(R.layout.item_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first miss: if btn_auth and btn_edit are found but tv_name is not, id is
    // R.id.tv_name at the break and tv_phone is never searched.
    missingId: {
      id = R.id.btn_auth;
      TextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires a LinearLayout root or throws
      // ClassCastException.
      return new ItemStaffListBinding((LinearLayout) rootView, btnAuth, btnEdit, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
