/*
 * Binds the activity_send_sms layout, rooted at a RelativeLayout, to final references for a send
 * button, an EditText, an image, a SwitchView and seven text views. inflate turns the layout into
 * views and hands the root to bind. bind looks up the eleven child ids one by one in a fixed
 * order. It either builds the binding or throws a NullPointerException naming the first missing
 * id. Because every view is resolved up front, code using the binding reads fields directly with
 * no further lookups or null checks.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.SwitchView;

import com.valbetec.dpdg.R;

public final class ActivitySendSmsBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSendsms;

  @NonNull
  public final EditText etSmscontent;

  @NonNull
  public final ImageView ivAdduser;

  /**
   * An instance of the ch.ielse SwitchView library class, not the platform Switch, so that
   * library's own methods apply for reading or setting its state.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvInputsizeTip;

  @NonNull
  public final TextView tvMenuTip;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvNicknames;

  @NonNull
  public final TextView tvSelTemplate;

  @NonNull
  public final TextView tvTotalTip;

  @NonNull
  public final TextView tvUsercount;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivitySendSmsBinding(@NonNull RelativeLayout rootView, @NonNull Button btSendsms,
      @NonNull EditText etSmscontent, @NonNull ImageView ivAdduser,
      @NonNull SwitchView switchView, @NonNull TextView tvInputsizeTip,
      @NonNull TextView tvMenuTip, @NonNull TextView tvMenuTitle, @NonNull TextView tvNicknames,
      @NonNull TextView tvSelTemplate, @NonNull TextView tvTotalTip,
      @NonNull TextView tvUsercount) {
    this.rootView = rootView;
    this.btSendsms = btSendsms;
    this.etSmscontent = etSmscontent;
    this.ivAdduser = ivAdduser;
    this.switchView = switchView;
    this.tvInputsizeTip = tvInputsizeTip;
    this.tvMenuTip = tvMenuTip;
    this.tvMenuTitle = tvMenuTitle;
    this.tvNicknames = tvNicknames;
    this.tvSelTemplate = tvSelTemplate;
    this.tvTotalTip = tvTotalTip;
    this.tvUsercount = tvUsercount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, which leaves the root
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent.
    // The add below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSmsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. With both
      // et_smscontent and tv_usercount absent, the message names et_smscontent and tv_usercount is
      // never tried.
      id = R.id.bt_sendsms;
      Button btSendsms = ViewBindings.findChildViewById(rootView, id);
      if (btSendsms == null) {
        break missingId;
      }

      id = R.id.et_smscontent;
      EditText etSmscontent = ViewBindings.findChildViewById(rootView, id);
      if (etSmscontent == null) {
        break missingId;
      }

      id = R.id.iv_adduser;
      ImageView ivAdduser = ViewBindings.findChildViewById(rootView, id);
      if (ivAdduser == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_inputsize_tip;
      TextView tvInputsizeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputsizeTip == null) {
        break missingId;
      }

      id = R.id.tv_menu_tip;
      TextView tvMenuTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTip == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_nicknames;
      TextView tvNicknames = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknames == null) {
        break missingId;
      }

      id = R.id.tv_sel_template;
      TextView tvSelTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelTemplate == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      TextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTip == null) {
        break missingId;
      }

      id = R.id.tv_usercount;
      TextView tvUsercount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsercount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast fails with
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySendSmsBinding((RelativeLayout) rootView, btSendsms, etSmscontent,
          ivAdduser, switchView, tvInputsizeTip, tvMenuTip, tvMenuTitle, tvNicknames,
          tvSelTemplate, tvTotalTip, tvUsercount);
    }
    // Resolves the last id tried into its resource name, so the error shows the entry name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
