/*
 * Gives typed access to the views of the activity_modify_pwd layout. inflate builds the view tree
 * and passes its root to bind, which looks up the submit Button and three EditText fields by id.
 * bind then either returns a binding holding all four or throws, naming the first one it could not
 * find.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etNewpwd;

  @NonNull
  public final EditText etNewpwd1;

  @NonNull
  public final EditText etOldpwd;

  /**
   * Private, so instances come only from bind after each view has been found, which is why every
   * field can be final and non-null.
   */
  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etNewpwd, @NonNull EditText etNewpwd1, @NonNull EditText etOldpwd) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etNewpwd = etNewpwd;
    this.etNewpwd1 = etNewpwd1;
    this.etOldpwd = etOldpwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned View is the layout's own root rather than the
    // parent. The parent is still passed so the root gets LayoutParams from it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_newpwd;
      EditText etNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewpwd == null) {
        break missingId;
      }

      id = R.id.et_newpwd1;
      EditText etNewpwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etNewpwd1 == null) {
        break missingId;
      }

      id = R.id.et_oldpwd;
      EditText etOldpwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldpwd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, btSubmit, etNewpwd, etNewpwd1,
          etOldpwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
