/*
 * Binds the activity_sms_template_class layout: a LinearLayout root and the single RecyclerView
 * found under rv_template_recycler. inflate builds the tree and defers to bind, which returns a
 * binding only when that child exists and otherwise throws with the id's resource name.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivitySmsTemplateClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rv_template_recycler id is also bound by ActivitySmsTemplateListBinding; each lookup
   * searches only below its own rootView, so the two bindings resolve views in their own trees.
   */
  @NonNull
  public final RecyclerView rvTemplateRecycler;

  private ActivitySmsTemplateClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTemplateRecycler) {
    this.rootView = rootView;
    this.rvTemplateRecycler = rvTemplateRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsTemplateClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsTemplateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root, which bind casts; parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_sms_template_class, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsTemplateClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.rv_template_recycler;
      RecyclerView rvTemplateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // succeeded.
      return new ActivitySmsTemplateClassBinding((LinearLayout) rootView, rvTemplateRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
