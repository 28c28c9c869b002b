/*
 * Binds the layout_livecamera_set layout, whose RelativeLayout root holds six TextView children
 * named as buttons and is exposed again as rLayoutPop. The inflate overloads build the tree and
 * hand it to bind. bind checks the six ids in a fixed order, then takes the root as rLayoutPop and
 * builds the holder. A missing child stops the sequence and raises an exception naming that id.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class LayoutLivecameraSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDuijiao;

  @NonNull
  public final TextView btnFanzhuan;

  @NonNull
  public final TextView btnJingxiang;

  @NonNull
  public final TextView btnJingyin;

  @NonNull
  public final TextView btnMeiyan;

  @NonNull
  public final TextView btnShanguangdeng;

  /**
   * Refers to the root view, the same object getRoot returns, not to a child.
   */
  @NonNull
  public final RelativeLayout rLayoutPop;

  private LayoutLivecameraSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDuijiao, @NonNull TextView btnFanzhuan, @NonNull TextView btnJingxiang,
      @NonNull TextView btnJingyin, @NonNull TextView btnMeiyan,
      @NonNull TextView btnShanguangdeng, @NonNull RelativeLayout rLayoutPop) {
    this.rootView = rootView;
    this.btnDuijiao = btnDuijiao;
    this.btnFanzhuan = btnFanzhuan;
    this.btnJingxiang = btnJingxiang;
    this.btnJingyin = btnJingyin;
    this.btnMeiyan = btnMeiyan;
    this.btnShanguangdeng = btnShanguangdeng;
    this.rLayoutPop = rLayoutPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivecameraSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivecameraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. With
    // false, the view is returned unattached even if a parent is given.
    View root = inflater.inflate(R.layout.layout_livecamera_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivecameraSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from btn_duijiao through btn_shanguangdeng. For example, with btn_jingyin
      // absent, id is left at R.id.btn_jingyin and btn_meiyan and btn_shanguangdeng are never
      // looked up.
      id = R.id.btn_duijiao;
      TextView btnDuijiao = ViewBindings.findChildViewById(rootView, id);
      if (btnDuijiao == null) {
        break missingId;
      }

      id = R.id.btn_fanzhuan;
      TextView btnFanzhuan = ViewBindings.findChildViewById(rootView, id);
      if (btnFanzhuan == null) {
        break missingId;
      }

      id = R.id.btn_jingxiang;
      TextView btnJingxiang = ViewBindings.findChildViewById(rootView, id);
      if (btnJingxiang == null) {
        break missingId;
      }

      id = R.id.btn_jingyin;
      TextView btnJingyin = ViewBindings.findChildViewById(rootView, id);
      if (btnJingyin == null) {
        break missingId;
      }

      id = R.id.btn_meiyan;
      TextView btnMeiyan = ViewBindings.findChildViewById(rootView, id);
      if (btnMeiyan == null) {
        break missingId;
      }

      id = R.id.btn_shanguangdeng;
      TextView btnShanguangdeng = ViewBindings.findChildViewById(rootView, id);
      if (btnShanguangdeng == null) {
        break missingId;
      }

      // This cast follows all six lookups, so a root that is not a RelativeLayout is reported with
      // ClassCastException only when every child was found.
      RelativeLayout rLayoutPop = (RelativeLayout) rootView;

      return new LayoutLivecameraSetBinding((RelativeLayout) rootView, btnDuijiao, btnFanzhuan,
          btnJingxiang, btnJingyin, btnMeiyan, btnShanguangdeng, rLayoutPop);
    }
    // Reached only via a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
