/*
 * Binds a MainActivity's views to its fields and sends clicks from seven RelativeLayout rows to
 * the activity's onViewClicked. The two-argument constructor looks up each id under the given root
 * view and fails at once, through Utils, if a required view is missing or has the wrong type. It
 * keeps each clickable view in a field of this class so that unbind can later remove its listener.
 * The one-argument constructor uses the window's decor view as the root. unbind clears the
 * target's fields and all seven listeners.
 */
package com.valbetec.dpdg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind.
   */
  private MainActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view; the six click-view fields
   * below serve the same purpose.
   */
  private View rlHomeClickView;

  private View rlPubishClickView;

  private View rlDiscoverClickView;

  private View rlMyClickView;

  private View rlCaseClickView;

  private View rlCrmClickView;

  private View rlWorkerreportClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the single root, so every id in the activity's window can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a listener: the view is found once,
    // cast for the field, saved for unbind, and then given its listener.
    View view;
    target.rdbHome = Utils.findRequiredViewAsType(source, R.id.rdb_home, "field 'rdbHome'", RadioButton.class);
    target.rdbPubish = Utils.findRequiredViewAsType(source, R.id.rdb_pubish, "field 'rdbPubish'", RadioButton.class);
    target.rdbDiscover = Utils.findRequiredViewAsType(source, R.id.rdb_discover, "field 'rdbDiscover'", RadioButton.class);
    target.rdbMy = Utils.findRequiredViewAsType(source, R.id.rdb_my, "field 'rdbMy'", RadioButton.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that needed it.
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onViewClicked'");
    target.rlHome = Utils.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    rlHomeClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick. All seven
    // rows pass their View to the same onViewClicked, so that method must tell the rows apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pubish, "field 'rlPubish' and method 'onViewClicked'");
    target.rlPubish = Utils.castView(view, R.id.rl_pubish, "field 'rlPubish'", RelativeLayout.class);
    rlPubishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discover, "field 'rlDiscover' and method 'onViewClicked'");
    target.rlDiscover = Utils.castView(view, R.id.rl_discover, "field 'rlDiscover'", RelativeLayout.class);
    rlDiscoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my, "field 'rlMy' and method 'onViewClicked'");
    target.rlMy = Utils.castView(view, R.id.rl_my, "field 'rlMy'", RelativeLayout.class);
    rlMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom menu field is bound from the include_layout id, so the root of that included
    // layout must be a LinearLayout.
    target.llMainBottomMenu = Utils.findRequiredViewAsType(source, R.id.include_layout, "field 'llMainBottomMenu'", LinearLayout.class);
    target.rdbCase = Utils.findRequiredViewAsType(source, R.id.rdb_case, "field 'rdbCase'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_case, "field 'rlCase' and method 'onViewClicked'");
    target.rlCase = Utils.castView(view, R.id.rl_case, "field 'rlCase'", RelativeLayout.class);
    rlCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rdbCrm = Utils.findRequiredViewAsType(source, R.id.rdb_crm, "field 'rdbCrm'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_crm, "field 'rlCrm' and method 'onViewClicked'");
    target.rlCrm = Utils.castView(view, R.id.rl_crm, "field 'rlCrm'", RelativeLayout.class);
    rlCrmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rdbWorkerreport = Utils.findRequiredViewAsType(source, R.id.rdb_workerreport, "field 'rdbWorkerreport'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_workerreport, "field 'rlWorkerreport' and method 'onViewClicked'");
    target.rlWorkerreport = Utils.castView(view, R.id.rl_workerreport, "field 'rlWorkerreport'", RelativeLayout.class);
    rlWorkerreportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind. Because target is cleared on the next line, this check
    // throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the activity's references to its views once it is torn down.
    target.rdbHome = null;
    target.rdbPubish = null;
    target.rdbDiscover = null;
    target.rdbMy = null;
    target.fragmentContainer = null;
    target.rlHome = null;
    target.rlPubish = null;
    target.rlDiscover = null;
    target.rlMy = null;
    target.llMainBottomMenu = null;
    target.rdbCase = null;
    target.rlCase = null;
    target.rdbCrm = null;
    target.rlCrm = null;
    target.rdbWorkerreport = null;
    target.rlWorkerreport = null;

    // Each listener is removed before its saved view is dropped. Every anonymous listener captures
    // target, so a listener left in place would keep the activity reachable from its view.
    rlHomeClickView.setOnClickListener(null);
    rlHomeClickView = null;
    rlPubishClickView.setOnClickListener(null);
    rlPubishClickView = null;
    rlDiscoverClickView.setOnClickListener(null);
    rlDiscoverClickView = null;
    rlMyClickView.setOnClickListener(null);
    rlMyClickView = null;
    rlCaseClickView.setOnClickListener(null);
    rlCaseClickView = null;
    rlCrmClickView.setOnClickListener(null);
    rlCrmClickView = null;
    rlWorkerreportClickView.setOnClickListener(null);
    rlWorkerreportClickView = null;
  }
}
