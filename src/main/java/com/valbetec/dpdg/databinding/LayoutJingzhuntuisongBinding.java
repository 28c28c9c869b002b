/*
 * Holds typed references into the layout_jingzhuntuisong layout: a RelativeLayout root with two
 * linear layouts, an image view and two text views. inflate creates the tree and delegates to
 * bind, which resolves the five child ids in declaration order and throws on the first one absent.
 * The root is reached only through rootView and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class LayoutJingzhuntuisongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view with id iv_close must be a TextView or a subclass.
   * Otherwise the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivLiveShanguangAdmin;

  @NonNull
  public final LinearLayout llTuisong;

  @NonNull
  public final LinearLayout llTuisongNull;

  @NonNull
  public final TextView tvLiveShanguangAdmin;

  private LayoutJingzhuntuisongBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivClose,
      @NonNull ImageView ivLiveShanguangAdmin, @NonNull LinearLayout llTuisong,
      @NonNull LinearLayout llTuisongNull, @NonNull TextView tvLiveShanguangAdmin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLiveShanguangAdmin = ivLiveShanguangAdmin;
    this.llTuisong = llTuisong;
    this.llTuisongNull = llTuisongNull;
    this.tvLiveShanguangAdmin = tvLiveShanguangAdmin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJingzhuntuisongBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached; the caller can add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJingzhuntuisongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jingzhuntuisong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJingzhuntuisongBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the first missing view. For
    // example, if ll_tuisong is absent, the two later ids are never tried.
    missingId: {
      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_live_shanguang_admin;
      ImageView ivLiveShanguangAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveShanguangAdmin == null) {
        break missingId;
      }

      id = R.id.ll_tuisong;
      LinearLayout llTuisong = ViewBindings.findChildViewById(rootView, id);
      if (llTuisong == null) {
        break missingId;
      }

      id = R.id.ll_tuisong_null;
      LinearLayout llTuisongNull = ViewBindings.findChildViewById(rootView, id);
      if (llTuisongNull == null) {
        break missingId;
      }

      id = R.id.tv_live_shanguang_admin;
      TextView tvLiveShanguangAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveShanguangAdmin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found; any other root
      // type throws ClassCastException.
      return new LayoutJingzhuntuisongBinding((RelativeLayout) rootView, ivClose,
          ivLiveShanguangAdmin, llTuisong, llTuisongNull, tvLiveShanguangAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
