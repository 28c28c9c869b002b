/*
 * Shows the account screen: it reads the stored login record, fills the header with name, phone
 * and avatar, and shows or hides menu entries by login identity. Data loads go through
 * FragmentPresenter, which answers through the FragmentContract.View callbacks here. Those
 * callbacks store the shop-mall id, support id, QR-code URL and invite path that later clicks use
 * to build page addresses. Most menu clicks open WebViewActivity with one URL; support, order and
 * after-sale pages open for a result so their return refreshes counts. Login, account switch,
 * logout and settings also open for a result, and a return carrying extras re-runs initUserInfo
 * for the new identity.
 */
package com.valbetec.dpdg.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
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
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.mvp.contract.FragmentContract;
import com.valbetec.dpdg.mvp.model.FragmentModel;
import com.valbetec.dpdg.mvp.presenter.FragmentPresenter;
import com.valbetec.dpdg.ui.activity.Live.CreateOpenLiveActivity;
import com.valbetec.dpdg.ui.activity.LoginActivity;
import com.valbetec.dpdg.ui.activity.Other.SystemSetActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.ui.activity.store.ReportStoreActivity;
import com.valbetec.dpdg.util.DialogUtil;
import com.valbetec.dpdg.util.RxImageUtils;
import com.valbetec.dpdg.util.RxPermissionsUtils;
import com.valbetec.dpdg.util.UpdateManager;
import com.valbetec.dpdg.widget.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * The generic presenter comes from the base class, but every call in this class goes through the
 * fragmentPresenter field built below.
 */
public class MyFragment extends BaseFragmentPresenter<FragmentPresenter> implements FragmentContract.View {


    Unbinder unbinder;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.im_headImage)
    CircleImageView imHeadImage;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Shown only when the stored account count is above 1; a tap reopens login in auto-login mode.
     */
    @BindView(R.id.btn_changeusercount)
    TextView btnChangeusercount;


    /**
     * Shared by login, account switch, logout and settings, so a return from any of them with
     * extras takes the login branch of onActivityResult.
     */
    int LOGINRESULTCODE = 10001;//登陆请求码
    /**
     * Refilled with the push registration id, member id and ismy on each initUserInfoTask run, and
     * handed to the presenter only when a member id is present.
     */
    FragmentModel fragmentModel=new FragmentModel();
    /**
     * Built with this fragment as its view, so every presenter result arrives in the callbacks
     * below.
     */
    FragmentPresenter fragmentPresenter=new FragmentPresenter(this);
    @BindView(R.id.ll_order)
    RelativeLayout llOrder;
    @BindView(R.id.ll_salesqrcode)
    RelativeLayout llSalesqrcode;
    @BindView(R.id.ll_shouhou)
    RelativeLayout llShouhou;
    @BindView(R.id.ll_myorder)
    RelativeLayout llMyorder;
    @BindView(R.id.ll_fufeisj)
    RelativeLayout llFufeisj;
    @BindView(R.id.ll_payqrcode)
    RelativeLayout llPayqrcode;
    @BindView(R.id.ll_dfh_count)
    LinearLayout llDfhCount;
    @BindView(R.id.tv_dfh_count)
    TextView tvDfhCount;
    @BindView(R.id.ll_shz_count)
    LinearLayout llShzCount;
    @BindView(R.id.tv_shz_count)
    TextView tvShzCount;
    @BindView(R.id.ll_sharemalll)
    RelativeLayout llSharemalll;
    @BindView(R.id.rl_kefu_icon)
    RelativeLayout rlKefuIcon;
    @BindView(R.id.ll_industryshopmall)
    RelativeLayout llIndustryshopmall;
    @BindView(R.id.ll_storesalesqrcode)
    RelativeLayout llStoresalesqrcode;
    @BindView(R.id.ll_storesalestemp)
    RelativeLayout llStoresalestemp;
    @BindView(R.id.ll_sale_invite)
    RelativeLayout llSaleInvite;
    @BindView(R.id.ll_zhanyeqrcode)
    RelativeLayout llZhanyeqrcode;
    @BindView(R.id.ll_paihangbang)
    RelativeLayout llPaihangbang;
    @BindView(R.id.ll_sale_applymoney)
    RelativeLayout llSaleApplymoney;
    @BindView(R.id.ll_study)
    RelativeLayout llStudy;
    @BindView(R.id.ll_workerpayqrcode)
    RelativeLayout llWorkerpayqrcode;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.bt_loginout)
    Button btLoginout;
    @BindView(R.id.ll_alive)
    RelativeLayout llAlive;
    @BindView(R.id.rl_kf_wdcount)
    RelativeLayout rlKfWdcount;
    @BindView(R.id.tv_kf_wdcount)
    TextView tvKfWdcount;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_brandqrcode)
    LinearLayout llBrandqrcode;
    @BindView(R.id.ll_shangxueyuan)
    RelativeLayout llShangxueyuan;
    @BindView(R.id.ll_pingfen)
    RelativeLayout llPingfen;
    @BindView(R.id.ll_coupon_log)
    RelativeLayout llCouponLog;
    @BindView(R.id.ll_mycoupon)
    RelativeLayout llMycoupon;
    @BindView(R.id.ll_help)
    RelativeLayout llHelp;
    @BindView(R.id.ll_storemanage)
    RelativeLayout llStoremanage;
    @BindView(R.id.ll_storereport)
    RelativeLayout llStorereport;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.tv_banbeninfo)
    TextView tvBanbeninfo;
    @BindView(R.id.ll_about)
    RelativeLayout llAbout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.icon_set)
    ImageView iconSet;
    @BindView(R.id.ll_yijianfankui)
    RelativeLayout llYijianfankui;


    /**
     * Filled by getIndustryShopMallResult and appended to the shop-mall and support URLs; until
     * that result arrives they are empty strings.
     */
    String shopMallMid = "";
    String kfsi_id = "";
    /**
     * True while a request started through the guarded getIndustryShopMall() is pending; cleared
     * when the result arrives.
     */
    Boolean loadingShopMall = false;
    /**
     * QR image URL from the first item of getShopDataResult; the share click does nothing while it
     * is empty.
     */
    String ShopMallImageQrcode = "";
    /**
     * Path from the store config; the brand QR click appends it to the site host.
     */
    String inviteurl = "";

    //页面返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with data are treated as login results; results with no data are matched against
        // the codes 1001 and 1002 used for the web pages.
        if (data!=null) {
            // A data intent without extras is ignored, even for the login code.
            if (data.getExtras() == null) {
                return;
            }
            if (requestCode == LOGINRESULTCODE) {
                SharedPreferences sp = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
                // manage and salesman hide the customer bottom menu and jump to this tab; any
                // other identity, including empty, shows it. initUserInfo then rebuilds this
                // screen for the new identity.
                if (sp.getString("loginidentity", "").equals("manage")) {
                    MainActivity.mainActivity.setShowBottomMenu(false, sp.getString("loginidentity", ""));
                    MainActivity.mainActivity.goTabMy();
                } else if (sp.getString("loginidentity", "").equals("salesman")) {
                    MainActivity.mainActivity.setShowBottomMenu(false, sp.getString("loginidentity", ""));
                    MainActivity.mainActivity.goTabMy();
                } else {
                    MainActivity.mainActivity.setShowBottomMenu(true, sp.getString("loginidentity", ""));
                }
                initUserInfo();
            }
        }else{
            // Refreshing the shop-mall data after the support page also reloads the unread badge;
            // reloading order data after the order or after-sale page updates the pending badges.
            if (requestCode==1001){//联系客服加载未读信息数
                fragmentPresenter.getIndustryShopMall();
            }else if (requestCode==1002){
                fragmentPresenter.getStoreOrderData();
            }
        }

    }
    /**
     * Posting to a main-thread Handler delays the refresh until the current message has finished.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            initUserInfoTask();
            // Drops any further posts of this runnable still queued, so two initUserInfo calls
            // before it runs give one refresh: the first run executes and the second queued post
            // is removed.
            mHandler.removeCallbacks(mRunnable);
        }
    };

    /**
     * Can be called from callbacks and click handlers; the work runs later on the main looper
     * through mRunnable.
     */
    public void initUserInfo() {
        mHandler.post(mRunnable);
    }
    /**
     * Reads the login record, chooses the member or store header, then resets every role entry to
     * hidden and re-enables entries per identity; the order of the identity blocks matters because
     * later blocks override earlier ones.
     */
    public void initUserInfoTask() {
        // The push registration id is read on every refresh and put into the model.
        String JPushToken = JPushInterface.getRegistrationID(getActivity());
        fragmentModel.setJpushtoken(JPushToken);
        SharedPreferences sp = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        String resMiId = sp.getString("mi_id", "");
        String resUserCount=sp.getString("usercount","0");
        String resIsmy = sp.getString("ismy", "");
        // The stored count must be a decimal integer string; a missing entry counts as "0".
        // Example: "2" shows the switch button, "1" or "0" hides it.
        int usercount=Integer.valueOf(resUserCount);
        if(usercount>1){
            btnChangeusercount.setVisibility(View.VISIBLE);
        }else{
            btnChangeusercount.setVisibility(View.GONE);
        }

        fragmentModel.setMi_id(resMiId);
        fragmentModel.setIsmy(resIsmy);
        fragmentModel.setAi_id("");
        // Empty and "0" both mean no member. With a member id the model goes to the presenter and
        // member info, menu rights, order counts and shop data are requested; without one the
        // header comes from the stored store name and avatar and the phone row is hidden.
        if (!resMiId.equals("") && !resMiId.equals("0")) {
            fragmentPresenter.setModel(fragmentModel);
            llPhone.setVisibility(View.VISIBLE);
            fragmentPresenter.getMemberInfo();//个人首页-设置-个人信息
            fragmentPresenter.getMenuAuthInfo();//获取菜单权限
            fragmentPresenter.getStoreOrderData();
            fragmentPresenter.getShopData();
        } else {
            tvNickname.setText(sp.getString("store_name", ""));
            String Resheadimage = sp.getString("userheader", "");
            llPhone.setVisibility(View.GONE);
            if (!Resheadimage.isEmpty()) {
                Glide.with(getContext())
                        .load(Resheadimage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new CropCircleTransformation(getContext()))
                        .into(imHeadImage);
            } else {
                imHeadImage.setImageResource(R.mipmap.defaultimg);
            }
        }
        // Baseline: all role entries start hidden so entries of a previous identity do not stay
        // visible after switching account.
        llSalesqrcode.setVisibility(View.GONE);
        llOrder.setVisibility(View.GONE);
        llShouhou.setVisibility(View.GONE);
        llMyorder.setVisibility(View.GONE);
        llFufeisj.setVisibility(View.GONE);
        llPayqrcode.setVisibility(View.GONE);
        llSharemalll.setVisibility(View.GONE);

        llStoresalesqrcode.setVisibility(View.GONE);
        llStoresalestemp.setVisibility(View.GONE);
        llSaleInvite.setVisibility(View.GONE);
        llZhanyeqrcode.setVisibility(View.GONE);
        llPaihangbang.setVisibility(View.GONE);
        llSaleApplymoney.setVisibility(View.GONE);
        llWorkerpayqrcode.setVisibility(View.GONE);
        llStudy.setVisibility(View.GONE);
        llPingfen.setVisibility(View.GONE);
        llCouponLog.setVisibility(View.GONE);

        boolean IsShowShopMall=false;
        // Empty, shop and shopmanage identities get the shop entries and the shop-mall lookup.
        if(sp.getString("loginidentity", "").equals("")||sp.getString("loginidentity", "").equals("shop")||sp.getString("loginidentity", "").equals("shopmanage")){
            llMycoupon.setVisibility(View.VISIBLE);
            llStoremanage.setVisibility(View.VISIBLE);
            llStorereport.setVisibility(View.GONE);
            llPayqrcode.setVisibility(View.VISIBLE);
            llSharemalll.setVisibility(View.VISIBLE);
            IsShowShopMall=true;
        }
        // shopmanage is already covered above; manage gets only the shop-mall lookup from this
        // check.
        if(sp.getString("loginidentity", "").equals("shopmanage")||sp.getString("loginidentity", "").equals("manage")){
            IsShowShopMall=true;
        }

        // Runs after the shop block, so these hides hold for manage and salesman. llBrandqrcode
        // hidden here can be shown again by getStoreConfigResult when a brand image exists.
        if(sp.getString("loginidentity", "").equals("manage")||sp.getString("loginidentity", "").equals("salesman")){
            llMycoupon.setVisibility(View.GONE);
            llCouponLog.setVisibility(View.GONE);
            llMyorder.setVisibility(View.GONE);
            llFufeisj.setVisibility(View.GONE);
            llPingfen.setVisibility(View.GONE);
            llStoremanage.setVisibility(View.GONE);
            llBrandqrcode.setVisibility(View.GONE);
            llStudy.setVisibility(View.GONE);
        }

        // Runs last, so llStudy, hidden just above, is shown again for salesman; the shop-mall and
        // support entries are hidden for this identity.
        if(sp.getString("loginidentity", "").equals("salesman")){
            llSalesqrcode.setVisibility(View.VISIBLE);
            llStoresalestemp.setVisibility(View.VISIBLE);
            llSaleInvite.setVisibility(View.VISIBLE);
            llIndustryshopmall.setVisibility(View.GONE);
            ivKefu.setVisibility(View.GONE);
            rlKfWdcount.setVisibility(View.GONE);
            llSaleApplymoney.setVisibility(View.VISIBLE);
            llWorkerpayqrcode.setVisibility(View.VISIBLE);
            llStudy.setVisibility(View.VISIBLE);
        }
        // Example: "manage" skips the shop block but sets the flag at the second check, so the
        // shop mall is fetched; "salesman" never sets it.
        if(IsShowShopMall) {
            fragmentPresenter.getIndustryShopMall();//获取商城地址
        }
        // Runs for every identity, also without a member id; the store config decides the brand QR
        // entry.
        fragmentPresenter.getMenuAuthInfo();//获取菜单权限
        fragmentPresenter.getStoreConfig();//获取品牌信息

    }
    /**
     * Keeps overlapping requests out when called through this method; getIndustryShopMallResult
     * clears the flag. Calls from initUserInfoTask and onActivityResult go straight to the
     * presenter and leave the flag alone.
     */
    public void getIndustryShopMall(){
        if(!loadingShopMall){
            loadingShopMall=true;
            fragmentPresenter.getIndustryShopMall();//获取商城地址
        }
    }

    @Override
    public void finishCreateView(Bundle state) {
        tvTitle.setText("我的");
        //获取版本号
        try {
            PackageInfo pi= getActivity().getApplicationContext().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            tvBanbeninfo.setText("版本号:V"+pi.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds after the base class returns the view, so the bound fields are usable
        // only from here on.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that holds every view id bound above.
        return R.layout.fragment_my;
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super clears the bound views until the next onCreateView binds them
        // again.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for every menu id: some cases act directly (login, mini program, share, live,
     * help, report, update, logout, settings), others set httpUrl, which the block after the
     * switch opens in WebViewActivity.
     */
    @OnClick({R.id.tv_nickname, R.id.im_headImage, R.id.tv_phone, R.id.ll_order,R.id.ll_sharemalll,R.id.ll_storesalesqrcode,R.id.ll_shouhou,
            R.id.ll_myorder, R.id.ll_fufeisj, R.id.ll_payqrcode, R.id.icon_set,R.id.rl_kefu_icon,R.id.ll_industryshopmall,R.id.ll_storesalestemp,
            R.id.ll_sale_invite,R.id.ll_zhanyeqrcode,R.id.ll_salesqrcode,R.id.ll_alive,R.id.iv_kefu,R.id.ll_paihangbang,
            R.id.ll_sale_applymoney,R.id.ll_study,R.id.ll_workerpayqrcode,R.id.ll_about,R.id.ll_brandqrcode,
            R.id.ll_shangxueyuan,R.id.ll_pingfen,R.id.ll_coupon_log,R.id.ll_mycoupon,R.id.ll_help,R.id.btn_changeusercount,
            R.id.ll_storemanage,R.id.ll_storereport,R.id.bt_loginout,R.id.tv_banbeninfo,R.id.ll_yijianfankui})
    public void onViewClicked(View view) {
        // Stays the empty literal unless a case assigns a URL; then no page opens, as for a denied
        // right.
        String httpUrl="";
        switch (view.getId()) {

            case R.id.btn_changeusercount:
                //重新登录页面
                Intent intent=new Intent(getActivity(),LoginActivity.class);
                // Opened for LOGINRESULTCODE so the chosen account refreshes this screen on
                // return.
                intent.putExtra("autologin","true");//去重新登录
                startActivityForResult(intent,LOGINRESULTCODE);
                break;
            case R.id.tv_nickname:
            case R.id.im_headImage:
            case R.id.tv_phone://个人资料跳转
                SharedPreferences sp = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
                String resMiId = sp.getString("mi_id", "");
                // The profile opens only for a real member id whose ismy is not "0"; otherwise the
                // tap does nothing.
                if (!resMiId.equals("") && !resMiId.equals("0")
                        && (sp.getString("ismy", "") == null || !sp.getString("ismy", "").equals("0"))) {
                    httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=memberinfo";
                }
                break;
            case R.id.iv_kefu:
            case R.id.rl_kefu_icon://联系客服
                // kfsi_id is empty until getIndustryShopMallResult arrives.
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=wkflist&si_id="+kfsi_id;
                break;
            case R.id.ll_industryshopmall://商城地址
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=industryshopmall&shopmid="+shopMallMid;
                break;
            case R.id.ll_salesqrcode://营业员二维码
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=workerqrcode";
                break;
            case R.id.ll_coupon_log://优惠券使用记录

                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=couponuselog";
                break;
            case R.id.ll_myorder://我的订单
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=saleorder";
                break;
            case R.id.ll_fufeisj://我的服务实景
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=saleorder&ordertype=vipcard";
                break;
            case R.id.ll_order://线上订单
                // A right counts only when MainActivity's menu map holds the key with value "1"; a
                // missing key or any other value shows the toast and leaves httpUrl empty.
                Map<String, String> menuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
                if (menuAuthMap.containsKey("ordermanage") && menuAuthMap.get("ordermanage").equals("1")) {
                    httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=ordermanage";
                } else {
                    showToast("您还没有查看线上订单权限哦!");
                }
                break;
            case R.id.ll_shouhou://线上售后
                menuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
                if (menuAuthMap.containsKey("orderaftermanage") && menuAuthMap.get("orderaftermanage").equals("1")) {
                    httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=orderaftermanage";
                } else {
                    showToast("您还没有管理售后订单权限哦!");
                }
                break;
            case R.id.ll_payqrcode: //付款二维码
                menuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
                if (menuAuthMap.containsKey("payqrcode") && menuAuthMap.get("payqrcode").equals("1")) {
                    httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=payqrcode";
                } else {
                    showToast("您还没有查看收款二维码的权限哦!");
                }
                break;
            case R.id.ll_shangxueyuan: //商学院
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
                String mi_id = sharedPreferences.getString("mi_id", "");
                String vs_id = sharedPreferences.getString("vs_id", "");
                // Opens the release build of a WeChat mini program, putting the stored vs_id and
                // mi_id as query values into its start path; no web page is opened.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "gh_xxxxxxxxxxxx";
                req.path = "pages/discover/discover?fromtype=dgapp&gotype=shangxueyuan&fromvsid="+vs_id+"&frommiid="+mi_id;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                ApiConstant.WX_API.sendReq(req);

                break;
            case R.id.ll_alive:
            {
                //创建直播
                startActivity(new Intent(getActivity(), CreateOpenLiveActivity.class));
                break;
            }
            case R.id.ll_sharemalll:
            {
                //如果服务未返回就等待一秒
                if(ShopMallImageQrcode.equals("")){
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // If the URL is still empty after the wait, the click does nothing.
                if(!ShopMallImageQrcode.equals("")) {
                    // The bitmap loads on an IO thread; the permission request and the share
                    // choice dialog run on the main thread; load errors are only printed.
                    Observable.just(ShopMallImageQrcode)
                            .subscribeOn(Schedulers.io())
                            .map(RxImageUtils::GetLocalOrNetBitmap).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bitmap -> RxPermissionsUtils.requestWriteExternalStorage(getContext(), () ->
                                    DialogUtil.showDialogList(getActivity(), new String[]{"分享给微信好友", "分享到微信朋友圈"}, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // The full image is the message body and an 80x80 copy
                                            // is its thumbnail; the original bitmap is recycled
                                            // after the thumbnail is made.
                                            WXImageObject imgObj = new WXImageObject(bitmap);
                                            WXMediaMessage msg = new WXMediaMessage();
                                            msg.mediaObject = imgObj;

                                            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 80, 80, true);
                                            msg.setThumbImage(thumb);
                                            bitmap.recycle();

                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            // The current time in milliseconds gives each share
                                            // its own transaction id.
                                            req.transaction = String.valueOf(System.currentTimeMillis());
                                            req.message = msg;
                                            // Choice 0 sends to a single chat and choice 1 posts
                                            // to the timeline, matching the order of the two
                                            // dialog entries.
                                            switch (which) {
                                                case 0:
                                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                                    break;
                                                case 1:
                                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                                    break;
                                            }
                                            ApiConstant.WX_API.sendReq(req);

                                        }
                                    }).show()), Throwable::printStackTrace);
                }
                break;
            }
            case R.id.ll_storesalesqrcode://销售店铺二维码
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=salestorelist";
                break;
            case R.id.ll_pingfen:
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=ordercomment";
                break;
            case R.id.ll_storesalestemp://店铺二维码模板
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=workerstoretemp";
                break;
            case R.id.ll_sale_invite://邀请函
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=salemaninvite";
                break;
            case R.id.ll_zhanyeqrcode://站页二维码
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=workerqrcode2";
                break;
            case R.id.ll_paihangbang://排行榜
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=paihangbang";
                break;
            case R.id.ll_sale_applymoney://申请提现
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=workerapplymoney";
                break;
            case R.id.ll_study: //营业员学习&考试
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=workerstudy";
                break;
            case R.id.ll_workerpayqrcode:
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=workpayqrcode";
                break;
            case R.id.ll_about://跳转关于我们
                httpUrl="https://shop.example/mobile/shoppingguide/appwebimage.aspx?type=about";
                break;
            case R.id.ll_brandqrcode:
                // inviteurl comes from getStoreConfigResult, which is also what makes this entry
                // visible.
                httpUrl="https://shop.example"+inviteurl;
                break;
            case R.id.ll_help://帮助中心
                // Opens the help list directly, without the httpUrl step at the end.
                Intent intenttest=new Intent(getActivity(), WebViewActivity.class);
                Bundle bundletest = new Bundle();
                bundletest.putString("basebean","https://shop.example/mobile/dgAppCarousel.ashx?refType=helplist");
                intenttest.putExtras(bundletest);
                startActivity(intenttest);
                break;
            case R.id.ll_mycoupon://我的卡券
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=staffcenter";
                break;
            case R.id.ll_storemanage://店铺管理
                httpUrl="https://shop.example/mobile/dgAppCarousel.ashx?refType=storecenter";
                break;
            case R.id.ll_storereport://店铺报表
                Intent intentreport=new Intent(getActivity(), ReportStoreActivity.class);
                intentreport.putExtra("fromType","my");
                startActivity(intentreport);
                break;
            case R.id.tv_banbeninfo:
                // The update check starts only once the storage write permission callback runs.
                RxPermissionsUtils.requestWriteExternalStorage(getActivity(), () -> {
                    //版本更新
                    UpdateManager manager = new UpdateManager(getActivity(), true);
                    manager.checkUpdate();
                });
                break;
            case R.id.bt_loginout:
                AlertDialog.Builder builderloginout = new AlertDialog.Builder(getActivity());
                builderloginout.setMessage(getContext().getResources().getString(R.string.loginout_now)).setNegativeButton(getContext().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton(getContext().getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //清空本地用户数据
                        SharedPreferences sp = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
                        // commit writes synchronously, so the login record is already empty when
                        // LoginActivity starts and when onActivityResult reads it again.
                        SharedPreferences.Editor edit = sp.edit();
                        edit.clear();
                        edit.commit();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(intent, LOGINRESULTCODE);
                    }
                }).create().show();
                break;
            case R.id.icon_set://跳转设置页
                Intent intentset = new Intent(getActivity(), SystemSetActivity.class);
                // Settings shares LOGINRESULTCODE, so a return from it with extras re-runs the
                // identity and user-info refresh.
                startActivityForResult(intentset, LOGINRESULTCODE);
                break;
        }
        // Example: an ll_order tap with the right yields the ordermanage URL and opens with 1002;
        // without the right the toast shows and this block is skipped.
        if(httpUrl!=""){
            Intent intenttest=new Intent(getActivity(), WebViewActivity.class);
            Bundle bundletest = new Bundle();
            bundletest.putString("basebean",httpUrl);
            intenttest.putExtras(bundletest);
            // Support, order and after-sale pages open for a result so onActivityResult can
            // refresh the unread and pending counts on return; all other pages open plainly.
            switch (view.getId()) {
                case R.id.rl_kefu_icon://联系客服
                case R.id.iv_kefu:
                    startActivityForResult(intenttest,1001);
                    break;
                case R.id.ll_order:
                case R.id.ll_shouhou:
                    startActivityForResult(intenttest,1002);
                    break;
                default:
                    startActivity(intenttest);
                    break;
            }
        }
    }

    /**
     * Coupon submissions are not handled on this screen; the body is empty.
     */
    @Override
    public void submitUseCouponResult(int code, String msg, Object object) {

    }

    @Override
    public void getShopDataResult(List<StoreStaticData> data) {
        // Takes the QR URL from the first list item, so the list must hold at least one store.
        ShopMallImageQrcode= data.get(0).getXcx_qrcode();
        if(!ShopMallImageQrcode.equals("")) {
            // Loads the image on an IO thread as soon as the URL is known; the subscriber discards
            // the bitmap and errors are printed.
            Observable.just(ShopMallImageQrcode)
                    .subscribeOn(Schedulers.io())
                    .map(RxImageUtils::GetLocalOrNetBitmap).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void getShopStoreStateResult(int code, String msg, Object object) {

    }

    @Override
    public void getMemberInfoResult(MemberVipData data) {
        // Fills the header for a member; an empty avatar URL falls back to the default image,
        // otherwise Glide loads it cropped to a circle with full disk caching.
        tvNickname.setText(data.getMi_name());
        tvPhone.setText(data.getMi_phone());
        String Resheadimage = data.getMi_userheader();
        if (!Resheadimage.isEmpty()) {
            Glide.with(getContext())
                    .load(Resheadimage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CropCircleTransformation(getContext()))
                    .into(imHeadImage);
        } else {
            imHeadImage.setImageResource(R.mipmap.defaultimg);
        }
    }

    @Override
    public void getStoreShopStoredCardResult(List<StoreShopStoredData> data) {

    }

    @Override
    public void getStoreOrderDataResult(int code, String msg, Object object) {
        // Gson holds JSON numbers as Double, so values arrive as text such as "3.0"; parseDouble
        // and the int cast turn that into 3. Both keys must be present in the response.
        LinkedTreeMap<Object, Object> json = (LinkedTreeMap) object;
        String mdfh_count=json.get("dfh_count").toString();
        String mshz_count=json.get("shz_count").toString();
        int dfh_count=(int)Double.parseDouble(mdfh_count);
        int shz_count=(int)Double.parseDouble(mshz_count);
        // A positive count shows its badge; a zero count hides it.
        if(dfh_count>0){
            llDfhCount.setVisibility(View.VISIBLE);
            tvDfhCount.setText(String.valueOf(dfh_count));
        }else{
            llDfhCount.setVisibility(View.GONE);
        }
        if(shz_count>0){
            llShzCount.setVisibility(View.VISIBLE);
            tvShzCount.setText(String.valueOf(shz_count));
        }else{
            llShzCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void getIndustryShopMallResult(int code, String msg, Object object) {
        // Cleared first so a later guarded getIndustryShopMall() can start again.
        loadingShopMall=false;
        LinkedTreeMap<Object, Object> json = (LinkedTreeMap) object;
        String shopmid=json.get("shopmid").toString();
        String kfid=json.get("kfsi_id").toString();
        String wdcount=json.get("wdcount").toString();
        // Stored for the shop-mall and support click URLs.
        shopMallMid=shopmid;
        kfsi_id=kfid;
        //显示商城入口
        if(shopmid.equals("")||shopmid.equals("0")) {
            llIndustryshopmall.setVisibility(View.GONE);
        }else{
            llIndustryshopmall.setVisibility(View.VISIBLE);

        }
        //显示客服入口
        if(kfid.equals("")||kfid.equals("0")) {
            ivKefu.setVisibility(View.GONE);
        }else{
            ivKefu.setVisibility(View.VISIBLE);
        }
        //显示客服未读信息
        if(wdcount.equals("")||wdcount.equals("0")) {
            rlKfWdcount.setVisibility(View.GONE);
        }else{
            rlKfWdcount.setVisibility(View.VISIBLE);
            tvKfWdcount.setText(wdcount);
        }
    }

    @Override
    public void getStoreConfigResult(List<StoreConfigData> data) {
        // Only the first config item is read; an empty image hides the brand QR entry and leaves
        // inviteurl unchanged.
        if (!data.get(0).getWeishang_img().equals("")) {
            Glide.with(getContext()).load(data.get(0).getWeishang_img()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPic);
            llBrandqrcode.setVisibility(View.VISIBLE);
            inviteurl=data.get(0).getWeishang_href();
        }else{
            llBrandqrcode.setVisibility(View.GONE);
        }
    }

    /**
     * This and the analysis, report, chart, store-name, payment, guide and notice callbacks below
     * are empty here, so such results change nothing on this screen.
     */
    @Override
    public void getShopReportDgResult(List<ShopStaticReportData> data) {

    }

    @Override
    public void getMonthYingYeAnalysisList(List<YungYingAnalysisData> data) {

    }

    @Override
    public void getTodayYingYeAnalysisList(List<YungYingAnalysisData> data) {

    }

    @Override
    public void getMemberAnalysisList(List<MemberAnalysisData> data) {

    }

    @Override
    public void getCustomYingYeCharScaleList(List<CharScaleData> data) { }

    @Override
    public void getCustomYingYeAnalysisList(List<YungYingAnalysisData> data) {

    }

    @Override
    public void getYearYingYeAnalysisList(List<YungYingAnalysisData> data) {

    }

    @Override
    public void getTotalYingYeAnalysisList(List<YungYingAnalysisData> data) {

    }

    @Override
    public void getShopReportResult(List<ShopStaticReportData> data) {

    }

    @Override
    public void getStoreNameResult(StoreListData data) {

    }

    /**
     * Empty; a store payment result has no effect on this screen.
     */
    @Override
    public void SubmitStoreRzPay(int code, String msg, Object object) {

    }

    @Override
    public void setGuideList(List<GuideData> data) {

    }

    /**
     * Empty; notice lists are not shown on this screen.
     */
    @Override
    public void getNoticeListResult(List<HelpListData> data) {

    }
}
