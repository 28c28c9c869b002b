/*
 * Binds a TextView and two Buttons from the activity_mini layout under a LinearLayout root. bind
 * looks up showText, speak and stop in that order and builds the binding only when all three are
 * found; otherwise it throws with the name of the first missing id.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivityMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showText;

  @NonNull
  public final Button speak;

  @NonNull
  public final Button stop;

  /**
   * Stores the references without checking them, relying on bind's null checks.
   */
  private ActivityMiniBinding(@NonNull LinearLayout rootView, @NonNull TextView showText,
      @NonNull Button speak, @NonNull Button stop) {
    this.rootView = rootView;
    this.showText = showText;
    this.speak = speak;
    this.stop = stop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root itself; attaching happens afterwards
    // through addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.showText;
      TextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.speak;
      Button speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      id = R.id.stop;
      // Last lookup; if speak was missing this line is never reached, so the error names speak
      // even when stop is absent too.
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      return new ActivityMiniBinding((LinearLayout) rootView, showText, speak, stop);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
