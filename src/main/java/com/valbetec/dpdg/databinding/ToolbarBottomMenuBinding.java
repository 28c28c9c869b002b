/*
 * Finds fourteen views by id under a given root and keeps them in final fields: seven RadioButtons
 * and seven RelativeLayouts, one of each for the names case, crm, discover, home, my, pubish and
 * workerreport. The constructor is private, so bind is the only way to get an instance. bind looks
 * up every id, then either returns a binding with all fields set or throws, so a returned binding
 * never holds a null view. getRoot gives back the root passed to bind, cast to LinearLayout.
 */
package com.valbetec.dpdg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

/**
 * Binding for R.layout.toolbar_bottom_menu, the bottom tab bar that activity_main includes as
 * include_layout: a LinearLayout root with one RelativeLayout per tab, each holding its
 * RadioButton.
 */
public final class ToolbarBottomMenuBinding implements ViewBinding {
  /**
   * The root passed to bind; it is kept private and exposed through getRoot, while the fourteen
   * child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RadioButton rdbCase;
  @NonNull
  public final RadioButton rdbCrm;
  @NonNull
  public final RadioButton rdbDiscover;
  @NonNull
  public final RadioButton rdbHome;
  @NonNull
  public final RadioButton rdbMy;
  @NonNull
  public final RadioButton rdbPubish;
  @NonNull
  public final RadioButton rdbWorkerreport;
  @NonNull
  public final RelativeLayout rlCase;
  @NonNull
  public final RelativeLayout rlCrm;
  @NonNull
  public final RelativeLayout rlDiscover;
  @NonNull
  public final RelativeLayout rlHome;
  @NonNull
  public final RelativeLayout rlMy;
  @NonNull
  public final RelativeLayout rlPubish;
  @NonNull
  public final RelativeLayout rlWorkerreport;
  private ToolbarBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rdbCase,
      @NonNull RadioButton rdbCrm,
      @NonNull RadioButton rdbDiscover,
      @NonNull RadioButton rdbHome,
      @NonNull RadioButton rdbMy,
      @NonNull RadioButton rdbPubish,
      @NonNull RadioButton rdbWorkerreport,
      @NonNull RelativeLayout rlCase,
      @NonNull RelativeLayout rlCrm,
      @NonNull RelativeLayout rlDiscover,
      @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlMy,
      @NonNull RelativeLayout rlPubish,
      @NonNull RelativeLayout rlWorkerreport) {
    this.rootView = rootView;
    this.rdbCase = rdbCase;
    this.rdbCrm = rdbCrm;
    this.rdbDiscover = rdbDiscover;
    this.rdbHome = rdbHome;
    this.rdbMy = rdbMy;
    this.rdbPubish = rdbPubish;
    this.rdbWorkerreport = rdbWorkerreport;
    this.rlCase = rlCase;
    this.rlCrm = rlCrm;
    this.rlDiscover = rlDiscover;
    this.rlHome = rlHome;
    this.rlMy = rlMy;
    this.rlPubish = rlPubish;
    this.rlWorkerreport = rlWorkerreport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBottomMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the exception below, skipping the remaining
    // lookups and the return.
    missingId: {
      id = R.id.rdb_case;
      // ViewBindings.findChildViewById searches the views inside rootView but not rootView itself,
      // and returns null when rootView is not a ViewGroup; with such a root this first lookup
      // fails, and the method throws for rdb_case.
      RadioButton rdbCase = ViewBindings.findChildViewById(rootView, id);
      if (rdbCase == null) {
        break missingId;
      }

      id = R.id.rdb_crm;
      RadioButton rdbCrm = ViewBindings.findChildViewById(rootView, id);
      if (rdbCrm == null) {
        break missingId;
      }

      id = R.id.rdb_discover;
      RadioButton rdbDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rdbDiscover == null) {
        break missingId;
      }

      id = R.id.rdb_home;
      RadioButton rdbHome = ViewBindings.findChildViewById(rootView, id);
      if (rdbHome == null) {
        break missingId;
      }

      id = R.id.rdb_my;
      RadioButton rdbMy = ViewBindings.findChildViewById(rootView, id);
      if (rdbMy == null) {
        break missingId;
      }

      id = R.id.rdb_pubish;
      RadioButton rdbPubish = ViewBindings.findChildViewById(rootView, id);
      if (rdbPubish == null) {
        break missingId;
      }

      id = R.id.rdb_workerreport;
      RadioButton rdbWorkerreport = ViewBindings.findChildViewById(rootView, id);
      if (rdbWorkerreport == null) {
        break missingId;
      }

      id = R.id.rl_case;
      RelativeLayout rlCase = ViewBindings.findChildViewById(rootView, id);
      if (rlCase == null) {
        break missingId;
      }

      id = R.id.rl_crm;
      RelativeLayout rlCrm = ViewBindings.findChildViewById(rootView, id);
      if (rlCrm == null) {
        break missingId;
      }

      id = R.id.rl_discover;
      RelativeLayout rlDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscover == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = ViewBindings.findChildViewById(rootView, id);
      if (rlMy == null) {
        break missingId;
      }

      id = R.id.rl_pubish;
      RelativeLayout rlPubish = ViewBindings.findChildViewById(rootView, id);
      if (rlPubish == null) {
        break missingId;
      }

      id = R.id.rl_workerreport;
      RelativeLayout rlWorkerreport = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkerreport == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type passes every lookup
      // and then fails here with a ClassCastException.
      return new ToolbarBottomMenuBinding((LinearLayout) rootView, rdbCase, rdbCrm, rdbDiscover,
          rdbHome, rdbMy, rdbPubish, rdbWorkerreport, rlCase, rlCrm, rlDiscover, rlHome, rlMy,
          rlPubish, rlWorkerreport);
    }
    // getResourceName turns the id into its full name in the form package:id/entry, so a missing
    // rl_home yields a name ending in :id/rl_home, which shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its callers never receive a binding with some
    // views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
