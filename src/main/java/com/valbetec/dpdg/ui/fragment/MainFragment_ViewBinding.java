/*
 * Binds the views of a MainFragment. The constructor finds 27 views by id and assigns them to the
 * fragment's fields; 13 of them also get a debounced click listener that forwards to the
 * fragment's onViewClicked. The other 14, such as the title, toolbar, counters, notice bar and
 * flipper, are only looked up. Each clickable view is also kept in its own field so unbind can
 * detach its listener. unbind reverses all of this: it nulls every field it set, then removes and
 * forgets each listener, and it refuses to run a second time.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It becomes null once unbind has run, which is how a repeat call is
   * detected.
   */
  private MainFragment target;

  /**
   * One field per clickable view, kept only so unbind can clear its listener without a new lookup
   * by id.
   */
  private View llScanPayClickView;
  private View llScanCouponClickView;
  private View llYiyehutouClickView;
  private View llDuanxinClickView;
  private View llYuangongClickView;
  private View llPaihangbangClickView;
  private View llShangchengClickView;
  private View llShangpinClickView;
  private View ivKefuClickView;
  private View rlKefuIconClickView;
  private View llNoticeMoreClickView;
  private View llZhiboClickView;
  private View rlZhedangClickView;

  /**
   * target is final because the anonymous listeners below capture it. They call the fragment
   * directly rather than through this.target, so nulling this.target in unbind does not stop them;
   * that is why the listeners themselves must be removed.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup. After castView it is stored in the matching click-view
    // field before its listener is set.
    View view;
    // Plain lookups use findRequiredViewAsType, which throws if the id is missing or the view is
    // not the given class. The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views take two steps. findRequiredView returns the raw View, so the same object
    // can be kept for the listener, and castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.ll_scan_pay, "field 'llScanPay' and method 'onViewClicked'");
    target.llScanPay = Utils.castView(view, R.id.ll_scan_pay, "field 'llScanPay'", LinearLayout.class);
    llScanPayClickView = view;
    // Debounced: once one click is handled, further clicks on any view using this listener type
    // are dropped until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan_coupon, "field 'llScanCoupon' and method 'onViewClicked'");
    target.llScanCoupon = Utils.castView(view, R.id.ll_scan_coupon, "field 'llScanCoupon'", LinearLayout.class);
    llScanCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_yiyehutou, ll_duanxin, ll_yuangong, ll_shangcheng, ll_shangpin and ll_zhibo are cast to
    // FrameLayout, not LinearLayout. The layout must declare them with that type, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.ll_yiyehutou, "field 'llYiyehutou' and method 'onViewClicked'");
    target.llYiyehutou = Utils.castView(view, R.id.ll_yiyehutou, "field 'llYiyehutou'", FrameLayout.class);
    llYiyehutouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duanxin, "field 'llDuanxin' and method 'onViewClicked'");
    target.llDuanxin = Utils.castView(view, R.id.ll_duanxin, "field 'llDuanxin'", FrameLayout.class);
    llDuanxinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yuangong, "field 'llYuangong' and method 'onViewClicked'");
    target.llYuangong = Utils.castView(view, R.id.ll_yuangong, "field 'llYuangong'", FrameLayout.class);
    llYuangongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paihangbang, "field 'llPaihangbang' and method 'onViewClicked'");
    target.llPaihangbang = Utils.castView(view, R.id.ll_paihangbang, "field 'llPaihangbang'", LinearLayout.class);
    llPaihangbangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangcheng, "field 'llShangcheng' and method 'onViewClicked'");
    target.llShangcheng = Utils.castView(view, R.id.ll_shangcheng, "field 'llShangcheng'", FrameLayout.class);
    llShangchengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // toolbar sits between two clickable lookups but gets no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shangpin, "field 'llShangpin' and method 'onViewClicked'");
    target.llShangpin = Utils.castView(view, R.id.ll_shangpin, "field 'llShangpin'", FrameLayout.class);
    llShangpinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_kefu and rl_kefu_icon each get a listener, and both route to onViewClicked with their own
    // id.
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    ivKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvKfWdcount = Utils.findRequiredViewAsType(source, R.id.tv_kf_wdcount, "field 'tvKfWdcount'", TextView.class);
    target.rlKfWdcount = Utils.findRequiredViewAsType(source, R.id.rl_kf_wdcount, "field 'rlKfWdcount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_kefu_icon, "field 'rlKefuIcon' and method 'onViewClicked'");
    target.rlKefuIcon = Utils.castView(view, R.id.rl_kefu_icon, "field 'rlKefuIcon'", RelativeLayout.class);
    rlKefuIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.llNoticeBar = Utils.findRequiredViewAsType(source, R.id.ll_notice_bar, "field 'llNoticeBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_notice_more, "field 'llNoticeMore' and method 'onViewClicked'");
    target.llNoticeMore = Utils.castView(view, R.id.ll_notice_more, "field 'llNoticeMore'", LinearLayout.class);
    llNoticeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The count text views and their RelativeLayout containers are bound without listeners, so
    // onViewClicked never receives these ids from this class.
    target.tvShzCount = Utils.findRequiredViewAsType(source, R.id.tv_shz_count, "field 'tvShzCount'", TextView.class);
    target.llShzCount = Utils.findRequiredViewAsType(source, R.id.ll_shz_count, "field 'llShzCount'", RelativeLayout.class);
    target.tvYiyehutouCount = Utils.findRequiredViewAsType(source, R.id.tv_yiyehutou_count, "field 'tvYiyehutouCount'", TextView.class);
    target.llYiyehutouCount = Utils.findRequiredViewAsType(source, R.id.ll_yiyehutou_count, "field 'llYiyehutouCount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_zhibo, "field 'llZhibo' and method 'onViewClicked'");
    target.llZhibo = Utils.castView(view, R.id.ll_zhibo, "field 'llZhibo'", FrameLayout.class);
    llZhiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_zhedang is the last clickable view; the three views after it are only looked up.
    view = Utils.findRequiredView(source, R.id.rl_zhedang, "field 'rlZhedang' and method 'onViewClicked'");
    target.rlZhedang = Utils.castView(view, R.id.rl_zhedang, "field 'rlZhedang'", RelativeLayout.class);
    rlZhedangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivJieting = Utils.findRequiredViewAsType(source, R.id.iv_jieting, "field 'ivJieting'", ImageView.class);
    target.ivGuaduan = Utils.findRequiredViewAsType(source, R.id.iv_guaduan, "field 'ivGuaduan'", ImageView.class);
    target.rlBohao = Utils.findRequiredViewAsType(source, R.id.rl_bohao, "field 'rlBohao'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets this.target be cleared before the fields are nulled.
    MainFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 27 fields set in the constructor, so the fragment holds no views from the
    // destroyed layout.
    target.tvTitle = null;
    target.llScanPay = null;
    target.llScanCoupon = null;
    target.llYiyehutou = null;
    target.llDuanxin = null;
    target.llYuangong = null;
    target.llPaihangbang = null;
    target.llShangcheng = null;
    target.toolbar = null;
    target.llShangpin = null;
    target.ivKefu = null;
    target.tvKfWdcount = null;
    target.rlKfWdcount = null;
    target.rlKefuIcon = null;
    target.viewFlipper = null;
    target.tvNoticeContent = null;
    target.llNoticeBar = null;
    target.llNoticeMore = null;
    target.tvShzCount = null;
    target.llShzCount = null;
    target.tvYiyehutouCount = null;
    target.llYiyehutouCount = null;
    target.llZhibo = null;
    target.rlZhedang = null;
    target.ivJieting = null;
    target.ivGuaduan = null;
    target.rlBohao = null;

    // Each listener is removed before its field is nulled. The listener holds the fragment through
    // the captured target, so leaving it on the view would keep the fragment reachable from that
    // view.
    llScanPayClickView.setOnClickListener(null);
    llScanPayClickView = null;
    llScanCouponClickView.setOnClickListener(null);
    llScanCouponClickView = null;
    llYiyehutouClickView.setOnClickListener(null);
    llYiyehutouClickView = null;
    llDuanxinClickView.setOnClickListener(null);
    llDuanxinClickView = null;
    llYuangongClickView.setOnClickListener(null);
    llYuangongClickView = null;
    llPaihangbangClickView.setOnClickListener(null);
    llPaihangbangClickView = null;
    llShangchengClickView.setOnClickListener(null);
    llShangchengClickView = null;
    llShangpinClickView.setOnClickListener(null);
    llShangpinClickView = null;
    ivKefuClickView.setOnClickListener(null);
    ivKefuClickView = null;
    rlKefuIconClickView.setOnClickListener(null);
    rlKefuIconClickView = null;
    llNoticeMoreClickView.setOnClickListener(null);
    llNoticeMoreClickView = null;
    llZhiboClickView.setOnClickListener(null);
    llZhiboClickView = null;
    rlZhedangClickView.setOnClickListener(null);
    rlZhedangClickView = null;
  }
}
