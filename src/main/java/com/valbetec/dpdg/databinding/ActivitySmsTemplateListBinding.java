/*
 * Binds the activity_sms_template_list layout: a LinearLayout root and one RecyclerView under
 * rv_template_recycler. inflate produces the tree and calls bind, which returns an instance only
 * if that child is found and otherwise throws with the id's resource name.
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

public final class ActivitySmsTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the same id name as in ActivitySmsTemplateClassBinding; the search is confined to
   * this layout's rootView.
   */
  @NonNull
  public final RecyclerView rvTemplateRecycler;

  private ActivitySmsTemplateListBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySmsTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_sms_template_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsTemplateListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.rv_template_recycler;
      RecyclerView rvTemplateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateRecycler == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ActivitySmsTemplateListBinding((LinearLayout) rootView, rvTemplateRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
