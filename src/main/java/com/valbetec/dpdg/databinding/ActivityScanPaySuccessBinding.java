/*
 * Binds the activity_scan_pay_success layout to final, typed references to its root LinearLayout
 * and eighteen child views. Either inflate overload builds the view tree from that layout and
 * hands the root to bind. bind looks up each child id in a fixed order and calls the private
 * constructor only when every lookup has succeeded. A missing child ends binding with a
 * NullPointerException that names the first absent id, so a caller never receives a partly filled
 * binding.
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
import com.valbetec.dpdg.widget.CircleImageView;

public final class ActivityScanPaySuccessBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the view it is given to
   * LinearLayout before it reaches here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerQrcode;

  @NonNull
  public final Button btShoukuan;

  /**
   * Typed as the project's own CircleImageView, so a view of any other class under im_headImage
   * fails with a ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView imHeadImage;

  @NonNull
  public final LinearLayout llAnswerQrcode;

  @NonNull
  public final LinearLayout llCzk;

  @NonNull
  public final LinearLayout llHd;

  @NonNull
  public final LinearLayout llHyzk;

  @NonNull
  public final LinearLayout llInter;

  @NonNull
  public final LinearLayout llKaquan;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final TextView tvCzk;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvHyzk;

  @NonNull
  public final TextView tvInter;

  @NonNull
  public final TextView tvKaquan;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPaymoney;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityScanPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerQrcode, @NonNull Button btShoukuan,
      @NonNull CircleImageView imHeadImage, @NonNull LinearLayout llAnswerQrcode,
      @NonNull LinearLayout llCzk, @NonNull LinearLayout llHd, @NonNull LinearLayout llHyzk,
      @NonNull LinearLayout llInter, @NonNull LinearLayout llKaquan,
      @NonNull LinearLayout llUserinfo, @NonNull TextView tvCzk, @NonNull TextView tvHd,
      @NonNull TextView tvHyzk, @NonNull TextView tvInter, @NonNull TextView tvKaquan,
      @NonNull TextView tvMoney, @NonNull TextView tvNickname, @NonNull TextView tvPaymoney) {
    this.rootView = rootView;
    this.answerQrcode = answerQrcode;
    this.btShoukuan = btShoukuan;
    this.imHeadImage = imHeadImage;
    this.llAnswerQrcode = llAnswerQrcode;
    this.llCzk = llCzk;
    this.llHd = llHd;
    this.llHyzk = llHyzk;
    this.llInter = llInter;
    this.llKaquan = llKaquan;
    this.llUserinfo = llUserinfo;
    this.tvCzk = tvCzk;
    this.tvHd = tvHd;
    this.tvHyzk = tvHyzk;
    this.tvInter = tvInter;
    this.tvKaquan = tvKaquan;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvPaymoney = tvPaymoney;
  }

  /**
   * Returns the view that bind was given, typed as LinearLayout rather than View so callers can
   * use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityScanPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_scan_pay_success, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityScanPaySuccessBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still holds the one that
      // failed. For example, if only ll_czk is absent, the first four lookups succeed and id is
      // R.id.ll_czk when the block exits.
      id = R.id.answer_qrcode;
      ImageView answerQrcode = ViewBindings.findChildViewById(rootView, id);
      if (answerQrcode == null) {
        break missingId;
      }

      id = R.id.bt_shoukuan;
      Button btShoukuan = ViewBindings.findChildViewById(rootView, id);
      if (btShoukuan == null) {
        break missingId;
      }

      id = R.id.im_headImage;
      CircleImageView imHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (imHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_answer_qrcode;
      LinearLayout llAnswerQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerQrcode == null) {
        break missingId;
      }

      id = R.id.ll_czk;
      LinearLayout llCzk = ViewBindings.findChildViewById(rootView, id);
      if (llCzk == null) {
        break missingId;
      }

      id = R.id.ll_hd;
      LinearLayout llHd = ViewBindings.findChildViewById(rootView, id);
      if (llHd == null) {
        break missingId;
      }

      id = R.id.ll_hyzk;
      LinearLayout llHyzk = ViewBindings.findChildViewById(rootView, id);
      if (llHyzk == null) {
        break missingId;
      }

      id = R.id.ll_inter;
      LinearLayout llInter = ViewBindings.findChildViewById(rootView, id);
      if (llInter == null) {
        break missingId;
      }

      id = R.id.ll_kaquan;
      LinearLayout llKaquan = ViewBindings.findChildViewById(rootView, id);
      if (llKaquan == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_czk;
      TextView tvCzk = ViewBindings.findChildViewById(rootView, id);
      if (tvCzk == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_hyzk;
      TextView tvHyzk = ViewBindings.findChildViewById(rootView, id);
      if (tvHyzk == null) {
        break missingId;
      }

      id = R.id.tv_inter;
      TextView tvInter = ViewBindings.findChildViewById(rootView, id);
      if (tvInter == null) {
        break missingId;
      }

      id = R.id.tv_kaquan;
      TextView tvKaquan = ViewBindings.findChildViewById(rootView, id);
      if (tvKaquan == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_paymoney;
      TextView tvPaymoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymoney == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityScanPaySuccessBinding((LinearLayout) rootView, answerQrcode, btShoukuan,
          imHeadImage, llAnswerQrcode, llCzk, llHd, llHyzk, llInter, llKaquan, llUserinfo, tvCzk,
          tvHd, tvHyzk, tvInter, tvKaquan, tvMoney, tvNickname, tvPaymoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
