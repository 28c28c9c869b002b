/*
 * Binds the item_sms_template_list layout, whose root is a FrameLayout holding a CheckBox and a
 * TextView, to final fields. inflate builds the tree and delegates to bind, which looks up cbCheck
 * then tvSmsmcon and returns a binding only if both are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ItemSmsTemplateListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 选择框
   */
  @NonNull
  public final CheckBox cbCheck;

  /**
   * 短信模板内容
   */
  @NonNull
  public final TextView tvSmsmcon;

  /**
   * Called only by bind after both children are found, so both fields are non-null.
   */
  private ItemSmsTemplateListBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvSmsmcon) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvSmsmcon = tvSmsmcon;
  }

  /**
   * Returns FrameLayout rather than plain View so callers can use the root as its real type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's LayoutParams; whether to add it
    // is decided next by attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_sms_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsTemplateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the lookup in progress; if cb_check is absent the break leaves id as R.id.cb_check
    // and tv_smsmcon is never looked up.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_smsmcon;
      TextView tvSmsmcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsmcon == null) {
        break missingId;
      }

      // Unlike the other item bindings this root is cast to FrameLayout; a root of any other type
      // throws ClassCastException.
      return new ItemSmsTemplateListBinding((FrameLayout) rootView, cbCheck, tvSmsmcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
