/*
 * Wraps the item_sms_recharge_log layout, a LinearLayout root with two TextViews, in a binding
 * whose fields are filled once by bind. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming the first id it cannot find under the root.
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

public final class ItemSmsRechargeLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 日期时间
   */
  @NonNull
  public final TextView tvDatetime;

  /**
   * 短信条数
   */
  @NonNull
  public final TextView tvSmscount;

  private ItemSmsRechargeLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDatetime,
      @NonNull TextView tvSmscount) {
    this.rootView = rootView;
    this.tvDatetime = tvDatetime;
    this.tvSmscount = tvSmscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsRechargeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned root is detached and has no parent-derived
    // LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsRechargeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that adding the root stays under the attachToParent
    // flag; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sms_recharge_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsRechargeLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_datetime is found but tv_smscount is not, id is R.id.tv_smscount when the break runs,
    // so the exception message names tv_smscount.
    missingId: {
      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_smscount;
      TextView tvSmscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmscount == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new ItemSmsRechargeLogBinding((LinearLayout) rootView, tvDatetime, tvSmscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
