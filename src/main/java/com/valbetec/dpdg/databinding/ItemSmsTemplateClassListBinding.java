/*
 * Binds the item_sms_template_class_list layout, a LinearLayout root containing one ImageView and
 * one TextView, to final fields. inflate creates the tree and passes it to bind, which finds
 * ivMore and then tvJieriname by id; the binding is built only if both are present, and otherwise
 * a NullPointerException names the first missing id.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ItemSmsTemplateClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 更多
   */
  @NonNull
  public final ImageView ivMore;

  /**
   * 节日名称
   */
  @NonNull
  public final TextView tvJieriname;

  /**
   * Reached only from bind after both lookups succeed, so neither field can be null.
   */
  private ItemSmsTemplateClassListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvJieriname) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvJieriname = tvJieriname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsTemplateClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsTemplateClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent-matched LayoutParams,
    // while the actual add depends on attachToParent; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_sms_template_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsTemplateClassListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each miss breaks out with id still set to the failed lookup; for example, a missing iv_more
    // leaves id as R.id.iv_more, and tv_jieriname is not searched.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_jieriname;
      TextView tvJieriname = ViewBindings.findChildViewById(rootView, id);
      if (tvJieriname == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ItemSmsTemplateClassListBinding((LinearLayout) rootView, ivMore, tvJieriname);
    }
    // getResourceName turns the id into a readable name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
