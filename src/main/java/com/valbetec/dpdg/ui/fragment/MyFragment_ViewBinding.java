/*
 * Connects a MyFragment instance to the widgets of its inflated layout and later disconnects it.
 * The constructor looks up 46 views by resource id inside the given root, casts each to the type
 * of the matching fragment field and stores it there. For 36 of them it also keeps its own
 * reference and installs a debouncing click listener that forwards to the fragment's
 * onViewClicked. unbind must run once, after construction: it nulls every fragment field, detaches
 * the 36 listeners and drops its own references, and a second call throws.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.widget.CircleImageView;

/**
 * Implements Unbinder so the owner can hold it as that interface and call unbind when the layout's
 * views are being discarded; until then the fragment's fields and the listeners stay wired.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; unbind treats that null as the
   * sign that the bindings were already cleared.
   */
  private MyFragment target;

  /**
   * Each view7f... field holds one clickable view found in the constructor, separate from the
   * fragment's own field for it. unbind nulls the fragment fields first and can still reach these
   * views to remove their listeners; there are 36 such fields, one per listener installed.
   */
  private View view7f090184;

  private View view7f09051d;

  private View view7f09052a;

  private View view7f090086;

  private View view7f090265;

  private View view7f090268;

  private View view7f090276;

  private View view7f0902d7;

  private View view7f0901fe;

  private View view7f0904c6;

  private View view7f0902b2;

  private View view7f0902b3;

  private View view7f090292;

  private View view7f090205;

  private View view7f09026c;

  private View view7f0902a0;

  private View view7f09023c;

  private View view7f0902b4;

  private View view7f0901b3;

  private View view7f0903e7;

  private View view7f0902b5;

  private View view7f090097;

  private View view7f0902e7;

  private View view7f09017a;

  private View view7f090239;

  private View view7f090287;

  private View view7f090211;

  private View view7f09022d;

  private View view7f090273;

  private View view7f09029a;

  private View view7f090270;

  private View view7f090286;

  private View view7f0902d0;

  private View view7f090299;

  private View view7f090201;

  private View view7f0902b6;

  /**
   * source is the root searched for every id below. Each id must exist under it with the stated
   * type, or construction stops with an exception partway through, leaving the earlier target
   * fields already assigned and the earlier listeners already set.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable widget: it carries the uncast View from the lookup
    // to the cast, the saved field and the listener.
    View view;
    // Plain lookup and cast for a widget with no click handling; the quoted text only feeds the
    // error message raised when the id is absent or the type does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For clickable widgets the lookup and cast are split so the uncast View can also be stored
    // and given a listener. The description names both the field and the method, so an error for a
    // missing id reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.im_headImage, "field 'imHeadImage' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView; if the layout declares an unrelated
    // class for this id, binding fails here with an exception naming this field.
    target.imHeadImage = Utils.castView(view, R.id.im_headImage, "field 'imHeadImage'", CircleImageView.class);
    // Kept only for unbind; the fragment's imHeadImage field holds the cast reference to the same
    // object.
    view7f090184 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run its
    // re-enable post, and its enabled flag is shared by all such listeners. A fast double tap, or
    // taps on two of these widgets in the same frame, therefore reach doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 36 listeners call this same method with the view that was clicked, so that view is
        // the only thing telling the sources apart; the anonymous class captures target, which is
        // why unbind has to remove these listeners.
        target.onViewClicked(v);
      }
    });
    // Same four steps as the head image: lookup, cast into the fragment field, save the uncast
    // view, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view7f09052a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginout, "field 'btLoginout' and method 'onViewClicked'");
    target.btLoginout = Utils.castView(view, R.id.bt_loginout, "field 'btLoginout'", Button.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows such as this one are typed RelativeLayout; changing the element used for the row in the
    // layout means changing the field type in MyFragment and this cast together.
    view = Utils.findRequiredView(source, R.id.ll_mycoupon, "field 'llMycoupon' and method 'onViewClicked'");
    target.llMycoupon = Utils.castView(view, R.id.ll_mycoupon, "field 'llMycoupon'", RelativeLayout.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myorder, "field 'llMyorder' and method 'onViewClicked'");
    target.llMyorder = Utils.castView(view, R.id.ll_myorder, "field 'llMyorder'", RelativeLayout.class);
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pingfen, "field 'llPingfen' and method 'onViewClicked'");
    target.llPingfen = Utils.castView(view, R.id.ll_pingfen, "field 'llPingfen'", RelativeLayout.class);
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yijianfankui, "field 'llYijianfankui' and method 'onViewClicked'");
    target.llYijianfankui = Utils.castView(view, R.id.ll_yijianfankui, "field 'llYijianfankui'", RelativeLayout.class);
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", RelativeLayout.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banbeninfo, "field 'tvBanbeninfo' and method 'onViewClicked'");
    target.tvBanbeninfo = Utils.castView(view, R.id.tv_banbeninfo, "field 'tvBanbeninfo'", TextView.class);
    view7f0904c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_storemanage, "field 'llStoremanage' and method 'onViewClicked'");
    target.llStoremanage = Utils.castView(view, R.id.ll_storemanage, "field 'llStoremanage'", RelativeLayout.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // toolbar is looked up between clickable rows but gets no listener, so it has no saved view
    // field and unbind only nulls target.toolbar for it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_storereport, "field 'llStorereport' and method 'onViewClicked'");
    target.llStorereport = Utils.castView(view, R.id.ll_storereport, "field 'llStorereport'", RelativeLayout.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salesqrcode, "field 'llSalesqrcode' and method 'onViewClicked'");
    target.llSalesqrcode = Utils.castView(view, R.id.ll_salesqrcode, "field 'llSalesqrcode'", RelativeLayout.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llPhone is a display-only LinearLayout field with no click binding, separate from tvPhone
    // above, which is clickable.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    // Unlike the neighbouring rows this one is cast to LinearLayout, so the element with id
    // ll_brandqrcode must be a LinearLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.ll_brandqrcode, "field 'llBrandqrcode' and method 'onViewClicked'");
    target.llBrandqrcode = Utils.castView(view, R.id.ll_brandqrcode, "field 'llBrandqrcode'", LinearLayout.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only this row gets a listener; the count containers and texts bound just below it are looked
    // up for display and receive none.
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", RelativeLayout.class);
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouhou, "field 'llShouhou' and method 'onViewClicked'");
    target.llShouhou = Utils.castView(view, R.id.ll_shouhou, "field 'llShouhou'", RelativeLayout.class);
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four count widgets are bound by lookup and cast alone; none of them has a saved view
    // field or a listener.
    target.llDfhCount = Utils.findRequiredViewAsType(source, R.id.ll_dfh_count, "field 'llDfhCount'", LinearLayout.class);
    target.llShzCount = Utils.findRequiredViewAsType(source, R.id.ll_shz_count, "field 'llShzCount'", LinearLayout.class);
    target.tvDfhCount = Utils.findRequiredViewAsType(source, R.id.tv_dfh_count, "field 'tvDfhCount'", TextView.class);
    target.tvShzCount = Utils.findRequiredViewAsType(source, R.id.tv_shz_count, "field 'tvShzCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_industryshopmall, "field 'llIndustryshopmall' and method 'onViewClicked'");
    target.llIndustryshopmall = Utils.castView(view, R.id.ll_industryshopmall, "field 'llIndustryshopmall'", RelativeLayout.class);
    view7f09023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_storesalesqrcode, "field 'llStoresalesqrcode' and method 'onViewClicked'");
    target.llStoresalesqrcode = Utils.castView(view, R.id.ll_storesalesqrcode, "field 'llStoresalesqrcode'", RelativeLayout.class);
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvKfWdcount and rlKfWdcount are display-only and sit between the two clickable entries
    // ivKefu and rlKefuIcon, each of which has its own listener.
    target.tvKfWdcount = Utils.findRequiredViewAsType(source, R.id.tv_kf_wdcount, "field 'tvKfWdcount'", TextView.class);
    target.rlKfWdcount = Utils.findRequiredViewAsType(source, R.id.rl_kf_wdcount, "field 'rlKfWdcount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_kefu_icon, "field 'rlKefuIcon' and method 'onViewClicked'");
    target.rlKefuIcon = Utils.castView(view, R.id.rl_kefu_icon, "field 'rlKefuIcon'", RelativeLayout.class);
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_storesalestemp, "field 'llStoresalestemp' and method 'onViewClicked'");
    target.llStoresalestemp = Utils.castView(view, R.id.ll_storesalestemp, "field 'llStoresalestemp'", RelativeLayout.class);
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is typed TextView, so the element with this id may be a TextView or any subclass
    // such as Button, since castView accepts subclasses.
    view = Utils.findRequiredView(source, R.id.btn_changeusercount, "field 'btnChangeusercount' and method 'onViewClicked'");
    target.btnChangeusercount = Utils.castView(view, R.id.btn_changeusercount, "field 'btnChangeusercount'", TextView.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhanyeqrcode, "field 'llZhanyeqrcode' and method 'onViewClicked'");
    target.llZhanyeqrcode = Utils.castView(view, R.id.ll_zhanyeqrcode, "field 'llZhanyeqrcode'", RelativeLayout.class);
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iconSet is one of two ImageView fields with a listener, the other being ivKefu; ivPic at the
    // end is an ImageView without one.
    view = Utils.findRequiredView(source, R.id.icon_set, "field 'iconSet' and method 'onViewClicked'");
    target.iconSet = Utils.castView(view, R.id.icon_set, "field 'iconSet'", ImageView.class);
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", RelativeLayout.class);
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_invite, "field 'llSaleInvite' and method 'onViewClicked'");
    target.llSaleInvite = Utils.castView(view, R.id.ll_sale_invite, "field 'llSaleInvite'", RelativeLayout.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_log, "field 'llCouponLog' and method 'onViewClicked'");
    target.llCouponLog = Utils.castView(view, R.id.ll_coupon_log, "field 'llCouponLog'", RelativeLayout.class);
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fufeisj, "field 'llFufeisj' and method 'onViewClicked'");
    target.llFufeisj = Utils.castView(view, R.id.ll_fufeisj, "field 'llFufeisj'", RelativeLayout.class);
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payqrcode, "field 'llPayqrcode' and method 'onViewClicked'");
    target.llPayqrcode = Utils.castView(view, R.id.ll_payqrcode, "field 'llPayqrcode'", RelativeLayout.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sharemalll, "field 'llSharemalll' and method 'onViewClicked'");
    target.llSharemalll = Utils.castView(view, R.id.ll_sharemalll, "field 'llSharemalll'", RelativeLayout.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paihangbang, "field 'llPaihangbang' and method 'onViewClicked'");
    target.llPaihangbang = Utils.castView(view, R.id.ll_paihangbang, "field 'llPaihangbang'", RelativeLayout.class);
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_applymoney, "field 'llSaleApplymoney' and method 'onViewClicked'");
    target.llSaleApplymoney = Utils.castView(view, R.id.ll_sale_applymoney, "field 'llSaleApplymoney'", RelativeLayout.class);
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_workerpayqrcode, "field 'llWorkerpayqrcode' and method 'onViewClicked'");
    target.llWorkerpayqrcode = Utils.castView(view, R.id.ll_workerpayqrcode, "field 'llWorkerpayqrcode'", RelativeLayout.class);
    view7f0902d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangxueyuan, "field 'llShangxueyuan' and method 'onViewClicked'");
    target.llShangxueyuan = Utils.castView(view, R.id.ll_shangxueyuan, "field 'llShangxueyuan'", RelativeLayout.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alive, "field 'llAlive' and method 'onViewClicked'");
    target.llAlive = Utils.castView(view, R.id.ll_alive, "field 'llAlive'", RelativeLayout.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable binding. Adding a clickable widget means adding a view field, a block like
    // this one and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_study, "field 'llStudy' and method 'onViewClicked'");
    target.llStudy = Utils.castView(view, R.id.ll_study, "field 'llStudy'", RelativeLayout.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivPic is bound last and without a listener; because every lookup above throws on a missing
    // id or wrong type, a constructor that returns normally has assigned all 46 fields.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  /**
   * Must be called at most once per binding, after the constructor; releasing the fragment's
   * references and the listeners lets the widgets of a discarded layout be collected.
   */
  @Override
  public void unbind() {
    // Copies target to a local before clearing the field so the rest of the method can still null
    // the fragment's members after this.target becomes null.
    MyFragment target = this.target;
    // A null target means unbind already ran; the second call throws IllegalStateException instead
    // of reaching setOnClickListener on the saved view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so any later call is caught by the check above.
    this.target = null;

    // Nulls all 46 widget fields the constructor assigned, in the same order, including the ten
    // that never got a listener; the fragment must not read these fields after unbind unless it is
    // bound again.
    target.tvTitle = null;
    target.imHeadImage = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.btLoginout = null;
    target.llMycoupon = null;
    target.llMyorder = null;
    target.llPingfen = null;
    target.llYijianfankui = null;
    target.llAbout = null;
    target.tvBanbeninfo = null;
    target.llStoremanage = null;
    target.toolbar = null;
    target.llStorereport = null;
    target.llSalesqrcode = null;
    target.llPhone = null;
    target.llBrandqrcode = null;
    target.llOrder = null;
    target.llShouhou = null;
    target.llDfhCount = null;
    target.llShzCount = null;
    target.tvDfhCount = null;
    target.tvShzCount = null;
    target.llIndustryshopmall = null;
    target.llStoresalesqrcode = null;
    target.ivKefu = null;
    target.tvKfWdcount = null;
    target.rlKfWdcount = null;
    target.rlKefuIcon = null;
    target.llStoresalestemp = null;
    target.btnChangeusercount = null;
    target.llZhanyeqrcode = null;
    target.iconSet = null;
    target.llHelp = null;
    target.llSaleInvite = null;
    target.llCouponLog = null;
    target.llFufeisj = null;
    target.llPayqrcode = null;
    target.llSharemalll = null;
    target.llPaihangbang = null;
    target.llSaleApplymoney = null;
    target.llWorkerpayqrcode = null;
    target.llShangxueyuan = null;
    target.llAlive = null;
    target.llStudy = null;
    target.ivPic = null;

    // Listeners are removed through the saved views, because the fragment's fields are already
    // null here; this drops the reference each listener holds to the fragment through its captured
    // target.
    view7f090184.setOnClickListener(null);
    // Each saved view is nulled right after its listener is removed, so this object stops holding
    // the widget too.
    view7f090184 = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
    view7f09052a.setOnClickListener(null);
    view7f09052a = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0904c6.setOnClickListener(null);
    view7f0904c6 = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    // Last of the 36 pairs; every view field declared at the top must appear here, or its listener
    // keeps forwarding clicks to the fragment after unbind.
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
  }
}
