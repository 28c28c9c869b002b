/*
 * Binds the activity_splash layout: a ConstraintLayout root plus eight public views. Seven of them
 * (two LinearLayouts, three TextViews, an ImageView and a RelativeLayout) are looked up by id, and
 * cc is the root itself. inflate builds the tree and hands its root to bind, which checks the ids
 * in a fixed order and throws on the first one missing. Otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBushiyong;

  @NonNull
  public final LinearLayout btnTongyi;

  /**
   * cc is the same object as rootView, so it always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final TextView html;

  @NonNull
  public final ImageView imageView;

  /**
   * llFuwuxieyi and llYinsizc are TextViews and rlYinsizc is a RelativeLayout; the prefixes do not
   * follow the types.
   */
  @NonNull
  public final TextView llFuwuxieyi;

  @NonNull
  public final TextView llYinsizc;

  @NonNull
  public final RelativeLayout rlYinsizc;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBushiyong, @NonNull LinearLayout btnTongyi,
      @NonNull ConstraintLayout cc, @NonNull TextView html, @NonNull ImageView imageView,
      @NonNull TextView llFuwuxieyi, @NonNull TextView llYinsizc,
      @NonNull RelativeLayout rlYinsizc) {
    this.rootView = rootView;
    this.btnBushiyong = btnBushiyong;
    this.btnTongyi = btnTongyi;
    this.cc = cc;
    this.html = html;
    this.imageView = imageView;
    this.llFuwuxieyi = llFuwuxieyi;
    this.llYinsizc = llYinsizc;
    this.rlYinsizc = rlYinsizc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the inflated root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in field order; the first null breaks out with id still naming that view.
      id = R.id.btn_bushiyong;
      LinearLayout btnBushiyong = ViewBindings.findChildViewById(rootView, id);
      if (btnBushiyong == null) {
        break missingId;
      }

      id = R.id.btn_tongyi;
      LinearLayout btnTongyi = ViewBindings.findChildViewById(rootView, id);
      if (btnTongyi == null) {
        break missingId;
      }

      // cc is taken by cast, not lookup, because findChildViewById searches only below rootView.
      // The cast comes between lookups, so a non-ConstraintLayout root throws ClassCastException
      // before html is checked.
      ConstraintLayout cc = (ConstraintLayout) rootView;

      id = R.id.html;
      TextView html = ViewBindings.findChildViewById(rootView, id);
      if (html == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_fuwuxieyi;
      TextView llFuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (llFuwuxieyi == null) {
        break missingId;
      }

      // Example: if everything up to ll_fuwuxieyi is found but ll_yinsizc is not, id holds
      // R.id.ll_yinsizc at the break, and rl_yinsizc is never searched.
      id = R.id.ll_yinsizc;
      TextView llYinsizc = ViewBindings.findChildViewById(rootView, id);
      if (llYinsizc == null) {
        break missingId;
      }

      id = R.id.rl_yinsizc;
      RelativeLayout rlYinsizc = ViewBindings.findChildViewById(rootView, id);
      if (rlYinsizc == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, btnBushiyong, btnTongyi, cc,
          html, imageView, llFuwuxieyi, llYinsizc, rlYinsizc);
    }
    // getResourceName turns the failing id into its package-qualified entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
