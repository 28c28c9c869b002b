/*
 * Looks up the birthday member screen's views inside a root view, stores them in the activity's
 * fields, and sends clicks from six of them to the activity's single onViewClicked handler. The
 * one-argument constructor uses the window's decor view as that root, so the activity's layout
 * must already be set when it runs. unbind reverses the binding by clearing every field and
 * detaching every listener. It may run only once; a second call throws IllegalStateException.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetec.dpdg.R;

public class BirthDayMemberActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null there, which marks the
   * bindings as cleared.
   */
  private BirthDayMemberActivity target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind can remove the
   * listener without looking the view up again.
   */
  private View rbTodayClickable;
  private View rbJinqiClickable;
  private View cbAllcheckClickable;
  private View btSendsmsClickable;
  private View llIconSearchClickable;
  private View tvTopRightBtnClickable;

  public BirthDayMemberActivity_ViewBinding(BirthDayMemberActivity target) {
    // The decor view contains the whole window, so any id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public BirthDayMemberActivity_ViewBinding(final BirthDayMemberActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups fail with an exception when the id is missing or the view has
    // the wrong type; the quoted text only names the field and method in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The lookup and the cast are split so the same view can be stored in the field and also given
    // a click listener below.
    view = Utils.findRequiredView(source, R.id.rb_today, "field 'rbToday' and method 'onViewClicked'");
    target.rbToday = Utils.castView(view, R.id.rb_today, "field 'rbToday'", RadioButton.class);
    rbTodayClickable = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, so onViewClicked must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.veToday = Utils.findRequiredView(source, R.id.ve_today, "field 'veToday'");
    target.flToday = Utils.findRequiredViewAsType(source, R.id.fl_today, "field 'flToday'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_jinqi, "field 'rbJinqi' and method 'onViewClicked'");
    target.rbJinqi = Utils.castView(view, R.id.rb_jinqi, "field 'rbJinqi'", RadioButton.class);
    rbJinqiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.veJinqi = Utils.findRequiredView(source, R.id.ve_jinqi, "field 'veJinqi'");
    target.flJinqi = Utils.findRequiredViewAsType(source, R.id.fl_jinqi, "field 'flJinqi'", FrameLayout.class);
    target.rlTabbar = Utils.findRequiredViewAsType(source, R.id.rl_tabbar, "field 'rlTabbar'", RelativeLayout.class);
    target.rlBirthToolbar = Utils.findRequiredViewAsType(source, R.id.rl_birth_toolbar, "field 'rlBirthToolbar'", RelativeLayout.class);
    target.mainIdRecview = Utils.findRequiredViewAsType(source, R.id.main_id_recview, "field 'mainIdRecview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_allcheck, "field 'cbAllcheck' and method 'onViewClicked'");
    target.cbAllcheck = Utils.castView(view, R.id.cb_allcheck, "field 'cbAllcheck'", CheckBox.class);
    cbAllcheckClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_sendsms, "field 'btSendsms' and method 'onViewClicked'");
    target.btSendsms = Utils.castView(view, R.id.bt_sendsms, "field 'btSendsms'", Button.class);
    btSendsmsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.etSearchkey = Utils.findRequiredViewAsType(source, R.id.et_searchkey, "field 'etSearchkey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_icon_search, "field 'llIconSearch' and method 'onViewClicked'");
    target.llIconSearch = Utils.castView(view, R.id.ll_icon_search, "field 'llIconSearch'", LinearLayout.class);
    llIconSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchbar = Utils.findRequiredViewAsType(source, R.id.rl_searchbar, "field 'rlSearchbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
    target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    tvTopRightBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BirthDayMemberActivity target = this.target;
    // Guards against a second unbind, because the target and the stored views are already gone by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call to unbind hits the guard above.
    this.target = null;

    // Drops the activity's references to its views; after this the activity must not touch these
    // fields.
    target.tvTitle = null;
    target.toolbar = null;
    target.rbToday = null;
    target.veToday = null;
    target.flToday = null;
    target.rbJinqi = null;
    target.veJinqi = null;
    target.flJinqi = null;
    target.rlTabbar = null;
    target.rlBirthToolbar = null;
    target.mainIdRecview = null;
    target.cbAllcheck = null;
    target.refreshLayout = null;
    target.btSendsms = null;
    target.tvTip = null;
    target.llTip = null;
    target.etSearchkey = null;
    target.llIconSearch = null;
    target.rlSearchbar = null;
    target.tvTopRightBtn = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity; the stored view is then released as well.
    rbTodayClickable.setOnClickListener(null);
    rbTodayClickable = null;
    rbJinqiClickable.setOnClickListener(null);
    rbJinqiClickable = null;
    cbAllcheckClickable.setOnClickListener(null);
    cbAllcheckClickable = null;
    btSendsmsClickable.setOnClickListener(null);
    btSendsmsClickable = null;
    llIconSearchClickable.setOnClickListener(null);
    llIconSearchClickable = null;
    tvTopRightBtnClickable.setOnClickListener(null);
    tvTopRightBtnClickable = null;
  }
}
