/*
 * Fills DialogAliveConfirm.Builder's five annotated view fields from a given root view. Each one
 * is looked up by id as a required view and cast to the field's widget class, with no click
 * handling. unbind nulls those fields and clears its own target, so it can succeed only once.
 */
package com.valbetec.dpdg.ui.activity.Live;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class DialogAliveConfirm$Builder_ViewBinding implements Unbinder {
  private DialogAliveConfirm.Builder target;

  /**
   * source must contain all five ids, or the lookup throws IllegalStateException naming the
   * missing field.
   */
  public DialogAliveConfirm$Builder_ViewBinding(DialogAliveConfirm.Builder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogAliveConfirm.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.layout = null;
  }
}
