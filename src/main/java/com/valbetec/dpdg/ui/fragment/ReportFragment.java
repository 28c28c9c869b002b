/*
 * Hosts the report screen: a toolbar and a row of four tabs that switch between sales, member and
 * coupon report fragments and a web view, all held as child fragments in one container.
 * finishCreateView builds the four children and picks the starting one. If the host activity was
 * started with extras, it applies the shop ids and report type they carry; otherwise it shows
 * sales for the default shop. Tab clicks go through toggleTabChange, which marks the tab, and
 * toggleTabFragment, which hides the current child and shows or adds the next one, refreshing an
 * already added child with the current sid and vs_id. loadShopData posts a reset back to the sales
 * tab through a Handler.
 */
package com.valbetec.dpdg.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.base.BaseFragment;
import com.valbetec.dpdg.ui.activity.ShopReportActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReportFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rb_sale)
    RadioButton rbSale;
    @BindView(R.id.rb_member)
    RadioButton rbMember;
    @BindView(R.id.rb_coupon)
    RadioButton rbCoupon;
    @BindView(R.id.rb_more)
    RadioButton rbmore;
    @BindView(R.id.ve_sale)
    View veSale;
    @BindView(R.id.ve_member)
    View veMember;
    @BindView(R.id.ve_coupon)
    View veCoupon;
    @BindView(R.id.ve_more)
    View vemore;
    @BindView(R.id.fl_sale)
    FrameLayout flSale;
    @BindView(R.id.fl_member)
    FrameLayout flMember;
    @BindView(R.id.fl_coupon)
    FrameLayout flCoupon;
    @BindView(R.id.fl_more)
    FrameLayout flmore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.report_fragment_container)
    FrameLayout reportFragmentContainer;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    /**
     * Index order matters, because the tab code and toggleTabFragment's casts rely on it: 0 sales,
     * 1 member, 2 coupon, 3 web view.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Index in fragments of the child currently shown; toggleTabFragment hides this one before
     * showing the next.
     */
    int lastFragmentPositon = 0;
    /**
     * Shop ids passed to every report child; the extras path may override them, and mRunnable
     * resets them to the defaults.
     */
    public String sid = BaseConfig.Sid;
    public String vs_id = "0";
    /**
     * Starts true, so the login-role check in finishCreateView runs on its first call; the extras
     * branch then sets it to false.
     */
    boolean showallshopbutton = true;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; this is what lets loadShopData hand work from a background thread back to that
     * thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Restores the default shop ids and returns to the sales tab; it calls toggleTabFragment
     * before toggleTabChange, so the child switch is queued before the tab highlight moves.
     */
    private Runnable mRunnable = new Runnable() {


        @Override
        public void run() {
            sid = BaseConfig.Sid;
            vs_id = "0";
            toggleTabFragment(0);
            toggleTabChange(true, false, false, false);
            // Removes any copies of this runnable still queued, so several quick loadShopData
            // calls that were posted before this one ran do not repeat the reset.
            mHandler.removeCallbacks(mRunnable);
        }
    };

    /**
     * Called after the view is bound, since it writes to the bound views at once; it also fills
     * fragments, which every later tab switch depends on.
     */
    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        tvTitle.setText("报表分析");

        // Mode 0 is MODE_PRIVATE; missing keys read as "", which matches neither role, so the
        // button stays invisible.
        SharedPreferences login = getActivity().getSharedPreferences("logininfo", 0);
        if (showallshopbutton) {
            //概览报表 只有管理组显示【所有店铺】按钮
            if (login != null && (login.getString("loginidentity", "").equals("shopmanage")
                    || login.getString("loginidentity", "").equals("shopnode"))
            ) {
                tvTopRightBtn.setText("所有店铺");
                tvTopRightBtn.setVisibility(View.VISIBLE);
            } else {
                tvTopRightBtn.setVisibility(View.INVISIBLE);
            }
        }
        // The web view child gets its login URL here from the stored login values and has its
        // toolbar hidden, so only this fragment's toolbar shows.
        fragments = new ArrayList<>();
        fragments.add(new ReportSalasFragment());
        fragments.add(new ReportMemberFragment());
        fragments.add(new ReportCouponFragment());
        WebViewFragment webviewFragment = WebViewFragment.newInstance(getloginErpUrl());
        webviewFragment.hideToolbar();
        fragments.add(webviewFragment);

        // Any extras on the host activity's intent select the opened-from-another-screen path,
        // which must carry type, sid and vs_id.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            FragmentManager sonMan = getChildFragmentManager();
            FragmentTransaction sonTran = sonMan.beginTransaction();
            // These locals shadow the fields of the same name; only the checks below copy them
            // into this.sid and this.vs_id.
            String sid = bundle.getString("sid");
            String vs_id = bundle.getString("vs_id");
            String type = bundle.getString("type");
            boolean isFormH5 = bundle.getBoolean("isFormH5");
            showallshopbutton = false;

            // A sid of "" or "0" counts as no shop and keeps the default; for example "0" leaves
            // this.sid as BaseConfig.Sid, while "12" replaces it and hides the top-right button.
            if (!"".equals(sid) && !"0".equals(sid)) {
                tvTopRightBtn.setVisibility(View.GONE);
                this.sid = sid;
            }
            if (!"".equals(vs_id) && !"0".equals(vs_id)) {
                tvTopRightBtn.setVisibility(View.GONE);
                this.vs_id = vs_id;
            }
            // When the flag is set, vs_id becomes "" whatever the extras or the check above
            // supplied.
            if (isFormH5) {
                this.vs_id = "";
            }

            // The child is given its ids before it is added, and lastFragmentPositon is moved so
            // the first tab switch hides this child and not sales.
            if (type.equals("member")) {
                ReportMemberFragment reportMemberFragment = (ReportMemberFragment) fragments.get(1);
                reportMemberFragment.initFragmentParam(this.sid, this.vs_id);
                sonTran.add(R.id.report_fragment_container, reportMemberFragment);
                sonTran.commit();
                lastFragmentPositon = 1;
                toggleTabChange(false, true, false, false);
            } else if (type.equals("coupon")) {
                ReportCouponFragment reportCouponFragment = (ReportCouponFragment) fragments.get(2);
                reportCouponFragment.initFragmentParam(this.sid, this.vs_id);
                sonTran.add(R.id.report_fragment_container, reportCouponFragment);
                sonTran.commit();
                lastFragmentPositon = 2;
                toggleTabChange(false, false, true, false);
            } else {
                ReportSalasFragment reportReportSalasFragment = (ReportSalasFragment) fragments.get(0);
                reportReportSalasFragment.initFragmentParam(this.sid, this.vs_id);
                sonTran.add(R.id.report_fragment_container, reportReportSalasFragment);
                sonTran.commit();
            }
            tvTopRightBtn.setVisibility(View.GONE);
            //返回
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Back closes the activity through its static reference, which must have been
                    // set for this path.
                    ShopReportActivity.shopReportActivity.finish();
                }
            });
        } else {
            // Removing the navigation icon leaves the toolbar with no back button when there are
            // no extras.
            toolbar.setNavigationIcon(null);

            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(R.id.report_fragment_container, (ReportSalasFragment) fragments.get(0));
            transaction.commit();
        }

    }

    /**
     * Builds the web view's login address from stored login values, with "" for any missing key,
     * by handing the base address and the parameter map to StringUtils.asUrlParams.
     */
    public String getloginErpUrl() {
        SharedPreferences loginSpf = this.getActivity().getSharedPreferences("logininfo", 0);
        // A HashMap gives no fixed key order, so the parameter order in the resulting address is
        // not guaranteed.
        Map<String, String> erpUrlMap = new HashMap<>();
        erpUrlMap.put("username", loginSpf.getString("username", ""));
        erpUrlMap.put("shopcode", loginSpf.getString("store_no", ""));
        erpUrlMap.put("companycode", loginSpf.getString("store_ssno", ""));
        erpUrlMap.put("thirdpartyaccounttype", "eshop");
        erpUrlMap.put("thirdpartyaccountPermission", loginSpf.getString("loginidentity", ""));
        erpUrlMap.put("eshoptoken", loginSpf.getString("wddtoken", ""));
        erpUrlMap.put("erptoken", loginSpf.getString("erptoken", ""));
        erpUrlMap.put("hidetopnapbar", "true");

        String loginErpUrl = StringUtils.asUrlParams("https://portal.example/erpmob/index.ashx?method=moblogin", erpUrlMap);
        return loginErpUrl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class supplies the inflated view; binding happens right after, before
        // finishCreateView can touch any bound field.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any pending reset is removed before the views are unbound, so it cannot run later
        // against null view fields.
        mHandler.removeCallbacks(mRunnable);
        unbinder.unbind();
    }

    /**
     * The four tabs switch children; the top-right button instead opens a web page in
     * WebViewActivity, passing the address under the "basebean" key. h5Url stays "" for the tab
     * cases, so no activity starts.
     */
    @OnClick({R.id.rb_sale, R.id.rb_member, R.id.rb_coupon, R.id.rb_more, R.id.tv_top_right_btn})
    public void onViewClicked(View view) {

        String h5Url = "";
        switch (view.getId()) {
            case R.id.rb_sale:
                toggleTabChange(true, false, false, false);
                toggleTabFragment(0);
                break;
            case R.id.rb_member:

                toggleTabChange(false, true, false, false);
                toggleTabFragment(1);
                break;
            case R.id.rb_coupon:
                toggleTabChange(false, false, true, false);
                toggleTabFragment(2);
                break;
            case R.id.rb_more:
                toggleTabChange(false, false, false, true);
                toggleTabFragment(3);
                break;
            case R.id.tv_top_right_btn:
                h5Url = "https://portal.example/mobile/dgAppCarousel.ashx?refType=analysis";
                break;
        }

        if (h5Url != "") {
            Intent mIntent = new Intent(getActivity(), WebViewActivity.class);
            Bundle b = new Bundle();
            b.putString("basebean", h5Url);
            mIntent.putExtras(b);
            startActivity(mIntent);
        }

    }

    /**
     * Each true flag checks its tab, unchecks the others and shows only its indicator view; the
     * flags are applied in order, so if several are true the last one wins, and if none is true
     * nothing changes.
     */
    private void toggleTabChange(boolean salas, boolean member, boolean coupon, boolean more) {
        if (salas) {
            rbSale.setChecked(true);
            rbMember.setChecked(false);
            rbCoupon.setChecked(false);
            rbmore.setChecked(false);

            veSale.setVisibility(View.VISIBLE);
            veMember.setVisibility(View.GONE);
            veCoupon.setVisibility(View.GONE);
            vemore.setVisibility(View.GONE);
        }
        if (member) {
            rbSale.setChecked(false);
            rbMember.setChecked(true);
            rbCoupon.setChecked(false);
            rbmore.setChecked(false);

            veSale.setVisibility(View.GONE);
            veMember.setVisibility(View.VISIBLE);
            veCoupon.setVisibility(View.GONE);
            vemore.setVisibility(View.GONE);

        }
        if (coupon) {
            rbSale.setChecked(false);
            rbMember.setChecked(false);
            rbCoupon.setChecked(true);
            rbmore.setChecked(false);

            veSale.setVisibility(View.GONE);
            veMember.setVisibility(View.GONE);
            veCoupon.setVisibility(View.VISIBLE);
            vemore.setVisibility(View.GONE);
        }
        if (more) {
            rbSale.setChecked(false);
            rbMember.setChecked(false);
            rbCoupon.setChecked(false);
            rbmore.setChecked(true);

            veSale.setVisibility(View.GONE);
            veMember.setVisibility(View.GONE);
            veCoupon.setVisibility(View.GONE);
            vemore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires fragments to be filled; the first visit to a position adds its child, and later
     * visits show it and call its refresh methods.
     */
    private void toggleTabFragment(int newFragmentPositon) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment nextFragment = fragments.get(newFragmentPositon);
        // An already added child is shown and re-initialized with the current sid and vs_id, then
        // reloads; for example, going from coupon (2) back to sales (0) hides coupon, shows sales
        // and calls loadShopData on it.
        if (nextFragment.isAdded()) {
            transaction.hide(fragments.get(lastFragmentPositon))
                    .show(nextFragment);
            switch (newFragmentPositon) {
                case 0:
                    ReportSalasFragment reportReportSalasFragment = (ReportSalasFragment) fragments.get(0);
                    reportReportSalasFragment.initFragmentParam(this.sid, this.vs_id);
                    reportReportSalasFragment.toggleTabChange(true, false, false);
                    reportReportSalasFragment.loadShopData();
                    break;
                case 1:
                    ReportMemberFragment memberMembefragment = (ReportMemberFragment) fragments.get(1);
                    memberMembefragment.initFragmentParam(this.sid, this.vs_id);
                    memberMembefragment.toggleTabChange(false, true, false);
                    memberMembefragment.loadShopData();
                    break;
                case 2:
                    ReportCouponFragment couponfragment = (ReportCouponFragment) fragments.get(2);
                    couponfragment.initFragmentParam(this.sid, this.vs_id);
                    couponfragment.toggleTabChange(false, false, true);
                    couponfragment.loadShopData();
                    break;
                case 3:
                    WebViewFragment moreWebFragment = (WebViewFragment) fragments.get(3);
                    moreWebFragment.loadUrl(getloginErpUrl());
                    break;
            }
        } else {
            transaction.hide(fragments.get(lastFragmentPositon))
                    .add(R.id.report_fragment_container, nextFragment);
        }
        transaction.commit();
        // Updated after commit, so the next switch hides the child now shown.
        lastFragmentPositon = newFragmentPositon;
    }


    /**
     * 恢复默认店铺并切换到销售报表重新加载数据
     */
    public void loadShopData() {
        // Safe to call from any thread: the background thread only posts mRunnable to mHandler, so
        // the reset and tab switch run on the handler's looper thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                mHandler.post(mRunnable);
            }
        }).start();
    }
}
