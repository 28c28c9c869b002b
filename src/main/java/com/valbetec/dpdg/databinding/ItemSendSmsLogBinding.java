/*
 * Binds the item_send_sms_log layout, a LinearLayout root with one inner LinearLayout and eight
 * TextViews. Both inflate overloads produce a root view and hand it to bind, which resolves the
 * nine children by id one after another and builds the binding from them. The root itself is not
 * looked up; it is cast and stored, and getRoot returns it. If any child is missing, bind stops at
 * it and throws a NullPointerException naming its resource, so no binding is made with absent
 * views.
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

public final class ItemSendSmsLogBinding implements ViewBinding {
  /**
   * The root of the inflated item, kept private and exposed through getRoot. Unlike several
   * sibling bindings, no public field aliases it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendtype;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvSendcontent;

  @NonNull
  public final TextView tvSendcoupon;

  @NonNull
  public final TextView tvSendnum;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvSendtype;

  @NonNull
  public final TextView tvSendvipnum;

  private ItemSendSmsLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendtype, @NonNull TextView tvButton, @NonNull TextView tvMember,
      @NonNull TextView tvSendcontent, @NonNull TextView tvSendcoupon, @NonNull TextView tvSendnum,
      @NonNull TextView tvSendtime, @NonNull TextView tvSendtype, @NonNull TextView tvSendvipnum) {
    this.rootView = rootView;
    this.llSendtype = llSendtype;
    this.tvButton = tvButton;
    this.tvMember = tvMember;
    this.tvSendcontent = tvSendcontent;
    this.tvSendcoupon = tvSendcoupon;
    this.tvSendnum = tvSendnum;
    this.tvSendtime = tvSendtime;
    this.tvSendtype = tvSendtype;
    this.tvSendvipnum = tvSendvipnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendSmsLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, yielding a detached root with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendSmsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout params. The explicit addView below
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_send_sms_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendSmsLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Nine lookups follow in field order, and only the first missing id is reported. For
      // example, with tv_member and tv_sendtime both absent, the message names tv_member.
      id = R.id.ll_sendtype;
      LinearLayout llSendtype = ViewBindings.findChildViewById(rootView, id);
      if (llSendtype == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_sendcontent;
      TextView tvSendcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendcontent == null) {
        break missingId;
      }

      id = R.id.tv_sendcoupon;
      TextView tvSendcoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSendcoupon == null) {
        break missingId;
      }

      id = R.id.tv_sendnum;
      TextView tvSendnum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendnum == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_sendtype;
      TextView tvSendtype = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtype == null) {
        break missingId;
      }

      id = R.id.tv_sendvipnum;
      TextView tvSendvipnum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendvipnum == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups pass. A root of another type
      // therefore throws ClassCastException instead of the missing-view error.
      return new ItemSendSmsLogBinding((LinearLayout) rootView, llSendtype, tvButton, tvMember,
          tvSendcontent, tvSendcoupon, tvSendnum, tvSendtime, tvSendtype, tvSendvipnum);
    }
    // id is the id whose lookup returned null. getResourceName gives its full package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
