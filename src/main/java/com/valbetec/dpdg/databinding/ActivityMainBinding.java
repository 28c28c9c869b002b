/*
 * Wraps the activity_main layout, whose root is an ASRelativeLayout, exposing its fragment
 * container and a nested binding for the included layout. inflate builds the hierarchy and bind
 * resolves both children in order, throwing with the name of the first id it cannot find.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

import me.dreamheart.autoscalinglayout.ASRelativeLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ASRelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding rather than a raw view, built by bind from the view carrying the
   * include_layout id.
   */
  @NonNull
  public final ToolbarBottomMenuBinding includeLayout;

  private ActivityMainBinding(@NonNull ASRelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ToolbarBottomMenuBinding includeLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includeLayout = includeLayout;
  }

  @Override
  @NonNull
  public ASRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which must be the ASRelativeLayout that bind
    // casts to.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_layout;
      // Looked up as a plain View because it is handed straight to ToolbarBottomMenuBinding.bind
      // and not stored itself.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Runs only after the included view is found; anything ToolbarBottomMenuBinding.bind throws
      // is not caught here and reaches the caller.
      ToolbarBottomMenuBinding binding_includeLayout = ToolbarBottomMenuBinding.bind(includeLayout);

      return new ActivityMainBinding((ASRelativeLayout) rootView, fragmentContainer,
          binding_includeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
