/*
 * Shows a member-management screen: four store statistics at the top and a grid of member-related
 * menu rows below. loadShopData defers a statistics request through mHandler to the presenter and
 * shows or hides six rows based on MainActivity's menu permission map. The presenter answers
 * through the FragmentContract.View callbacks, and only getShopDataResult acts on its data. Every
 * other callback is empty. onViewClicked routes each row either to a native activity or to
 * WebViewActivity, passing a page address that carries a refType and often the logged-in vs_id.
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

public class MemberFragment extends BaseFragmentPresenter<FragmentPresenter> implements FragmentContract.View{


    /**
     * Today's takings, written by getShopDataResult with a yuan sign in front.
     */
    @BindView(R.id.tv_todaymoney)
    TextView tvTodaymoney;
    @BindView(R.id.tv_yesterdaymoney)
    TextView tvYesterdaymoney;
    @BindView(R.id.tv_todayusercount)
    TextView tvTodayusercount;
    /**
     * Total member count, copied as-is from the first statistics record.
     */
    @BindView(R.id.tv_usercount)
    TextView tvUsercount;
    @BindView(R.id.ll_today_member)
    LinearLayout llTodayMember;
    @BindView(R.id.ll_mymember)
    LinearLayout llMymember;
    /**
     * Each row bound from here down is also a click target handled in onViewClicked.
     */
    @BindView(R.id.ll_duanxin)
    RelativeLayout llDuanxin;
    @BindView(R.id.ll_chongzhi)
    RelativeLayout llChongzhi;
    @BindView(R.id.ll_czk)
    RelativeLayout llCzk;
    @BindView(R.id.ll_jieri)
    RelativeLayout llJieri;
    @BindView(R.id.ll_shengri)
    RelativeLayout llShengri;
    @BindView(R.id.ll_yingxiao)
    RelativeLayout llYingxiao;
    @BindView(R.id.ll_member_list)
    RelativeLayout llMemberList;
    @BindView(R.id.ll_member_level)
    RelativeLayout llMemberLevel;

    /**
     * Together with llMemberBiModel, llCzk and llMemberLevel, these rows are shown or hidden by
     * the permission checks in loadShopData.
     */
    @BindView(R.id.ll_zhuhuaudit)
    RelativeLayout llZhuhuaudit;
    @BindView(R.id.ll_zhuhuguanli)
    RelativeLayout llZhuhuguanli;
    @BindView(R.id.ll_member_bi_model)
    RelativeLayout llMemberBiModel;
    @BindView(R.id.ll_member_level_audit)
    RelativeLayout ll_member_level_audit;


    /**
     * The request parameters for the presenter; mRunnable refreshes vs_id on this same instance
     * before every request.
     */
    FragmentModel fragmentModel = new FragmentModel();
    /**
     * Built with this fragment as its view, so the results arrive through the contract callbacks
     * implemented below.
     */
    FragmentPresenter fragmentPresenter = new FragmentPresenter(this);

    /**
     * Assigned in onCreateView and released in onDestroyView; the bound view fields are only
     * usable between those two calls.
     */
    Unbinder unbinder;
    /**
     * The entry point after the base fragment has built its view; it triggers the statistics
     * request and the permission checks.
     */
    @Override
    public void finishCreateView(Bundle state) {
        loadShopData();
    }
    /**
     * Posting mRunnable queues the request on the handler's looper instead of running it inline,
     * so the visibility checks below run first. Each of the six checks sets its row VISIBLE only
     * when the map is non-null and non-empty, has the key, and maps it to "1". Any other value,
     * such as "0", or a missing key, sets it GONE. For example, a map of {storedcard=1,
     * memberlevel=0} shows the stored-card row and hides the member-level row and the other four.
     */
    public void loadShopData() {
        mHandler.post(mRunnable);
        // Read from MainActivity's static instance on every call, so the rows follow the current
        // permission set whenever this method runs again.
        Map<String, String> map = MainActivity.mainActivity.getMenuAuthMap();
        // keySet().contains is the same test as containsKey, which the later checks use.
        if (map != null && map.size() > 0 && map.keySet().contains("bimember") && map.get("bimember").equals("1")) {
            llMemberBiModel.setVisibility(View.VISIBLE);
        }else
        {
            llMemberBiModel.setVisibility(View.GONE);
        }

        if (map != null && map.size() > 0 && map.containsKey("storedcard") && map.get("storedcard").equals("1")) {
            llCzk.setVisibility(View.VISIBLE);

        }else{
            llCzk.setVisibility(View.GONE);
        }

        if (map != null && map.size() > 0 && map.containsKey("memberlevel") && map.get("memberlevel").equals("1")) {
            llMemberLevel.setVisibility(View.VISIBLE);
        }else{
            llMemberLevel.setVisibility(View.GONE);
        }

        if (map != null && map.size() > 0 && map.containsKey("zhuhuaudit") && map.get("zhuhuaudit").equals("1")) {
            llZhuhuaudit.setVisibility(View.VISIBLE);
        }else{
            llZhuhuaudit.setVisibility(View.GONE);
        }
        if (map != null && map.size() > 0 && map.containsKey("zhuhuguanli") && map.get("zhuhuguanli").equals("1")) {
            llZhuhuguanli.setVisibility(View.VISIBLE);
        }else{
            llZhuhuguanli.setVisibility(View.GONE);
        }
        if (map != null && map.size() > 0 && map.containsKey("member_level_audit") && map.get("member_level_audit").equals("1")) {
            ll_member_level_audit.setVisibility(View.VISIBLE);
        }else{
            ll_member_level_audit.setVisibility(View.GONE);
        }

    }
    /**
     * The base class builds the view in super.onCreateView; binding comes after it so that the ids
     * resolve against the inflated tree.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife references after the base teardown; the bound fields should not
        // be touched after this point.
        unbinder.unbind();
    }

    /**
     * Fourteen row ids are listed, and the switch below has one case for each, so adding a row
     * needs both an id here and a case there.
     */
    @OnClick({R.id.ll_zhuhuaudit,R.id.ll_today_member, R.id.ll_mymember,
            R.id.ll_duanxin, R. id.ll_jieri,R.id.ll_yingxiao,R.id.ll_chongzhi,
            R.id.ll_czk, R.id.ll_shengri, R.id.ll_member_bi_model, R.id.ll_member_list, R.id.ll_member_level,R.id.ll_zhuhuguanli,R.id.ll_member_level_audit})
    public void onViewClicked(View view) {
        // Read on every click; when vs_id is missing, getString falls back to an empty string,
        // which is appended to the query unchanged.
        SharedPreferences prefs = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        Bundle bd;
        switch (view.getId()) {
            case R.id.ll_member_bi_model://会员分层优化
               // intent is declared in this first case and reused by the later cases, because all
               // cases of a switch share one scope.
               Intent  intent = new Intent(getActivity(), WebViewActivity.class);
                bd = new Bundle();
                // This target carries no vsid parameter; the member-level-audit and member-list
                // targets also omit it.
                bd.putString("basebean", "https://app.example/mobile/dgAppCarousel.ashx?refType=bimember");
                intent.putExtras(bd);
                startActivity(intent);
                break;
            case R.id.ll_member_level_audit:
                intent = new Intent(getActivity(), WebViewActivity.class);
                bd = new Bundle();
                bd.putString("basebean", "https://app.example/mobile/dgAppCarousel.ashx?refType=member_level_audit");
                intent.putExtras(bd);
                startActivity(intent);
                break;
            case R.id.ll_member_level://会员等级
                intent = new Intent(getActivity(), WebViewActivity.class);
                bd = new Bundle();
                // The page is scoped to the logged-in vs_id from the logininfo preferences.
                bd.putString("basebean", "https://app.example/mobile/dgAppCarousel.ashx?refType=memberlevel&vsid=" + prefs.getString("vs_id", ""));
                intent.putExtras(bd);
                startActivity(intent);
                break;
            case R.id.ll_zhuhuguanli:
                intent = new Intent(getActivity(), WebViewActivity.class);
                bd = new Bundle();
                bd.putString("basebean", "https://app.example/mobile/dgAppCarousel.ashx?refType=zhuhuguanli&vsid=" + prefs.getString("vs_id", ""));
                intent.putExtras(bd);
                startActivity(intent);
                break;

            case R.id.ll_member_list://会员列表
                intent = new Intent(getActivity(), WebViewActivity.class);
                bd = new Bundle();
                bd.putString("basebean", "https://app.example/mobile/dgAppCarousel.ashx?refType=memberlist");
                intent.putExtras(bd);
                startActivity(intent);
                break;
            case R.id.ll_today_member://今日会员
                intent = new Intent(getActivity(), WebViewActivity.class);
                bd = new Bundle();
                // The same date string is used for both sdate and edate, so the member list covers
                // only today's date for this vs_id.
                bd.putString("basebean", "https://app.example/mobile/dgAppCarousel.ashx?refType=memberlist&sdate=" + DateUtil.getTodayStr() + "&edate=" + DateUtil.getTodayStr() + "&vsid=" + prefs.getString("vs_id", ""));
                intent.putExtras(bd);
                startActivity(intent);
                break;
            case R.id.ll_mymember://我的会员
                intent = new Intent(getActivity(), WebViewActivity.class);
                bd = new Bundle();
                bd.putString("basebean", "https://app.example/mobile/dgAppCarousel.ashx?refType=memberlist&vsid=" + prefs.getString("vs_id", ""));
                intent.putExtras(bd);
                startActivity(intent);
                break;
            case R.id.ll_czk://储值卡
                 // Opens a native screen with no extras.
                 intent = new Intent(getActivity(), StoredCardRecharge.class);
                startActivity(intent);
                break;
            case R.id.ll_duanxin://短信明细
                intent = new Intent(getActivity(), SendSmsLogActivity.class);
                // Both extras are fixed strings, so this row always opens the log with dwns_id "0"
                // and sendtype "sms".
                intent.putExtra("dwns_id","0");
                intent.putExtra("sendtype","sms");
                startActivity(intent);
                break;
            case R.id.ll_chongzhi://短信充值
                intent = new Intent(getActivity(), SmsRechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_shengri://会员生日
                // The birthday, holiday and marketing rows all write type=platform to the
                // sendsmsinfo preferences before starting their screen. commit writes
                // synchronously, so the value is stored before the next activity can read it.
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("sendsmsinfo", Context.MODE_PRIVATE).edit();
                editor.putString("type", "platform");
                editor.commit();
                intent = new Intent(getActivity(), BirthDayMemberActivity.class);
                // Tells the birthday screen that it was opened from this member page.
                intent.putExtra("frompage", "member");
                startActivity(intent);
                break;
            case R.id.ll_jieri://会员节日
                editor = getActivity().getSharedPreferences("sendsmsinfo", Context.MODE_PRIVATE).edit();
                editor.putString("type", "platform");
                editor.commit();
                intent = new Intent(getActivity(), SmsTemplateJieriActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_yingxiao://会员营销
                editor = getActivity().getSharedPreferences("sendsmsinfo", Context.MODE_PRIVATE).edit();
                editor.putString("type", "platform");
                editor.commit();
                intent = new Intent(getActivity(), SendSmsActivity.class);
                intent.putExtra("frompage", "webview");
                // Starts the send screen with frompage "webview" and no preset message body.
                intent.putExtra("smscontent", "");
                startActivity(intent);
                break;
            case R.id.ll_zhuhuaudit://会员审批
                intent = new Intent(getActivity(), WebViewActivity.class);
                bd = new Bundle();
                bd.putString("basebean", "https://app.example/mobile/dgAppCarousel.ashx?refType=zhuhuaudit&vsid=" + prefs.getString("vs_id", ""));
                intent.putExtras(bd);
                startActivity(intent);
                break;

        }
    }

    /**
     * The base fragment inflates this layout, and the ButterKnife bindings above resolve against
     * it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    /**
     * The shared view contract serves several screens; this fragment ignores this result and the
     * other empty callbacks below.
     */
    @Override
    public void submitUseCouponResult(int flag, String msg, Object object) {

    }

    @Override
    public void getStoreConfigResult(List<StoreConfigData> StoreConfigDataList) {

    }

    @Override
    public void getStoreShopStoredCardResult(List<StoreShopStoredData> StoreShopStoredDataList) {

    }

    @Override
    public void getShopReportResult(List<ShopStaticReportData> ShopStaticReportReportList) {

    }

    @Override
    public void getShopReportDgResult(List<ShopStaticReportData> ShopStaticReportReportList) {

    }

    @Override
    public void getStoreNameResult(StoreListData storeListData) {

    }

    @Override
    public void getNoticeListResult(List<HelpListData> helpListDataList) {

    }

    @Override
    public void getCustomYingYeCharScaleList(List<CharScaleData> CharScaleDataList) {

    }

    @Override
    public void getCustomYingYeAnalysisList(List<YungYingAnalysisData> YungYingAnalysisDataList) {

    }

    @Override
    public void getMonthYingYeAnalysisList(List<YungYingAnalysisData> YungYingAnalysisDataList) {

    }

    @Override
    public void getYearYingYeAnalysisList(List<YungYingAnalysisData> YungYingAnalysisDataList) {

    }

    @Override
    public void getTodayYingYeAnalysisList(List<YungYingAnalysisData> YungYingAnalysisDataList) {

    }

    @Override
    public void getTotalYingYeAnalysisList(List<YungYingAnalysisData> YungYingAnalysisDataList) {

    }

    @Override
    public void getMemberAnalysisList(List<MemberAnalysisData> MemberAnalysisDataList) {

    }

    @Override
    public void SubmitStoreRzPay(int flag, String msg, Object object) {

    }

    @Override
    public void getStoreOrderDataResult(int flag, String msg, Object object) {

    }

    @Override
    public void getShopStoreStateResult(int flag, String msg, Object object) {

    }

    /**
     * Reads only the first record, so the presenter must deliver a list with at least one entry.
     * Today's and yesterday's amounts get a yuan sign, and yesterday's also gets a text label in
     * front.
     */
    @Override
    public void getShopDataResult(List<StoreStaticData> StoreStaticDataList) {
        tvTodaymoney.setText("￥" + StoreStaticDataList.get(0).getToday_money());
        tvYesterdaymoney.setText("昨日业绩:￥" + StoreStaticDataList.get(0).getYesterday_money());
        tvUsercount.setText(StoreStaticDataList.get(0).getTotal_usercount());
        if (StoreStaticDataList.get(0).getToday_usercount().equals("0")) {
            tvTodayusercount.setText("0");
        } else {
            tvTodayusercount.setText(StoreStaticDataList.get(0).getToday_usercount());
        }


    }
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * mRunnable runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * 请求门店统计数据
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // BaseConfig.Sid is read when the runnable runs, not when it is posted, so the latest
            // store id is used.
            fragmentModel.setVs_id(BaseConfig.Sid);
            // The model is set again on every run, so the presenter always sees the vs_id that was
            // just written.
            fragmentPresenter.setModel(fragmentModel);
            fragmentPresenter.getShopData();
            // When run() executes, its own message is already dequeued, so this call removes only
            // other pending posts. Several loadShopData calls made before the first run therefore
            // collapse into this single request.
            mHandler.removeCallbacks(mRunnable);
        }
    };

    @Override
    public void getIndustryShopMallResult(int flag, String msg, Object object) {

    }

    /**
     * The member-info result is ignored here.
     */
    @Override
    public void getMemberInfoResult(MemberVipData memberVipData) {

    }

    @Override
    public void setGuideList(List<GuideData> guideData) {

    }
}
