/*
 * Holds typed references to the views of the activity_login layout, so callers reach each widget
 * through a field instead of looking it up by id. Either inflate overload builds the hierarchy and
 * passes its root to bind, and bind is the only caller of the private constructor. bind resolves
 * twenty-four ids in a fixed order and throws on the first absent one, so any binding it returns
 * has every field set. The root must itself be a RelativeLayout, since bind casts it to that type.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

/**
 * All state is final and assigned once in the constructor, so a binding never changes which views
 * it points to.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it with the narrower RelativeLayout type so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set only by the constructor, which runs after bind has confirmed the
   * matching view exists, so none of them is null.
   */
  @NonNull
  public final LinearLayout btnBushiyong;

  @NonNull
  public final LinearLayout btnTongyi;

  @NonNull
  public final TextView html;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final TextView imageView3;

  @NonNull
  public final LinearLayout llForget;

  @NonNull
  public final TextView llFuwuxieyi;

  @NonNull
  public final LinearLayout llReg;

  @NonNull
  public final TextView llYinsizc;

  @NonNull
  public final ListView loginList;

  @NonNull
  public final Button loginOK;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final TextView loginPwdShowOrHide;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlYinsizc;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvTelphone;

  /**
   * Private and unchecked: it relies on bind's null checks, and since many parameters share a
   * type, the argument order in bind must match this list or views land in the wrong fields
   * without a compile error.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBushiyong,
      @NonNull LinearLayout btnTongyi, @NonNull TextView html, @NonNull ImageView imageView1,
      @NonNull TextView imageView2, @NonNull TextView imageView3, @NonNull LinearLayout llForget,
      @NonNull TextView llFuwuxieyi, @NonNull LinearLayout llReg, @NonNull TextView llYinsizc,
      @NonNull ListView loginList, @NonNull Button loginOK, @NonNull EditText loginPhone,
      @NonNull EditText loginPwd, @NonNull TextView loginPwdShowOrHide,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout rlYinsizc, @NonNull TextView textView25, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView tvForget, @NonNull TextView tvReg,
      @NonNull TextView tvTelphone) {
    this.rootView = rootView;
    this.btnBushiyong = btnBushiyong;
    this.btnTongyi = btnTongyi;
    this.html = html;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.llForget = llForget;
    this.llFuwuxieyi = llFuwuxieyi;
    this.llReg = llReg;
    this.llYinsizc = llYinsizc;
    this.loginList = loginList;
    this.loginOK = loginOK;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginPwdShowOrHide = loginPwdShowOrHide;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.rlYinsizc = rlYinsizc;
    this.textView25 = textView25;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvForget = tvForget;
    this.tvReg = tvReg;
    this.tvTelphone = tvTelphone;
  }

  /**
   * Returns the same root object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a container and is attached nowhere;
   * the caller places it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind
    // needs; parent, if given, only supplies layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a hierarchy inflated elsewhere too; a missing id ends in NullPointerException naming
   * it, and a root that is not a RelativeLayout ends in ClassCastException at the constructor
   * call.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in field order and the first gap wins: with btn_bushiyong present and
      // btn_tongyi absent, the block breaks at btn_tongyi and the message names that id even if
      // later views are missing too.
      id = R.id.btn_bushiyong;
      // The result type is inferred from the local's declared type, so a view with this id but of
      // another class fails here with ClassCastException rather than at first use.
      LinearLayout btnBushiyong = ViewBindings.findChildViewById(rootView, id);
      if (btnBushiyong == null) {
        break missingId;
      }

      id = R.id.btn_tongyi;
      LinearLayout btnTongyi = ViewBindings.findChildViewById(rootView, id);
      if (btnTongyi == null) {
        break missingId;
      }

      id = R.id.html;
      TextView html = ViewBindings.findChildViewById(rootView, id);
      if (html == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      TextView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      TextView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ll_forget;
      LinearLayout llForget = ViewBindings.findChildViewById(rootView, id);
      if (llForget == null) {
        break missingId;
      }

      id = R.id.ll_fuwuxieyi;
      TextView llFuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (llFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.ll_reg;
      LinearLayout llReg = ViewBindings.findChildViewById(rootView, id);
      if (llReg == null) {
        break missingId;
      }

      id = R.id.ll_yinsizc;
      TextView llYinsizc = ViewBindings.findChildViewById(rootView, id);
      if (llYinsizc == null) {
        break missingId;
      }

      id = R.id.login_list;
      ListView loginList = ViewBindings.findChildViewById(rootView, id);
      if (loginList == null) {
        break missingId;
      }

      id = R.id.login_OK;
      Button loginOK = ViewBindings.findChildViewById(rootView, id);
      if (loginOK == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      EditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_pwd_show_or_hide;
      TextView loginPwdShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdShowOrHide == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_yinsizc;
      RelativeLayout rlYinsizc = ViewBindings.findChildViewById(rootView, id);
      if (rlYinsizc == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_reg;
      TextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tv_telphone;
      TextView tvTelphone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelphone == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null views.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnBushiyong, btnTongyi, html,
          imageView1, imageView2, imageView3, llForget, llFuwuxieyi, llReg, llYinsizc, loginList,
          loginOK, loginPhone, loginPwd, loginPwdShowOrHide, relativeLayout1, relativeLayout2,
          rlYinsizc, textView25, textView3, textView5, tvForget, tvReg, tvTelphone);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
