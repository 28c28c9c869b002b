/*
 * Shows a shop's headline figures and a set of tiles that open member and SMS screens.
 * finishCreateView calls loadShopData, which posts a one-shot runnable that stamps BaseConfig.Sid
 * into the shared FragmentModel and asks the FragmentPresenter for shop data, then shows or hides
 * two tiles from the main activity's menu permission map. getShopDataResult writes the first
 * returned record into the four text views. Each tile click goes through onViewClicked, which
 * either opens WebViewActivity with a page address in the "basebean" extra or starts a native
 * activity, some after writing a flag to shared preferences. The bound views exist only between
 * onCreateView and onDestroyView, where ButterKnife binds and unbinds them.
 */
package com.valbetec.dpdg.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.base.BaseFragmentPresenter;
import com.valbetec.dpdg.bean.CharScaleData;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.HelpListData;
import com.valbetec.dpdg.bean.MemberAnalysisData;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.bean.StoreConfigData;
import com.valbetec.dpdg.bean.StoreListData;
import com.valbetec.dpdg.bean.StoreShopStoredData;
import com.valbetec.dpdg.bean.StoreStaticData;
import com.valbetec.dpdg.bean.YungYingAnalysisData;
import com.valbetec.dpdg.mvp.contract.FragmentContract;
import com.valbetec.dpdg.mvp.model.FragmentModel;
import com.valbetec.dpdg.mvp.presenter.FragmentPresenter;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.ui.activity.member.BirthDayMemberActivity;
import com.valbetec.dpdg.ui.activity.member.SendSmsActivity;
import com.valbetec.dpdg.ui.activity.member.SendSmsLogActivity;
import com.valbetec.dpdg.ui.activity.member.SmsRechargeActivity;
import com.valbetec.dpdg.ui.activity.member.SmsTemplateJieriActivity;
import com.valbetec.dpdg.ui.activity.member.StoredCardRecharge;
import com.valbetec.dpdg.util.DateUtil;

import java.util.List;
import java.util.Map;

///营销助手
public class CouponFragment extends BaseFragmentPresenter<FragmentPresenter>  implements FragmentContract.View  {

    @BindView(R.id.ll_member_list)
    RelativeLayout llMemberList;
    @BindView(R.id.ll_shengri)
    RelativeLayout llShengri;
    @BindView(R.id.ll_jieri)
    RelativeLayout llJieri;
    @BindView(R.id.ll_duanxin)
    RelativeLayout llDuanxin;
    @BindView(R.id.tv_todaymoney)
    TextView tvTodaymoney;
    @BindView(R.id.tv_yesterdaymoney)
    TextView tvYesterdaymoney;
    @BindView(R.id.tv_usercount)
    TextView tvUsercount;
    @BindView(R.id.tv_todayusercount)
    TextView tvTodayusercount;
    @BindView(R.id.ll_chongzhi)
    RelativeLayout llChongzhi;
    @BindView(R.id.ll_yingxiao)
    RelativeLayout llYingxiao;
    @BindView(R.id.ll_czk)
    RelativeLayout llCzk;
    @BindView(R.id.ll_mymember)
    LinearLayout llMymember;
    @BindView(R.id.ll_today_member)
    LinearLayout llTodayMember;
    @BindView(R.id.ll_member_level)
    RelativeLayout llMemberLevel;
    /**
     * Returned by ButterKnife.bind; onDestroyView relies on it being set, and unbinding the same
     * binding a second time throws IllegalStateException.
     */
    Unbinder unbinder;

    /**
     * One model and one presenter live as long as the fragment; the presenter is given this
     * fragment as its view, and the refresh runnable re-attaches the same model before each
     * request.
     */
    FragmentModel fragmentModel = new FragmentModel();
    FragmentPresenter fragmentPresenter = new FragmentPresenter(this);


    /**
     * 刷新handler
     */
    private Handler mHandler = new Handler();
    /**
     * One-shot refresh that reads BaseConfig.Sid when it runs, not when it is created, so a
     * changed store id is picked up by the next loadShopData. The trailing removeCallbacks drops
     * any further copies still queued by repeated posts, so several quick loadShopData calls
     * produce a single request.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            fragmentModel.setVs_id(BaseConfig.Sid);
            fragmentPresenter.setModel(fragmentModel);
            fragmentPresenter.getShopData();
            mHandler.removeCallbacks(mRunnable);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_coupon;
    }

    /**
     * Runs once the view is ready and only delegates to loadShopData, which is public and so can
     * be called again to refresh.
     */
    @Override
    public void finishCreateView(Bundle state) {
        loadShopData();
    }
    /**
     * post queues the request for the next main-loop pass, so the permission checks below finish
     * first. A tile is shown only when the map is non-null, non-empty and holds exactly "1" under
     * its key; for example a missing key or "0" under "storedcard" hides llCzk with GONE, which
     * also frees its layout space.
     */
    public void loadShopData() {
        //开启刷新
        mHandler.post(mRunnable);
        //判断权限
        Map<String,String> _menuAuthMap=MainActivity.mainActivity.getMenuAuthMap();
        if(_menuAuthMap!=null&&_menuAuthMap.size()>0&&"1".equals(_menuAuthMap.get("storedcard"))) {
            llCzk.setVisibility(View.VISIBLE);
        }
        else {
            llCzk.setVisibility(View.GONE);
        }
        if(_menuAuthMap!=null&&_menuAuthMap.size()>0&&"1".equals(_menuAuthMap.get("memberlevel"))) {
            llMemberLevel.setVisibility(View.VISIBLE);
        }
        else {
            llMemberLevel.setVisibility(View.GONE);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The login preferences are read up front for every tile, though only the web-view tiles use
     * their "vs_id"; a missing id becomes an empty vsid parameter.
     */
    @OnClick({R.id.ll_member_list, R.id.ll_shengri, R.id.ll_jieri, R.id.ll_duanxin, R.id.ll_chongzhi, R.id.ll_yingxiao, R.id.ll_czk, R.id.ll_mymember, R.id.ll_today_member, R.id.ll_member_level})
    public void onViewClicked(View view) {
        //获得登录信息
        SharedPreferences preferences = getActivity().getSharedPreferences("logininfo",
                Context.MODE_PRIVATE);
        switch (view.getId()) {
            // Opens the member page without any vsid parameter, unlike the ll_mymember tile.
            case R.id.ll_member_list:
                // 点击会员列表后进入H5
                Intent _intent = new Intent(getActivity(), WebViewActivity.class);
                Bundle _bundle = new Bundle();
                _bundle.putString("basebean", "https://shop.example/mobile/dgAppCarousel.ashx?refType=memberlist");
                _intent.putExtras(_bundle);
                startActivity(_intent);
                break;
            // The three SMS-related tiles write "type" = "platform" to the "sendsmsinfo"
            // preferences before starting their screen; commit writes synchronously, so the value
            // is stored before startActivity runs.
            case R.id.ll_shengri:
                SharedPreferences sendInfo_shengri = getActivity().getSharedPreferences("sendsmsinfo",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sendInfo_shengri.edit();//获取编辑器
                editor.putString("type", "platform");
                editor.commit();//提交修改
                startActivity(new Intent(getActivity(), BirthDayMemberActivity.class));
                break;
            case R.id.ll_jieri:
                SharedPreferences sendInfo_jieri = getActivity().getSharedPreferences("sendsmsinfo",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor_jieri = sendInfo_jieri.edit();//获取编辑器
                editor_jieri.putString("type", "platform");
                editor_jieri.commit();//提交修改
                startActivity(new Intent(getActivity(), SmsTemplateJieriActivity.class));
                break;
            case R.id.ll_duanxin:
                Intent _intent_duanxin= new Intent(getActivity(), SendSmsLogActivity.class);//短信记录


                _intent_duanxin.putExtra("dwns_id","0");
                _intent_duanxin.putExtra("sendtype","sms");
                startActivity(_intent_duanxin);
                break;
            case R.id.ll_chongzhi:
                startActivity(new Intent(getActivity(), SmsRechargeActivity.class));
                break;
            case R.id.ll_yingxiao:
                SharedPreferences sendInfo = getActivity().getSharedPreferences("sendsmsinfo",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor_yingxiao = sendInfo.edit();//获取编辑器
                editor_yingxiao.putString("type", "platform");
                editor_yingxiao.commit();//提交修改
                // Besides the preference flag, the send screen gets "frompage" = "webview" and an
                // empty "smscontent" extra.
                Intent _intent_yingxiao = new Intent(getActivity(), SendSmsActivity.class);
                _intent_yingxiao.putExtra("frompage", "webview");//代表从哪个页面跳转
                _intent_yingxiao.putExtra("smscontent", "");
                startActivity(_intent_yingxiao);
                break;
            case R.id.ll_czk://储值卡
                startActivity(new Intent(getActivity(), StoredCardRecharge.class));
                break;
            // Same page as the ll_member_list tile but with the store id appended as vsid, so the
            // two tiles differ only by that parameter.
            case R.id.ll_mymember: //我的会员
                // 点击会员列表后进入H5
                Intent _intent1 = new Intent(getActivity(), WebViewActivity.class);
                Bundle _bundle1 = new Bundle();
                _bundle1.putString("basebean", "https://shop.example/mobile/dgAppCarousel.ashx?refType=memberlist"+"&vsid="+preferences.getString("vs_id", ""));
                _intent1.putExtras(_bundle1);
                startActivity(_intent1);
                break;
            // Both sdate and edate come from DateUtil.getTodayStr, so the page is asked for a
            // one-day range, plus the store id.
            case R.id.ll_today_member://今日新增会员
                // 点击会员列表后进入H5
                Intent _intent2 = new Intent(getActivity(), WebViewActivity.class);
                Bundle _bundle2 = new Bundle();
                _bundle2.putString("basebean", "https://shop.example/mobile/dgAppCarousel.ashx?refType=memberlist&sdate="+DateUtil.getTodayStr()+"&edate="+DateUtil.getTodayStr()+"&vsid="+preferences.getString("vs_id", ""));
                _intent2.putExtras(_bundle2);
                startActivity(_intent2);
                break;
            case R.id.ll_member_level://会员等级
                Intent _intent3 = new Intent(getActivity(), WebViewActivity.class);
                Bundle _bundle3 = new Bundle();
                _bundle3.putString("basebean", "https://shop.example/mobile/dgAppCarousel.ashx?refType=memberlevel&vsid="+preferences.getString("vs_id", ""));
                _intent3.putExtras(_bundle3);
                startActivity(_intent3);
                break;
        }
    }

    /**
     * The callbacks from here on, apart from getShopDataResult, are empty: this screen ignores
     * those results of the shared FragmentContract.View.
     */
    @Override
    public void setGuideList(List<GuideData> list) {

    }

    @Override
    public void getStoreNameResult(StoreListData listData) {

    }

    @Override
    public void getStoreOrderDataResult(int dataCount, String recCount, Object ListResult) {

    }

    @Override
    public void getShopReportResult(List<ShopStaticReportData> list) {

    }

    @Override
    public void getShopReportDgResult(List<ShopStaticReportData> list) {

    }

    /**
     * Only element 0 is read, so the list must hold at least one record. Both money values get a
     * currency sign and yesterday's figure also gets a label prefix; the two user counts are shown
     * as delivered.
     */
    @Override
    public void getShopDataResult(List<StoreStaticData> list) {
        tvTodaymoney.setText("￥"+list.get(0).getToday_money());
        tvYesterdaymoney.setText("昨日业绩:￥"+list.get(0).getYesterday_money());
        tvUsercount.setText(list.get(0).getTotal_usercount());
        String _today_usercount=list.get(0).getToday_usercount();
        // Both branches display the same text: "0" is written as a literal and any other value as
        // received.
        if(_today_usercount.equals("0")) {
            tvTodayusercount.setText("0");
        }
        else {
            tvTodayusercount.setText(_today_usercount);
        }
    }

    @Override
    public void SubmitStoreRzPay(int dataCount, String recCount, Object ListResult) {

    }

    @Override
    public void getStoreShopStoredCardResult(List<StoreShopStoredData> storeShopStoredData) {

    }

    @Override
    public void getTodayYingYeAnalysisList(List<YungYingAnalysisData> list) {

    }

    @Override
    public void getMonthYingYeAnalysisList(List<YungYingAnalysisData> list) {

    }

    @Override
    public void getYearYingYeAnalysisList(List<YungYingAnalysisData> list) {

    }

    @Override
    public void getTotalYingYeAnalysisList(List<YungYingAnalysisData> list) {

    }

    @Override
    public void getCustomYingYeAnalysisList(List<YungYingAnalysisData> list) {

    }

    @Override
    public void getCustomYingYeCharScaleList(List<CharScaleData> list) {

    }

    @Override
    public void getMemberAnalysisList(List<MemberAnalysisData> list) {

    }

    @Override
    public void getMemberInfoResult(MemberVipData memberVipData) {

    }

    @Override
    public void getNoticeListResult(List<HelpListData> helpListData) {

    }

    @Override
    public void getStoreConfigResult(List<StoreConfigData> storeConfigData) {

    }

    @Override
    public void getShopStoreStateResult(int code, String msg, Object object) {

    }

    @Override
    public void getIndustryShopMallResult(int dataCount, String recCount, Object ListResult) {

    }

    /**
     * Last of the ignored callbacks; a result delivered here leaves the screen unchanged.
     */
    @Override
    public void submitUseCouponResult(int dataCount, String recCount, Object ListResult) {

    }

}
