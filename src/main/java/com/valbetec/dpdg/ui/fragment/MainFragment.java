/*
 * Runs the store's home screen. It reads the saved login, then loads store state, menu
 * permissions, order and coupon badges and a rotating notice bar through FragmentPresenter
 * callbacks, and its tiles open web pages, the QR scanner or scan-to-pay. It also runs a polled
 * voice-call client: once the store-state result enables voice calls, a shared 2-second Timer
 * calls getVoiceInfo, which opens or closes VoiceCallActivity according to the call state.
 * updateVoiceCallState reports answer or hang-up to the server and then joins a TRTC room (version
 * "v2") or plays an RTMP stream. State is shared through the static mainFragment,
 * MainActivity.mainActivity, MiniActivity.miniActivity and the "logininfo" SharedPreferences, and
 * finishCreateView must run before any callback because it creates the model and presenter.
 */
package com.valbetec.dpdg.ui.fragment;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.base.BaseEntity;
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
import com.valbetec.dpdg.bean.VoiceCallData;
import com.valbetec.dpdg.bean.YungYingAnalysisData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.FragmentContract;
import com.valbetec.dpdg.mvp.model.FragmentModel;
import com.valbetec.dpdg.mvp.model.LoginModel;
import com.valbetec.dpdg.mvp.presenter.FragmentPresenter;
import com.valbetec.dpdg.ui.activity.LoginActivity;
import com.valbetec.dpdg.ui.activity.MiniActivity;
import com.valbetec.dpdg.ui.activity.Other.VoiceCallActivity;
import com.valbetec.dpdg.ui.activity.PushMessageReceiver;
import com.valbetec.dpdg.ui.activity.ScanPayActivity;
import com.valbetec.dpdg.ui.activity.SimpleCaptureActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.util.DateUtil;
import com.valbetec.dpdg.util.DialogUtil;
import com.valbetec.dpdg.util.NotificationUtils;
import com.valbetec.dpdg.util.PreferenceUtil;
import com.valbetec.dpdg.util.RxImageUtils;
import com.valbetec.dpdg.util.RxPermissionsUtils;
import com.valbetec.dpdg.util.UpdateManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainFragment extends BaseFragmentPresenter<FragmentPresenter> implements FragmentContract.View{
    private static final String TAG = "MainFragment";
    /**
     * Set to the running instance in finishCreateView so other classes can reach this fragment; it
     * always holds the most recently created instance.
     */
    public static MainFragment mainFragment;
    FragmentPresenter fragmentPresenter;
    FragmentModel fragmentModel;
    /**
     * Request code for the QR scanner; onActivityResult matches it to redeem the scanned coupon.
     */
    int SCANQRCODERESULTCODE=10000;
    /**
     * Request code for LoginActivity; a result with extras makes onActivityResult reload login
     * data, user info and store data.
     */
    int LOGINRESULTCODE=10001;
    @BindView(R.id.tv_shz_count)
    TextView tvShzCount;
    @BindView(R.id.ll_shz_count)
    RelativeLayout llShzCount;
    @BindView(R.id.tv_yiyehutou_count)
    TextView tvYiyehutouCount;
    @BindView(R.id.ll_yiyehutou_count)
    RelativeLayout llYiyehutouCount;
    /**
     * Mini-program QR code address taken from getShopDataResult; an empty value skips the image
     * download.
     */
    String ShopMallImageQrcode="";
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.rl_kefu_icon)
    RelativeLayout rlKefuIcon;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.rl_kf_wdcount)
    RelativeLayout rlKfWdcount;
    @BindView(R.id.tv_kf_wdcount)
    TextView tvKfWdcount;
    @BindView(R.id.ll_notice_more)
    LinearLayout llNoticeMore;
    @BindView(R.id.ll_notice_bar)
    LinearLayout llNoticeBar;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.iv_guaduan)
    ImageView ivGuaduan;
    @BindView(R.id.rl_bohao)
    RelativeLayout rlBohao;
    @BindView(R.id.rl_zhedang)
    RelativeLayout rlZhedang;
    /**
     * Id sent as si_id when the customer-service list is opened; filled by
     * getIndustryShopMallResult, where "" or "0" hides the service icon.
     */
    String kfsi_id="";
    Boolean loadingShopMall=false;
    /**
     * When true, the next getIndustryShopMallResult opens the customer-service list after
     * refreshing the counts; every result resets it to false.
     */
    boolean goKefuList=false;
    @BindView(R.id.iv_jieting)
    ImageView ivJieting;
    Unbinder unbinder;
    /**
     * Current voice call id: set from each poll, sent as lvc_id by getVoiceInfo and as last_lvc_id
     * by updateVoiceCallState, and cleared to "" when a call ends.
     */
    String lvc_id="";
    /**
     * Main store id from the store-state result, updated only when the reply contains that key.
     */
    String store_main_vs_id="";

    @BindView(R.id.ll_yuangong)
    FrameLayout llYuangong;
    @BindView(R.id.ll_zhibo)
    FrameLayout llZhibo;
    @BindView(R.id.ll_shangpin)
    FrameLayout llShangpin;
    @BindView(R.id.ll_shangcheng)
    FrameLayout llShangcheng;
    @BindView(R.id.ll_duanxin)
    FrameLayout llDuanxin;
    @BindView(R.id.ll_yiyehutou)
    FrameLayout llYiyehutou;
    @BindView(R.id.ll_scan_coupon)
    LinearLayout llScanCoupon;
    @BindView(R.id.ll_scan_pay)
    LinearLayout llScanPay;
    @BindView(R.id.ll_paihangbang)
    LinearLayout llPaihangbang;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Cached VoiceCallActivity instance; getVoiceInfo copies it from the static
     * VoiceCallActivity.voiceCallActivity only while this field is still null.
     */
    public VoiceCallActivity voiceCallActivity=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated view; onDestroyView
        // releases the binding, after which the view fields must not be used.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment, which is the main thread for a fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted by loadShopData: refreshes the logged-in data once, then removes any further pending
     * posts of itself so queued duplicates do not run.
     */
    private Runnable mRunnable = new Runnable() {
        public void run() {
            try{
                // Re-reads the preferences; if the fragment has lost its activity the exception is
                // swallowed and the value loadShopData assigned earlier stays in use.
                sp = getActivity().getSharedPreferences("logininfo", 0);
            }catch (java.lang.Exception e){}

            String mi_id=sp.getString("mi_id","");
            // An empty or "0" member id means nobody is logged in, so the presenter requests and
            // the socket connection are skipped, while initUserInfo still runs.
            if(!mi_id.equals("") && !mi_id.equals("0")){
                fragmentPresenter.getMenuAuthInfo();
                fragmentPresenter.getShopStoreState();
                // Cleared before the shop-mall request so this background refresh never opens the
                // customer-service list.
                goKefuList=false;
                fragmentPresenter.getIndustryShopMall();
                fragmentPresenter.getStoreOrderData();
                try{
                    // SocketConnect is declared to throw MalformedURLException, which is only
                    // printed here.
                    MainActivity.SocketConnect();
                }catch (MalformedURLException errr){
                    errr.printStackTrace();
                }
            }
            initUserInfo();
            mHandler.removeCallbacks(mRunnable);
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Extras are needed only for the scan and login results; the 1002 check below runs even
        // when no data comes back.
        if(data!=null){
            Bundle bundle = data.getExtras();
            if(bundle==null){
                return;
            }
            if(requestCode==SCANQRCODERESULTCODE){
                //扫码核销优惠券
                String result = bundle.getString("result");
                // An empty scan result is ignored; otherwise the code is stored on the model, the
                // model is handed to the presenter, and the presenter answers through
                // submitUseCouponResult.
                if(!result.equals("")){
                    fragmentModel.setCouponcode(result);
                    fragmentPresenter.setModel(fragmentModel);
                    fragmentPresenter.submitUseCoupon();
                }
            }
            if(requestCode==LOGINRESULTCODE){
                // Order matters: getLoginInfo refreshes BaseConfig from the new login before user
                // info and store data are loaded with it.
                getLoginInfo();
                initUserInfo();
                loadShopData();
            }
        }
        // Returning from the customer-service list, which is opened with 1002, refreshes the
        // shop-mall counts such as the unread badge.
        if(requestCode==1002){
            fragmentPresenter.getIndustryShopMall();
        }
    }
    @Override
    public void finishCreateView(Bundle state) {
        // The static reference, model and presenter are set up first because loadShopData's
        // runnable and every presenter callback use them.
        mainFragment=this;
        fragmentModel=new FragmentModel();
        fragmentPresenter = new FragmentPresenter(this);

        getLoginInfo();//读取本地登录信息
        loadShopData();
        initVoiceCall();
        // Creates the RTMP player used by the non-v2 voice-call path; it looks up R.id.video_view
        // in the activity's layout, not the fragment's.
        initTxPlayer();
        fragmentPresenter.getNoticeList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW}, 0);
        }
    }

    //获取本地的缓存用户信息
    public void getLoginInfo(){
        // Reads the saved login; if any of token, mid or vs_id is empty the login screen is opened
        // for a LOGINRESULTCODE result, otherwise an update check may run.
        final SharedPreferences sp = getActivity().getSharedPreferences("logininfo", 0);
        final String token = sp.getString("logintoken", "");
        String mid=sp.getString("mid", "");
        String sid=sp.getString("vs_id", "");
        if(token.isEmpty() || mid.isEmpty() || sid.isEmpty()){
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), LOGINRESULTCODE);
        }else{
            // The update check runs when isUpdate is false or isUpdateDate differs from what
            // DateUtil.formatDatetime("",0) returns; storage permission is requested first and the
            // check runs in the granted callback.
            if(!PreferenceUtil.getBoolean("isUpdate", false) || !PreferenceUtil.getString("isUpdateDate", "1").equals(DateUtil.formatDatetime("",0))){
                //检查更新
                RxPermissionsUtils.requestWriteExternalStorage(getActivity(), ()->{
                    new UpdateManager(getActivity(), false).checkUpdate();
                });

            }
        }
        // Runs in both branches, so before login the globals hold the "0" defaults; the voice-call
        // requests read Mid, Sid and Miid from BaseConfig.
        BaseConfig.setMid(sp.getString("mid","0"));
        BaseConfig.setSid(sp.getString("vs_id","0"));
        BaseConfig.setMiid(sp.getString("mi_id","0"));
        BaseConfig.setLoginToken(sp.getString("logintoken","0"));
    }
    /**
     * Login preferences shared by the runnable, the dialogs and getVoiceInfo, which reads
     * validtoken from it; loadShopData assigns it before the first poll can start.
     */
    SharedPreferences sp;
    public void loadShopData(){
        sp = getActivity().getSharedPreferences("logininfo", 0);
        // Posting instead of calling directly runs the refresh after the current main-thread work,
        // such as finishCreateView, has returned.
        mHandler.post(mRunnable);
    }
    @OnClick({R.id.ll_yuangong, R.id.ll_zhibo, R.id.ll_shangpin, R.id.ll_shangcheng, R.id.ll_duanxin, R.id.ll_yiyehutou, R.id.ll_scan_coupon,R.id.ll_scan_pay,R.id.ll_paihangbang,R.id.iv_kefu,R.id.ll_notice_more,R.id.rl_zhedang,R.id.rl_kefu_icon})
    public void onViewClicked(View view) {
        String url="";
        // Menu permission flags from MainActivity; the gated tiles proceed only when their flag
        // equals "1".
        Map<String, String> data = MainActivity.mainActivity.getMenuAuthMap();
        switch (view.getId()) {
            case R.id.ll_notice_more:
                url="https://shop.example/mobile/dgAppCarousel.ashx?refType=noticelist";
                break;
            case R.id.ll_yuangong:
                url="https://shop.example/mobile/dgAppCarousel.ashx?refType=activitymanage";
                break;
            case R.id.ll_zhibo:
                url="https://shop.example/mobile/dgAppCarousel.ashx?refType=livelist";
                break;
            case R.id.ll_shangpin:
                url="https://shop.example/mobile/dgAppCarousel.ashx?refType=goodscenter";
                break;
            case R.id.ll_shangcheng:
                // The order-management tile needs the ordermanage flag; without it only a toast is
                // shown and url stays empty.
                if(data.containsKey("ordermanage") && data.get("ordermanage").equals("1")){
                    url="https://shop.example/mobile/dgAppCarousel.ashx?refType=ordermanage";
                }else{
                    showToast("您还没有查看线上订单权限哦!");
                }

                break;
            case R.id.ll_duanxin:
                // The SMS, coupon-scan and scan-pay tiles also require a non-empty map before
                // their flag is read.
                if(data!=null && data.size()>0 && data.get("sendsms").equals("1")){
                    url="https://shop.example/mobile/dgAppCarousel.ashx?refType=noticepush";
                }else{
                    showToast("您还没有推送消息的权限哦!");
                }

                break;
            case R.id.ll_yiyehutou:
                url="https://shop.example/mobile/dgAppCarousel.ashx?refType=couponcenter";
                break;
            case R.id.ll_paihangbang:
                url="https://shop.example/mobile/dgAppCarousel.ashx?refType=shopstar";
                break;
            case R.id.ll_scan_coupon:
                if(data!=null && data.size()>0 && data.get("scanusecoupon").equals("1")){
                    // The scanned code comes back through onActivityResult with
                    // SCANQRCODERESULTCODE.
                    startActivityForResult(new Intent(getActivity(), SimpleCaptureActivity.class), SCANQRCODERESULTCODE);
                }else{
                    showToast("您还没有核销优惠券的权限哦!");
                }
                break;
            case R.id.ll_scan_pay:
                if(data!=null && data.size()>0 && data.get("scanpay").equals("1")){
                    startActivity(new Intent(getActivity(), ScanPayActivity.class));
                }else{
                    showToast("您还没有收银权限哦!");
                }
                break;
            case R.id.iv_kefu:
            case R.id.rl_kefu_icon:
                // Both service views open the list for the current kfsi_id; before the shop-mall
                // result arrives the id is empty, giving an empty si_id.
                url= "https://shop.example/mobile/dgAppCarousel.ashx?refType=wkflist&si_id="+kfsi_id+"";
                break;
            case R.id.rl_zhedang:
                // Tapping the overlay re-requests store state, so a pending store-state dialog
                // such as the logout prompt is shown again.
                fragmentPresenter.getShopStoreState();
                break;
        }
        // url keeps its initial empty literal unless a branch assigned an address, so the
        // toast-only and activity-starting branches open no web page.
        if(url!=""){
            //打开webview窗口
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            // WebViewActivity receives the page address under the basebean key, as every web page
            // opened here does.
            bundle.putString("basebean", url);
            intent.putExtras(bundle);

            // Only the service pages are started for result 1002, so returning from them refreshes
            // the unread count.
            if(view.getId()==R.id.iv_kefu || view.getId()==R.id.rl_kefu_icon){
                startActivityForResult(intent,1002);
            }else{
                startActivity(intent);
            }
        }

    }

    /**
     * Loads member info for a logged-in member and sets the bottom menu and title from the saved
     * identity and store name; any exception, such as from a detached fragment, is swallowed.
     */
    public void initUserInfo(){
        try{
            final SharedPreferences sp = getActivity().getSharedPreferences("logininfo", 0);
            String mi_id = sp.getString("mi_id", "");
            if(!mi_id.equals("") && !mi_id.equals("0")){
                // The JPush registration id and mi_id are stored on the model before it is handed
                // to the presenter; getVoiceInfo later reads jpushtoken from this same model.
                String registrationId = JPushInterface.getRegistrationID(getActivity());
                fragmentModel.setJpushtoken(registrationId);
                fragmentModel.setMi_id(mi_id);
                fragmentPresenter.setModel(fragmentModel);
                fragmentPresenter.getMemberInfo();
            }
            // Identities manage and salesman hide the bottom menu and switch to the My tab; any
            // other identity, including an empty one, shows the menu.
            if(sp.getString("loginidentity","").equals("manage")){
                MainActivity.mainActivity.setShowBottomMenu(false, sp.getString("loginidentity",""));
                MainActivity.mainActivity.goTabMy();
            }else if(sp.getString("loginidentity","").equals("salesman")){
                MainActivity.mainActivity.setShowBottomMenu(false, sp.getString("loginidentity",""));
                MainActivity.mainActivity.goTabMy();
            }else{
                MainActivity.mainActivity.setShowBottomMenu(true, sp.getString("loginidentity",""));
            }
            tvTitle.setText(sp.getString("vs_name", ""));
        }catch (java.lang.Exception e){ }
    }

    /**
     * Latest call record stored by getVoiceInfo; static, so it outlives this fragment instance.
     */
    public static VoiceCallData voiceCallDataPub;
    @Override
    public void onStart() {
        super.onStart();
    }
    //--------------以下是方法--------------
    @Override
    public void submitUseCouponResult(int type, String url, Object data) {
        // Types 2, 3 and 4 open pages; any other type shows the url argument as a plain message
        // whose OK button only closes the dialog.
        if(type!=2 && type!=3 && type!=4){
            AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity())
                    .setMessage(url)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();            //创建AlertDialog对象
            alertDialog1.show();
        }else if(type==3){
            // Type 3: the scanned coupon code and the url argument, sent as codetype, are appended
            // to the scan-use page address.
            String useurl="https://shop.example/mobile/dgAppCarousel.ashx?refType=scanuse&code="+fragmentModel.getCouponcode()+"&codetype="+url;
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("basebean", useurl);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(type==4){
            // Type 4: the url argument is itself the page to open.
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("basebean", url);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(type==2){
            // Type 2: the url argument is used as the desk id of the catering order page.
            String zfurl= "https://shop.example/mobile/dgAppCarousel.ashx?refType=caterorder&deskid="+url;
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("basebean", zfurl);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
    @Override
    public void getShopDataResult(List<StoreStaticData> resultlist) {
        // Only the first element is read, so the list must hold at least one record.
        ShopMallImageQrcode=resultlist.get(0).getXcx_qrcode();

        if(!ShopMallImageQrcode.equals("")) {
            // The bitmap is fetched on an io thread through RxImageUtils.GetLocalOrNetBitmap and
            // delivered on the main thread; a failure is only logged.
            Observable.just(ShopMallImageQrcode)
                    .subscribeOn(Schedulers.io())
                    .map(RxImageUtils::GetLocalOrNetBitmap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Bitmap bm)->{
                    }, (Throwable e)->{
                        Log.d(TAG, "qrcode load failed", e);
                    });
        }
    }
    @Override
    public void getStoreOrderDataResult(int state, String url, Object data) {
        // Gson decodes untyped JSON numbers in a LinkedTreeMap as Double, so toString gives text
        // like 2.0, and the values are parsed as double and truncated to int.
        LinkedTreeMap<String, Object> map =(LinkedTreeMap<String, Object>)data;
        String dfh_count=(String)map.get("dfh_count").toString();
        String shz_count=(String)map.get("shz_count").toString();

        int dfh_count_inthe = (int)Double.parseDouble(dfh_count);
        int shz_count_inthe = (int)Double.parseDouble(shz_count);

        // Both counts share one badge: dfh 2.0 and shz 3.0 give 5 and a visible badge, while a
        // total of 0 hides it.
        int shzCount=dfh_count_inthe+shz_count_inthe;
        if(shzCount>0){
            tvShzCount.setText(String.valueOf(shzCount));
            llShzCount.setVisibility(View.VISIBLE);
        }else {
            tvShzCount.setText("0");
            llShzCount.setVisibility(View.GONE);
        }
    }

    /**
     * type 1 makes the next result open the customer-service list; any other type only refreshes
     * the counts.
     */
    public void getIndustryShopMall(int type){
        if(type==1){
            goKefuList=true;
        }else{
            goKefuList=false;
        }
        fragmentPresenter.getIndustryShopMall();
    }
    @Override
    public void getIndustryShopMallResult(int state, String url, Object data) {
        //获取商城内容
        LinkedTreeMap<String, Object> map =(LinkedTreeMap<String, Object>)data;
        kfsi_id=(String)map.get("kfsi_id").toString();//商城kfsi_id
        String wdcount=(String)map.get("wdcount").toString();//客服未读消息数
        String yiyelmcoupon=(String)map.get("yiyelmcoupon").toString();//抢券个数

        //设置抢券个数
        int coupon_count = (int)Double.parseDouble(yiyelmcoupon);
        if(coupon_count>0){
            tvYiyehutouCount.setText(String.valueOf(coupon_count));
            llYiyehutouCount.setVisibility(View.VISIBLE);
        }else{
            tvYiyehutouCount.setText("0");
            llYiyehutouCount.setVisibility(View.GONE);
        }

        // Opened for result 1002, so leaving the list triggers another refresh, which does not
        // reopen the list because the flag is cleared just below.
        if(goKefuList){
            //打开webview窗口
            String weburl= "https://shop.example/mobile/dgAppCarousel.ashx?refType=wkflist&si_id="+kfsi_id+"";
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("basebean", weburl);
            intent.putExtras(bundle);
            startActivityForResult(intent,1002);
        }
        goKefuList=false;

        // INVISIBLE rather than GONE keeps the icon's layout space.
        if(kfsi_id.equals("") || kfsi_id.equals("0")){
            ivKefu.setVisibility(View.INVISIBLE);
        }else{
            ivKefu.setVisibility(View.VISIBLE);
        }

        // The badge shows the unread count text as received; an empty or "0" value hides it.
        if(wdcount.equals("") || wdcount.equals("0")){
            rlKfWdcount.setVisibility(View.INVISIBLE);
        }else{
            rlKfWdcount.setVisibility(View.VISIBLE);
            tvKfWdcount.setText(wdcount);
        }
    }
    @Override
    public void getShopStoreStateResult(int state, String url, Object data) {
        // Five keys are read unconditionally; storename, voicecall, shownoticebar and
        // store_main_vs_id are optional and default to empty.
        LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) data;
        String store_state_code=(String)map.get("storestatecode").toString();
        String info=(String)map.get("tipmsg").toString();
        String turl=(String)map.get("url").toString();
        String orderno=(String)map.get("orderno").toString();
        String storestate=(String)map.get("storestate").toString();
        String storename="";
        String voice_call="";
        String shownoticebar="";

        if(map.keySet().contains("storename")){
            storename=map.get("storename").toString();
        }

        if(map.keySet().contains("voicecall")){
            voice_call=map.get("voicecall").toString();
        }

        if(map.keySet().contains("shownoticebar")){
            shownoticebar=map.get("shownoticebar").toString();
        }
        if(map.keySet().contains("store_main_vs_id")){
            store_main_vs_id=map.get("store_main_vs_id").toString();
        }

        // The overlay is hidden first and shown again only in the loginout and guoqi cases, so it
        // stays only while one of those dialogs is pending.
        rlZhedang.setVisibility(View.GONE);
        // The polling timer lives on MiniActivity, so it is started only when no timer exists yet;
        // VoiceCallStartTimer checks the same field again.
        if(voice_call.equals("1") && MiniActivity.miniActivity.voice_timer==null){
            //如果开启了语音对讲状态
            VoiceCallStartTimer();
        }

        if(shownoticebar.equals("1")){
            //通知栏通知
            MainActivity.mainActivity.addIconToStatusbar();
        }

        // A non-empty tip message selects a dialog by storestatecode; an unknown code shows
        // nothing.
        if(!info.equals("")){
            switch (store_state_code){
                case "loginout":
                    // The button and cancelling both clear all saved login data with commit, which
                    // writes synchronously, then open the login screen, whose result reloads
                    // everything through onActivityResult.
                    AlertDialog alertDialog2 = DialogUtil.showDialogMessage(getActivity(), "提示", info, new String[]{"重新登录"}, (DialogInterface dialogInterface, int i)-> {
                        sp = getActivity().getSharedPreferences("logininfo", 0);
                        LoginModel model=new LoginModel();
                        String registrationId = JPushInterface.getRegistrationID(getContext());
                        model.setMi_id(sp.getString("mi_id",""));
                        model.setJpushtoken(registrationId);

                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("logininfo",0).edit();
                        editor.clear();
                        editor.commit();
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), LOGINRESULTCODE);
                    });
                    rlZhedang.setVisibility(View.VISIBLE);
                    alertDialog2.setOnCancelListener((DialogInterface dialogInterface)->{
                        sp = getActivity().getSharedPreferences("logininfo", 0);
                        LoginModel model=new LoginModel();
                        String registrationId = JPushInterface.getRegistrationID(getContext());
                        model.setMi_id(sp.getString("mi_id",""));
                        model.setJpushtoken(registrationId);

                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("logininfo",0).edit();
                        editor.clear();
                        editor.commit();
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), LOGINRESULTCODE);
                    });
                    alertDialog2.show();
                    break;
                case "nowanshan":
                    AlertDialog alertDialog1 = DialogUtil.showDialogMessage(getActivity(), "提示", info, new String[]{"取消", "立即完善"}, (DialogInterface dialogInterface, int i)-> {
                        // -1 is DialogInterface.BUTTON_POSITIVE, so only the second button opens
                        // the page given by the url key.
                        if (i == -1) {
                            //开启webview
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("basebean", turl);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    alertDialog1.show();
                    break;
                case "norenzheng":
                    AlertDialog alertDialog3 = DialogUtil.showDialogMessage(getActivity(), "提示", info, new String[]{"取消", "立即认证"}, (DialogInterface dialogInterface, int i)-> {
                        if (i == -1) {
                            //开启webview
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("basebean", turl);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    alertDialog3.show();
                    break;
                case "kuaiguoqi":
                    // Renewal: the positive button stores orderno on the model and asks the
                    // presenter for a payment order, which is answered through SubmitStoreRzPay.
                    AlertDialog alertDialog6 = DialogUtil.showDialogMessage(getActivity(), "提示", info, new String[]{"取消", "立即续费"}, (DialogInterface dialogInterface, int i)-> {
                        if (i == -1) {
                            fragmentModel.setStorerzorderno(orderno);
                            fragmentPresenter.SubmitStoreRzPay();
                        }
                    });
                    alertDialog6.show();
                    break;
                case "guoqi":
                    AlertDialog alertDialog7 = DialogUtil.showDialogMessage(getActivity(), "提示", info, new String[]{"退出登录","立即续费"}, (DialogInterface dialogInterface, int i)-> {
                        // -2 is DialogInterface.BUTTON_NEGATIVE: the logout button asks for
                        // confirmation before clearing the login data, while -1 starts the renewal
                        // payment.
                        if (i == -2) {
                            new AlertDialog.Builder(getActivity()).setMessage(getResources().getString(R.string.loginout_now)).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {

                                }
                            }).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sp = getActivity().getSharedPreferences("logininfo", 0);
                                    LoginModel model=new LoginModel();
                                    String registrationId = JPushInterface.getRegistrationID(getContext());
                                    model.setMi_id(sp.getString("mi_id",""));
                                    model.setJpushtoken(registrationId);

                                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("logininfo",0).edit();
                                    editor.clear();
                                    editor.commit();
                                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), LOGINRESULTCODE);
                                }
                            }).create().show();

                        } else if (i == -1) {
                            fragmentModel.setStorerzorderno(orderno);
                            fragmentPresenter.SubmitStoreRzPay();
                        }
                    });
                    rlZhedang.setVisibility(View.VISIBLE);
                    // Cancelling re-enters this method with the same data, which shows the dialog
                    // again, so this state is left only by logging out or paying.
                    alertDialog7.setOnCancelListener((DialogInterface dialogInterface)->{
                        getShopStoreStateResult(state, url, data);
                    });
                    alertDialog7.show();
                    break;
                default:
                    break;
            }
        }else{
            // Without a tip message, storestate "2" and every other value leave the screen
            // unchanged.
            switch (storestate){
                case "2":
                    break;
            }
        }
    }

    public boolean isopennull_activity=false;
    /**
     * Sets isopennull_activity; on Android O and later it replaces all notifications with a
     * full-screen one carrying nickname. It then scans up to 100 running tasks and moves the first
     * task whose top activity is in this package to the front.
     */
    public void SetActivityToFront(String nickname)
    {
        isopennull_activity=true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationUtils sendNotificationUtils = new NotificationUtils(getActivity());
            sendNotificationUtils.clearAllNotifiication();
            sendNotificationUtils.sendNotificationFullScreen(getString(R.string.app_name),nickname,nickname);
        }
        ActivityManager am = (android.app.ActivityManager)getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appTask = am.getRunningTasks(100);
        for (int i = 0; i < appTask.size(); i++) {
            if (appTask.get(i).topActivity.getPackageName().equals(getActivity().getPackageName())) {
                //本app提到前台
                am.moveTaskToFront(appTask.get(i).id, 0);
                break;
            }
        }
    }

    /**
     * Reports a call action to the server: state is sent as given, lvc_id_to as the target call
     * and the current lvc_id as last_lvc_id; a state-1 reply then starts audio.
     */
    public void updateVoiceCallState(int state,String lvc_id_to){
        // State 3 stops local audio first; if pushurl is still empty, this device never received a
        // connected reply, and no request is sent.
        if(state==3){
            stopVoiceCall();
        }

        if(state==3 && pushurl.equals("")){
            return;
        }

        // State 1 shows an 8-second loading indicator here and on an open VoiceCallActivity; the
        // reply or checkjietong closes it.
        if(state==1){
            showLoading("接入中,请稍后...",8000);
            try{
                if(VoiceCallActivity.voiceCallActivity!=null) {
                    VoiceCallActivity.voiceCallActivity.showLoading("接入中,请稍后...",8000);
                }
            }catch(Exception ex){

            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("method", "update.voice.call");
        params.put("lvc_id", lvc_id_to);
        params.put("last_lvc_id", lvc_id);
        params.put("state", state+"");
        params.put("mid", BaseConfig.Mid);
        params.put("sid", BaseConfig.Sid);
        params.put("miid", BaseConfig.getMiid());
        RxService.createApi(APIFunction.class)
                .updateVoiceCall(params)
                .compose(ApiConstant.setThread())
                .subscribe(new Observer<BaseEntity<List<VoiceCallData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity<List<VoiceCallData>> listBaseEntity) {
                        // Any reply calls MainActivity.stopvoicecall; the server message is
                        // toasted for every state except 1, 3 and 4.
                        MainActivity.mainActivity.stopvoicecall();
                        if (state != 3 && state != 4 && state != 1) {
                            showToast(listBaseEntity.getMessage());
                        }
                        if (listBaseEntity.isSuccess()) {
                            // The URLs are cleared on each successful reply, so they hold values
                            // only when the returned call state is "1".
                            pushurl="";
                            playurl="";
                            if(listBaseEntity.getResult().get(0).getLvc_state().equals("1")){
                                // jietongstate is reset so checkjietong waits for two new playback
                                // events.
                                jietongstate=0;
                                mRoomId = listBaseEntity.getResult().get(0).getLvc_id().toString();
                                pushurl=listBaseEntity.getResult().get(0).getPushurl();
                                playurl=listBaseEntity.getResult().get(0).getPlayurl();
                                UserSign=listBaseEntity.getResult().get(0).getUsersign();
                                // sdkAppId arrives as text; a non-numeric value throws
                                // NumberFormatException inside onNext.
                                sdkAppId=Integer.parseInt(listBaseEntity.getResult().get(0).getSdkAppId());
                                VoiceCallVersion=listBaseEntity.getResult().get(0).getLvc_version();
                                Log.d("alivepush222",pushurl);
                                Log.d("alivepush111",playurl);
                                //开始对讲
                                if(VoiceCallVersion.equals("v2")){
                                    // Version v2 joins a TRTC room whose number is the call id;
                                    // any other version plays playurl over RTMP.
                                    enterRoom();
                                }else{
                                    startVoiceCall();
                                }
                            }

                            // States 2 and 3 end the call, so the id is cleared and the next poll
                            // is sent without one.
                            if(listBaseEntity.getResult().get(0).getLvc_state().equals("3") || listBaseEntity.getResult().get(0).getLvc_state().equals("2")){
                                lvc_id = "";
                            }
                            closeLoading();
                        }else{
                            closeLoading();
                            try{
                                if(VoiceCallActivity.voiceCallActivity!=null) {
                                    VoiceCallActivity.voiceCallActivity.closeLoading();
                                }
                            }catch(Exception ex){

                            }
                        }
                        // The call screen's loading indicator is closed after both branches.
                        try{
                            if(VoiceCallActivity.voiceCallActivity!=null) {
                                VoiceCallActivity.voiceCallActivity.closeLoading();
                            }
                        }catch(Exception ex){

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes both loading indicators and shows a network
                        // toast; no call state is changed.
                        closeLoading();
                        try{
                            if(VoiceCallActivity.voiceCallActivity!=null) {
                                VoiceCallActivity.voiceCallActivity.closeLoading();
                            }
                        }catch(Exception ex){

                        }
                        showToast("网络似乎不稳定");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void setvoicecall_isopen(){
        // Clears voicecall_isopen so that a later poll in state "0" may open VoiceCallActivity
        // again.
        voicecall_isopen=false;
    }
    public void VoiceCallStartTimer(){
        // Only one timer exists across fragment instances because it is stored on MiniActivity; it
        // fires immediately and then every 2000 ms.
        if(MiniActivity.miniActivity.voice_timer == null){
            MiniActivity.miniActivity.voice_timer = new Timer();
            MiniActivity.miniActivity.voice_timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // The TimerTask runs on a timer thread, so the poll is moved to the UI
                        // thread; when the fragment is detached, getActivity() is null and the
                        // exception is swallowed.
                        getActivity().runOnUiThread(()-> {
                            Log.d("getVoiceInfo","voice_timer:"+logCount++);
                            try {
                                getVoiceInfo("");
                            } catch (Exception e) {
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }, 0, 2000);
        }
    }
    public boolean voicecall_isopen=false;
    boolean voicecall_isloading=false;
    int logCount=0;
    int jietongstate=0;
    /**
     * Polls the server for the current call and updates call screens, notifications and local
     * audio by lvc_state; voicecall_isloading keeps one request in flight, so a tick is skipped
     * while the previous reply is pending.
     */
    public void getVoiceInfo(String type)
    {
        Log.d("getVoiceInfo","voicecall_isopen:"+voicecall_isopen);
        if(voicecall_isloading){
            return;
        }
        voicecall_isloading=true;
        Map<String, String> params = new HashMap<>();
        params.put("method", "get.voice.call");
        params.put("lvc_id", lvc_id);
        params.put("mid", BaseConfig.Mid);
        params.put("sid", BaseConfig.Sid);
        params.put("miid", BaseConfig.getMiid());
        // validtoken is read from sp, so loadShopData must have assigned it first; jpushtoken
        // comes from the model filled in initUserInfo.
        params.put("validtoken", sp.getString("validtoken",""));
        params.put("jpushtoken", fragmentModel.getJpushtoken());
        RxService.createApi(APIFunction.class)
                .getVoiceCall(params)
                .compose(ApiConstant.setThread())
                .subscribe(new Observer<List<VoiceCallData>>() {
                    public void onSubscribe(Disposable d){}

                    public void onError(Throwable e){
                        // A failed poll only clears the busy flag, so the next tick retries.
                        voicecall_isloading=false;
                    }

                    public void onComplete(){
                    }

                    @Override
                    public void onNext(List<VoiceCallData> list) {
                        if(list.size()>0){
                            VoiceCallData voice =list.get(0);
                            // The first record is shared with MiniActivity and voiceCallDataPub,
                            // and its id becomes the id sent with the next poll.
                            MiniActivity.miniActivity.voiceCallData =voice;
                            lvc_id=voice.getLvc_id();
                            String lvc_state=voice.getLvc_state();
                            voiceCallDataPub=voice;
                            if(voiceCallActivity==null) {
                                voiceCallActivity = VoiceCallActivity.voiceCallActivity;
                            }

                            // State "0" with no call page open calls MainActivity.voicecall and
                            // closes any earlier call screen, then opens VoiceCallActivity for
                            // result 1009 when the app is not running in the background.
                            if(lvc_state.equals("0") && !voicecall_isopen){
                                try {
                                    //打开语音通话页面
                                    MainActivity.mainActivity.voicecall();

                                    try {
                                        if (voiceCallActivity != null) {
                                            voiceCallActivity.finish();
                                        }
                                    } catch (Exception e) {
                                    }

                                    if (!MainActivity.mainActivity.isRunBackground) {
                                        Intent intent = new Intent(getActivity(), VoiceCallActivity.class);
                                        startActivityForResult(intent, 1009);
                                    } else {
                                        if (isopennull_activity) {

                                        }
                                    }
                                }catch (Exception ex){
                                }
                            }

                            // Every state other than "0" calls MainActivity.stopvoicecall;
                            // failures are ignored.
                            if(!lvc_state.equals("0")){
                                try {
                                    MainActivity.mainActivity.stopvoicecall();
                                }catch (Exception ex){
                                }
                            }

                            try {
                                // The call screen receives each new record while it is open and
                                // not finishing.
                                if (voiceCallActivity != null && !voiceCallActivity.isFinishing()) {
                                    voiceCallActivity.setVoiceData(list.get(0));
                                }
                            }catch (Exception el){
                            }

                            switch (voice.getLvc_state()){
                                case "1":
                                    // pushurl is filled only by a state-1 reply to
                                    // updateVoiceCallState on this device, so an empty value means
                                    // the call was answered elsewhere: the screen closes, local
                                    // audio stops and a toast is shown.
                                    if(pushurl.equals("")){
                                        //关闭这页
                                        try {
                                            if (voiceCallActivity != null) {
                                                voiceCallActivity.finish();
                                                VoiceCallActivity.voiceCallActivity.finish();
                                                lvc_id = "";
                                                voicecall_isopen = false;
                                                stopVoiceCall();
                                                removeNotify();
                                                showToast("已在其他设备接听");
                                            }
                                        }catch (Exception ex){
                                        }
                                    }
                                    // The push notification for the call is cleared in state "1"
                                    // whether or not this device answered.
                                    removeNotify();
                                    break;
                                case "0":
                                    break;
                                // -1: the other side cancelled; the call is reset, but pushurl is
                                // not cleared on this path.
                                case "-1":
                                    lvc_id = "";
                                    voicecall_isopen = false;
                                    stopVoiceCall();
                                    removeNotify();
                                    try {
                                        showToast("对方已取消");
                                    }catch (Exception ex){
                                    }
                                    break;
                                // After its toast, state 3 shares the 2 and 4 cleanup, the only
                                // path here that also clears pushurl.
                                case "3":
                                    lvc_id = "";
                                    voicecall_isopen = false;
                                    stopVoiceCall();
                                    removeNotify();
                                    try {
                                        showToast("通话已结束");
                                    }catch (Exception ex){
                                    }
                                    // 继续执行下面的结束处理
                                case "2":
                                case "4":
                                    lvc_id = "";
                                    pushurl = "";
                                    voicecall_isopen = false;
                                    stopVoiceCall();
                                    removeNotify();
                                    break;
                            }
                        }else{
                            // An empty list means no call exists: all call state is reset,
                            // including isopennull_activity and MiniActivity's record.
                            lvc_id = "";
                            voicecall_isopen = false;
                            isopennull_activity=false;
                            stopVoiceCall();
                            try {
                                MainActivity.mainActivity.stopvoicecall();
                            }catch (Exception ex){
                            }
                            MiniActivity.miniActivity.voiceCallData =null;
                        }
                        // Cleared at the end of a handled reply so the next tick can poll.
                        voicecall_isloading=false;
                    }
                });
    }

    public void removeNotify() {
        try{
            // Clears the recorded JPush notification only when the app has started and a
            // notification id greater than 0 was stored; errors are ignored.
            if (MainActivity.mainActivity.AppIsStart && PushMessageReceiver.notifyid > 0) {
                JPushInterface.clearNotificationById(getContext(), PushMessageReceiver.notifyid);
            }
        }catch(Exception ex){}
    }
    public void stopVoiceCall()
    {
        // v2 calls leave the TRTC room; other calls switch to the speaker setting and stop RTMP
        // playback if it is playing.
        if(VoiceCallVersion.equals("v2")) {
            try {
                exitRoom();
            }catch (Exception ex){

            }
        }else{
            setVoiceCallMianti(true);
            if (mLivePlayer.isPlaying()) {
                mLivePlayer.stopPlay(true);
            }
        }
    }
    private void startVoiceCall(){
        startPlayAudio();
    }
    TXLivePlayer mLivePlayer;
    private void initTxPlayer(){
        //获取声音实例（流播放）
        final TXCloudVideoView mPlayerView = (TXCloudVideoView)getActivity().findViewById(R.id.video_view);
        mLivePlayer = new TXLivePlayer(getActivity());
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();

        // Minimum and maximum auto cache time are both 1, so automatic adjustment has only one
        // value to choose.
        mPlayConfig.setAutoAdjustCacheTime(true);
        mPlayConfig.setMinAutoAdjustCacheTime(1);
        mPlayConfig.setMaxAutoAdjustCacheTime(1);
        mPlayConfig.setEnableMessage(true);

        //连麦时候开启 AEC
        mPlayConfig.enableAEC(true);

        mLivePlayer.setConfig(mPlayConfig);
        mLivePlayer.setPlayerView(mPlayerView);

        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // 2004 and 2005 each raise jietongstate on the UI thread; 2005 is counted only
                // while the value is at most 2, so progress events stop counting once connected.
                if (i == 2004) {
                    //开始播放
                    getActivity().runOnUiThread(()-> {
                        jietongstate=jietongstate+1;
                        checkjietong();
                    });
                }
                if (i == 2005 && jietongstate <= 2) {
                    //播放进度
                    getActivity().runOnUiThread(()-> {
                        jietongstate=jietongstate+1;
                        checkjietong();
                    });
                }
                if (i == -2301) {
                    //网络断开
                    showToast("网络似乎不稳定");
                    // Playback restarts with playurl; startPlayAudio returns at once if the call
                    // has already cleared it.
                    startPlayAudio();
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
    }

    /**
     * Closes both loading indicators once two playback events have been counted since the last
     * connect, for example one 2004 followed by one 2005.
     */
    public  void checkjietong(){
        if(jietongstate>=2){
            closeLoading();
            try{
                if(VoiceCallActivity.voiceCallActivity!=null) {
                    VoiceCallActivity.voiceCallActivity.closeLoading();
                }
            }catch(Exception ex){

            }
        }
    }
    private void startPlayAudio() {
        // An empty URL means no connected non-v2 call, so nothing plays.
        if(playurl.equals("")){
            return;
        }
        String playUrl = playurl;
        // Earpiece routing is set before playback starts.
        setVoiceCallMianti(false);
        mLivePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
    }
    public void setVoiceCallMute(boolean ismute){
        // Muting applies only to a v2 call with a live TRTC instance; otherwise the call has no
        // effect.
        if(VoiceCallVersion.equals("v2")) {
            if(mTRTCCloud!=null) {
                mTRTCCloud.muteLocalAudio(ismute);
            }
        }
    }
    /**
     * Releases any earlier canceler, attaches a new one to the recorder's audio session and
     * enables it, then starts recording; AcousticEchoCanceler.create returns null on devices
     * without one, and recording still starts.
     */
    public void startRecordingWithEchoCanceler() {
        if (mEchoCanceler != null) {
            mEchoCanceler.release();
        }
        mEchoCanceler = AcousticEchoCanceler.create(mAudioRecord.getAudioSessionId());
        // 启用消除回声功能
        if (mEchoCanceler != null) {
            mEchoCanceler.setEnabled(true);
        }

        mAudioRecord.startRecording();
    }
    /**
     * true routes audio to the speaker, false to the earpiece; v2 uses TRTC routes and volume
     * types (media versus VoIP) and needs mTRTCCloud, while other versions set the AudioManager
     * mode directly.
     */
    public void setVoiceCallMianti(boolean ismianti){
        if(VoiceCallVersion.equals("v2")){
            if(mTRTCCloud!=null) {
                mTRTCCloud.setAudioRoute(ismianti ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
                mTRTCCloud.setSystemVolumeType(ismianti ? TRTCCloudDef.TRTC_SYSTEM_VOLUME_TYPE_MEDIA : TRTCCloudDef.TRTC_SYSTEM_VOLUME_TYPE_VOIP);
            }
        }else{
            try {
                //设置音量
                AudioManager audioManager = (AudioManager) getActivity().getSystemService(getActivity().AUDIO_SERVICE);
                if (ismianti) {
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);
                } else {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    // The earpiece path also sets the voice-call stream volume to index 10; errors
                    // from the audio service are ignored.
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 10, AudioManager.FLAG_VIBRATE);
                    audioManager.setSpeakerphoneOn(false);
                }
            } catch (Exception ex) {

            }
        }
    }
    private TRTCCloud mTRTCCloud;
    private String mRoomId;
    private String mUserId;
    String pushurl="";
    String playurl="";
    String UserSign="";
    int sdkAppId=0;
    public void initVoiceCall(){
    }
    /**
     * Defaults to v2, so stopVoiceCall and the audio helpers take the TRTC branch until a reply
     * sets another version.
     */
    String VoiceCallVersion="v2";
    private class TRTCCloudImplListener extends TRTCCloudListener {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d(TAG,"sdk callback onError");
        }
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
        }

        private void refreshRemoteVideoViews() {
        }

    }
    /**
     * Joins the TRTC room for the current call with the member id as user id, mRoomId parsed as an
     * int room number, the anchor role and the audio-call scene, then starts local audio capture
     * and routes audio to the earpiece.
     */
    private void enterRoom() {
        mUserId=BaseConfig.getMiid();
        mTRTCCloud = TRTCCloud.sharedInstance(getContext().getApplicationContext());
        TRTCCloudDef.TRTCParams params= new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.userId = mUserId;
        params.roomId = Integer.parseInt(mRoomId);//房间号
        params.userSig=UserSign;
        params.role=TRTCCloudDef.TRTCRoleAnchor;
        //加入房间
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        //开启本地采集
        mTRTCCloud.startLocalAudio();
        //关闭本地预览
        mTRTCCloud.stopLocalPreview();

        // Called after mTRTCCloud is assigned so setVoiceCallMianti takes its TRTC branch.
        setVoiceCallMianti(false);
    }

    /**
     * Stops capture and preview, leaves the room, detaches the listener and destroys the shared
     * instance, so the next enterRoom obtains a fresh one; a null instance means there is nothing
     * to leave.
     */
    private void exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
            if (mTRTCCloud != null) {
                mTRTCCloud.setListener(null);
            }
            mTRTCCloud = null;
            TRTCCloud.destroySharedInstance();
        }
    }
    /**
     * Recorder settings: 44100 Hz, mono, 16-bit PCM from the microphone, with the smallest buffer
     * AudioRecord allows for them.
     */
    private static final int mSampleRateInHz = 44100;
    private static final int mChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    private static final int mAudioSource = MediaRecorder.AudioSource.MIC;
    private static final int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;

    private int mBufferSizeInBytes = AudioRecord.getMinBufferSize(mSampleRateInHz, mChannelConfig,
            mAudioFormat);

    /**
     * Created together with the fragment and released in onDestroy; startRecordingWithEchoCanceler
     * is the only method here that starts it.
     */
    private AudioRecord mAudioRecord = new AudioRecord(mAudioSource,
            mSampleRateInHz, mChannelConfig, mAudioFormat,
            mBufferSizeInBytes);

    private AcousticEchoCanceler mEchoCanceler;

    @Override
    public void onDestroy() {
        // The echo canceler is released before the recorder it is attached to.
        if (mEchoCanceler != null) {
            mEchoCanceler.release();
            mEchoCanceler = null;
        }
        mAudioRecord.release();
        super.onDestroy();
    }

    /**
     * Required by FragmentContract.View; this screen takes no action on these report and analysis
     * results.
     */
    @Override
    public void getTodayYingYeAnalysisList(List<YungYingAnalysisData> resultlist) {

    }

    @Override
    public void getYearYingYeAnalysisList(List<YungYingAnalysisData> resultlist) {

    }

    public void getTotalYingYeAnalysisList(List<YungYingAnalysisData> resultlist) {

    }

    @Override
    public void getMonthYingYeAnalysisList(List<YungYingAnalysisData> resultlist) {

    }
    @Override
    public void getMemberAnalysisList(List<MemberAnalysisData> resultlist){

    }

    @Override
    public void getCustomYingYeCharScaleList(List<CharScaleData> resultlist) {

    }

    @Override
    public void getCustomYingYeAnalysisList(List<YungYingAnalysisData> resultlist) {

    }

    @Override
    public void getNoticeListResult(List<HelpListData> resultlist) {
        // Each notice becomes a single-line, ellipsized TextView added to the flipper, copying the
        // gravity and alignment of tvNoticeContent, which ends up showing the last title; any
        // exception is swallowed.
        try {
            for (int i = 0; i < resultlist.size(); i++) {
                tvNoticeContent.setText(resultlist.get(i).getHl_title());

                // 创建轮播用的TextView
                TextView itemView = new TextView(getContext());
                itemView.setText(resultlist.get(i).getHl_title());
                itemView.setEllipsize(TextUtils.TruncateAt.END);
                itemView.setTextSize(16);
                itemView.setSingleLine(true);
                itemView.setAlpha(Float.valueOf(resultlist.get(i).getHl_id()));//隐藏ID位置
                itemView.setGravity(tvNoticeContent.getGravity());
                if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    itemView.setTextAlignment(tvNoticeContent.getTextAlignment());
                }

                itemView.setOnClickListener((View view)->{
                    // The notice id is read back from alpha as text and cut at the decimal point,
                    // so 12.0 becomes 12, before the detail page address is built.
                    String hl_id1=String.valueOf(view.getAlpha());
                    int hl_id2=hl_id1.indexOf(".");
                    hl_id1=hl_id1.substring(0,hl_id2);
                    String url="https://shop.example/mobile/dgAppCarousel.ashx?refType=noticedetail&id="+hl_id1;

                    //打开通知详情
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("basebean", url);
                    intent.putExtras(bundle);

                    startActivity(intent);

                });
                // 将该TextView添加到ViewFlipper中。
                viewFlipper.addView(itemView);
            }

            // The notice bar stays hidden when the list is empty.
            if(resultlist.size()>0){
                llNoticeBar.setVisibility(View.VISIBLE);
            }
        }catch (java.lang.Exception ex){

        }
    }

    @Override
    public void getStoreShopStoredCardResult(List<StoreShopStoredData> resultlist) {

    }

    @Override
    public void getStoreConfigResult(List<StoreConfigData> resultlist) {

    }

    @Override
    public void setGuideList(List<GuideData> resultlist) {

    }

    @Override
    public void getShopReportResult(List<ShopStaticReportData> resultlist) {

    }

    @Override
    public void getShopReportDgResult(List<ShopStaticReportData> resultlist) {

    }
    @Override
    public void getStoreNameResult(StoreListData storedata) {}
    @Override
    public void getMemberInfoResult(MemberVipData vipData) {
        //获取会员信息
    }

    @Override
    protected int getLayoutId() {
        // Layout resource this fragment supplies to its base class.
        return R.layout.fragment_main_big;
    }

    /**
     * Handles WeChat payment result codes: 0 success, -1 error, -2 cancelled by the user. Each
     * known code shows a toast and re-requests store state so getShopStoreStateResult runs again
     * with the server's new state, while other codes are ignored.
     */
    public void payResult(int resultCode, String message) {
        showLoading(null,0);
        switch (resultCode){
            case 0:
                Toast.makeText(getActivity(),"支付成功",Toast.LENGTH_LONG).show();
                fragmentPresenter.getShopStoreState();
                break;
            case -1:
                Toast.makeText(getActivity(),"支付异常",Toast.LENGTH_LONG).show();
                fragmentPresenter.getShopStoreState();
                break;
            case -2:
                Toast.makeText(getActivity(),"您取消了支付",Toast.LENGTH_LONG).show();
                fragmentPresenter.getShopStoreState();
                break;
            default:
                break;

        }
    }

    @Override
    public void SubmitStoreRzPay(int state, String url, Object data) {
        // state 1 carries the prepay fields; any other state shows url as the message text.
        if(state==1){
            // The pay type is recorded in BaseConfig before the request is sent.
            BaseConfig.setPaytype("storerenzheng");

            showLoading("正在启用微信支付",5000);

            PayReq request = new PayReq();
            LinkedTreeMap<String, Object> data1 =(LinkedTreeMap<String, Object>)data;
            request.appId = data1.get("appid").toString();
            request.partnerId = data1.get("partnerid").toString();
            request.prepayId = data1.get("prepayid").toString();
            // The WeChat SDK expects the fixed package value Sign=WXPay for app payments; the
            // other fields are copied as strings from the server reply.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = data1.get("noncestr").toString();
            request.timeStamp = data1.get("timestamp").toString();
            request.sign = data1.get("sign").toString();
            // Hands the filled request to ApiConstant.WX_API.
            ApiConstant.WX_API.sendReq(request);
        }else{
            showToast(url);
        }
    }

}
