/*
 * Runs a checkout screen where the cashier enters an amount, optionally picks a member, fuel grade
 * and pump, or service items, and then takes payment through cash, card, a customer payment code
 * scanned by the device, or a QR code the customer scans. Payable money is rebuilt in layers: the
 * fuel price discount, the member discount, staged coupons, points, the best store activity and
 * finally the stored-card balance. scanPayModel is the one request object handed to
 * ScanPayPresenter with setModel before each call, and results come back through the
 * ScanPayContract.View callbacks. Typical chain: amount edit → getYouHaoActivity →
 * getYouHaoActivityResult → getCashInfo, with setCashMoney producing the final figure. After an
 * order is created, QR and code-scan payments are confirmed by polling through mHandler.
 */
package com.valbetec.dpdg.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.internal.LinkedTreeMap;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.AndroidBug5497Workaround;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.SerializableMap;
import com.valbetec.dpdg.bean.ActivityListData;
import com.valbetec.dpdg.bean.CouponData;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.MemberInfoData;
import com.valbetec.dpdg.bean.PayWayData;
import com.valbetec.dpdg.bean.SiData;
import com.valbetec.dpdg.bean.StoreSetData;
import com.valbetec.dpdg.bean.YouHaoData;
import com.valbetec.dpdg.bean.YouQiangData;
import com.valbetec.dpdg.bean.YouhaoActivityData;
import com.valbetec.dpdg.mvp.contract.ScanPayContract;
import com.valbetec.dpdg.mvp.model.ScanPayModel;
import com.valbetec.dpdg.mvp.presenter.ScanPayPresenter;
import com.valbetec.dpdg.ui.Adapter.CouponLIstAdapter;
import com.valbetec.dpdg.ui.Adapter.YouHaoAdapter;
import com.valbetec.dpdg.ui.Adapter.YouQiangAdapter;
import com.valbetec.dpdg.ui.activity.member.BirthDayMemberActivity;
import com.valbetec.dpdg.ui.activity.member.StoredCardRecharge;
import com.valbetec.dpdg.util.DialogUtil;
import com.valbetec.dpdg.widget.custom.PayPsdInputView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.CropTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View half of the scan-pay MVP trio; it keeps all discount state in fields and recomputes the
 * payable amount whenever an input or a presenter callback changes one of them.
 */
public class ScanPayActivity extends BaseActivity<ScanPayPresenter> implements ScanPayContract.View {
    /**
     * Request codes for startActivityForResult. onActivityResult uses OPENCAMERARRESULTCODE to
     * receive a payment code to submit, SCANUSERPHONE for a scanned member identifier,
     * ADDPROJECTRESULTCODE for the chosen service items, and CHUZHIKASULTCODE and
     * ADDMEMBERRESULTCODE to refresh the member.
     */
    private static final int SCANRESULTCODE = 1001;
    private static final int OPENCAMERARRESULTCODE = 10000;
    private static final int SCANUSERPHONE = 10002;
    private static final int CHUZHIKASULTCODE = 1002;
    private static final int ADDMEMBERRESULTCODE = 1003;
    private static final int ADDPROJECTRESULTCODE = 10001;

    /**
     * ButterKnife fills the views below in onCreate. Until that call they are null, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.et_totalmoney)
    EditText etTotalmoney;
    @BindView(R.id.bt_scan)
    Button btScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_membercard)
    EditText etMembercard;
    @BindView(R.id.ll_wxsm)
    LinearLayout llWxsm;
    @BindView(R.id.ll_xianjin)
    LinearLayout llXianjin;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.rev_couponlist)
    RecyclerView revCouponlist;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_uinfo)
    LinearLayout llUinfo;
    @BindView(R.id.ll_vipcard)
    LinearLayout llVipcard;
    @BindView(R.id.ll_stored)
    LinearLayout llStored;
    @BindView(R.id.bt_submit_pay)
    Button btSubmitPay;
    @BindView(R.id.bt_submit_pay_qrcode)
    Button btSubmitPayQrcode;
    @BindView(R.id.et_no_discount_money)
    EditText etNoDiscountMoney;
    @BindView(R.id.tv_czcs)
    TextView tvCzcs;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.rl_dialog_img)
    RelativeLayout rlDialogImg;
    @BindView(R.id.tv_btn_cancle)
    TextView tvBtnCancle;
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    @BindView(R.id.tv_vip_card)
    TextView tvVipCard;
    @BindView(R.id.tv_vipcard_money)
    TextView tvVipcardMoney;
    @BindView(R.id.tv_stored_money)
    TextView tvStoredMoney;
    @BindView(R.id.rl_dialog_pwd)
    RelativeLayout rlDialogPwd;
    @BindView(R.id.password)
    PayPsdInputView password;
    @BindView(R.id.ll_pwd_cancle)
    LinearLayout llPwdCancle;
    @BindView(R.id.ll_pwd_ok)
    LinearLayout llPwdOk;
    @BindView(R.id.rl_dialog_coupon)
    RelativeLayout rlDialogCoupon;
    @BindView(R.id.tv_close_coupon)
    TextView tvCloseCoupon;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.ll_use_coupon)
    LinearLayout llUseCoupon;
    @BindView(R.id.iv_coupon_checked)
    ImageView ivCouponChecked;
    @BindView(R.id.bt_coupon_ok)
    Button btCouponOk;
    @BindView(R.id.ll_chuzhika)
    LinearLayout llChuzhika;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.iv_member_add)
    ImageView ivMemberAdd;
    @BindView(R.id.rl_dialog_paying)
    RelativeLayout rl_dialog_paying;
    @BindView(R.id.ll_guide_name)
    LinearLayout llGuideName;
    @BindView(R.id.tv_guide_name)
    TextView tvGuideName;
    @BindView(R.id.tv_inter_money)
    TextView tvInterMoney;
    @BindView(R.id.ll_inter)
    LinearLayout llInter;
    @BindView(R.id.et_inter_money)
    EditText etInterMoney;
    @BindView(R.id.tv_paymoney_tip)
    TextView tvPaymoneyTip;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_youjiayouhui)
    LinearLayout llYoujiayouhui; //油价优惠布局
    @BindView(R.id.tv_yjyouhui)
    TextView tvYjyouhui; //油价优惠显示文本框
    @BindView(R.id.tv_yjyouhui_tip)
    TextView tvYjyouhuiTip; //油价优惠设置提示文本框
    @BindView(R.id.rl_dialog_youhao)
    RelativeLayout rlDialogYouhao;
    @BindView(R.id.tv_close_youhao)
    TextView tvCloseYouhao;
    @BindView(R.id.rev_youhaolist)
    RecyclerView revYouhaolist;
    @BindView(R.id.rev_youqianglist)
    RecyclerView revYouqianglist;
    @BindView(R.id.tv_ok_youhao)
    TextView tvOkYouhao;
    @BindView(R.id.ll_youhaoyouqiang)
    LinearLayout llYouhaoyouqiang; //油号油枪布局
    @BindView(R.id.tv_youhao)
    TextView tvYouhao; //油号
    @BindView(R.id.tv_qianghao)
    TextView tvQianghao; //油枪
    @BindView(R.id.add_choose_service_project)
    LinearLayout AddChooseServiceProject; //动态添加文本框
    @BindView(R.id.hs_choose_service_project)
    HorizontalScrollView HsChooseServiceProject; //横向滑动条
    @BindView(R.id.ll_choose_service_project)
    LinearLayout llChooseServiceProject; //选择项目按钮
    @BindView(R.id.ll_wxskm)
    LinearLayout llWxskm; //微信收款码
    @BindView(R.id.icon_sksk)
    ImageView iconSksk; //刷卡收款icon
    @BindView(R.id.icon_xjsk)
    ImageView iconXjsk; //现金收款
    @BindView(R.id.icon_wxsmsk)
    ImageView iconWxsmsk; //微信扫码或者微信刷卡
    @BindView(R.id.icon_wxskm)
    ImageView iconWxskm; //微信收款码
    @BindView(R.id.icon_zfbskm)
    ImageView iconZfbskm; //支付宝收款码
    @BindView(R.id.icon_zfbsmsk)
    ImageView iconZfbsmsk; //支付宝扫码或支付宝刷卡

    @BindView(R.id.tv_activity_money)
    TextView tvActivityMoney;
    @BindView(R.id.ll_activity_money)
    LinearLayout llActivityMoney;

    @BindView(R.id.dialog_payway)
    RelativeLayout dialogPayway;
    @BindView(R.id.tv_payway_cancle)
    TextView tvPaywayCancle;

    @BindView(R.id.ll_paymeny_way)
    LinearLayout llPaymenyWay;
    @BindView(R.id.tv_payment_name)
    TextView tvPaymentName;
    @BindView(R.id.tv_dialog_tip)
    TextView tvDialogTip;
    @BindView(R.id.btn_close_dialog)
    Button btn_close_dialog;
    @BindView(R.id.ll_xianjinquan)
    LinearLayout llXianjinquan;
    @BindView(R.id.ll_shuaka)
    LinearLayout llShuaka;
    @BindView(R.id.btn_xfjl)
    Button btnXfjl;
    @BindView(R.id.ll_zfbskm)
    LinearLayout llZfbskm;
    @BindView(R.id.ll_zfbsm)
    LinearLayout llZfbsm;
    /**
     * Shared request object: fields are written here and then passed to the presenter with
     * setModel just before a call. Any field left from an earlier step travels with the next
     * request.
     */
    ScanPayModel scanPayModel;
    /**
     * Created in initView with this activity as its view; every server request in this screen goes
     * through it.
     */
    ScanPayPresenter scanPayPresenter;
    /**
     * Holds the coupons; each item's checked flag, "1" or "0", is the selection that
     * calcCouponMoney reads.
     */
    CouponLIstAdapter couponLIstAdapter;
    BGAViewHolderHelper couponLastHelper; //优惠券最后一位
    CouponData coupondatalast;
    /**
     * The member returned by the last lookup, or null when none matched. Its stored-card password
     * is checked before any order that spends stored balance.
     */
    MemberInfoData memberInfoData;
    /**
     * Plays the sound loaded in initView, referred to as sound id 1, when a payment succeeds.
     */
    SoundPool soundPool;   //播放收银声音
    /**
     * Each picker is rebuilt by its matching set...Array method on every recalculation, so its
     * first entry shows the current amount. Click handlers open a picker only when it is non-null.
     */
    private OptionsPickerView InterMoneyOptions;    // 积分抵扣
    private OptionsPickerView guideNameOptions;
    private OptionsPickerView PayWayOptions;  //支付方式
    private OptionsPickerView StorecardOptions; // 储值卡
    private OptionsPickerView VipDiscountOptions; // 会员折扣
    private OptionsPickerView CashOptions; // 优惠券
    private OptionsPickerView YouHaoActivityOptions; // 油价优惠
    /**
     * Rounds floats to two decimals through a string round trip, e.g.
     * Float.valueOf(format(12.3456f)) gives 12.35.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");  // 保留两位小数
    /**
     * Comma-separated values returned by the service-item page. siids and sinames are split in
     * parallel, and all of them are cleared to "" when nothing was chosen.
     */
    String siids = "";
    String sinames = "";
    String moneys = "";
    String service_json = "";
    String totalmoney = "";
    /**
     * Set from the store setting sc_service_item ("1" enables it) in getStoreSetResult; it decides
     * whether the service-item picker row is visible.
     */
    boolean ableChooseProject = false; // 是否能选择项目开关
    /**
     * Number of chosen service items. While it is above zero the amount field is locked to their
     * total.
     */
    int projectCount = 0;
    /**
     * Per-discount permissions from the chosen service items: "0" when at least one item forbids
     * points, member discount, coupons or stored card.
     */
    String si_inter = "1";
    String si_vip = "1";
    String si_coupon = "1";
    String si_storedcard = "1";
    /**
     * Display names of the chosen items, keyed by siid plus list index so that the same item
     * chosen twice keeps two entries.
     */
    Map<String, String> serviceProjectMap = new HashMap<>();
    /**
     * Polling switch and counter. checkOrderState asks the server only while checkorderpay is true
     * and the counter is at most 200. Other code sets the counter to 300 to stop the loop.
     */
    boolean checkorderpay = false;
    int checkorderpaycount = 0;
    /**
     * Guards the success branch of submitPayResult, so a second "paid" result cannot open the
     * success screen again.
     */
    boolean isPaySuccess = false;
    /**
     * True when the current member has a positive stored balance. useStoredcard, by contrast, is
     * the cashier's choice to spend it.
     */
    boolean useStored = false;
    /**
     * Member stored balance scaled by 1000, matching the thousandths that setCashMoney works in;
     * 30.00 is kept as 30000.
     */
    float StoredMoney = (float) 0;
    /**
     * Points deduction: InterMoney is the amount computed for this order, MaxInterMoney the
     * member's cap from setMemberInfo.
     */
    boolean useInterMoney = true; //是否使用积分抵扣
    float InterMoney = (float) 0; //积分抵扣金额
    float MaxInterMoney = (float) 0; //积分最多抵扣金额
    /**
     * Member discount in money units, recomputed in getYouHaoActivityResult from vipcarddiscount.
     * It is forced to 0 when the cashier declines it or a coupon forbids it.
     */
    float vipcardmoney = (float) 0; //vip卡优惠金额
    String vipcardname = ""; //vip卡名称
    /**
     * Multiplier applied to the discountable amount; 1 means no member discount and 0.85 takes 15%
     * off.
     */
    float vipcarddiscount = (float) 1;//默认折扣是1
    String offlinepay_pw_id = "";  //现金支付方式id
    String shuaka_pw_id = "";  //刷卡支付方式id
    /**
     * Cashier's coupon switch: cleared by ll_use_coupon, "不使用" in the picker, or a service item
     * that forbids coupons.
     */
    boolean useCoupon = true;  //是否使用优惠券
    boolean isSelectMember = false; //手动选择了会员
    boolean useVipDiscount = true; //是否使用会员折扣
    boolean useStoredcard = true; //是否使用储值卡
    /**
     * Percentage of the remaining amount that points may cover; "" or "0" turns points off in
     * setCashMoney.
     */
    String order_inter_limit = ""; //抵扣百分比限制

    /*支付方式*/
    Map<String, String> PayWayMap = new HashMap<>();
    /**
     * Keyed by the pt_app_type markers alisk, alism, wxsm and wxsk, holding "pt_id_pw_id". It is
     * the fallback when no fixed pt_id group matches a tile.
     */
    Map<String, String> PayWayMapWxSm = new HashMap<>();

    /**
     * Main-thread handler that drives the payment-status polling; onDestroy clears it so no poll
     * runs after the screen closes.
     */
    private Handler mHandler = new Handler();
    /**
     * One poll step: it drops any other queued copy of itself so repeated posts do not multiply
     * the loop, then runs checkOrderState 2 s later. submitPayResult posts it again while the
     * order is still pending.
     */
    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            mHandler.removeCallbacks(mRunnable);
            // 延迟两秒后检查订单支付状态
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkOrderState();
                }
            }, 2000);
        }
    };
    /**
     * Text for the activity finally chosen by setCashMoney, shown when ll_activity_money is
     * tapped.
     */
    String acitivytip = "";  //活动优惠提示

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_pay;
    }

    /**
     * Builds the screen: requests guides (which then chain into pay ways), activities, fuel grades
     * and store settings. It also sets up the coupon, fuel-grade and pump lists with their click
     * handlers.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar(); //调用标题栏
        scanPayModel = new ScanPayModel(); // 实体类
        scanPayPresenter = new ScanPayPresenter(this);
        // setGuideList calls getPayWay when it finishes, so pay ways load only after the guide
        // list arrives.
        scanPayPresenter.getGuideList(); // 获取导购员列表
        etTotalmoney.setFocusable(true);
        etTotalmoney.setFocusableInTouchMode(true);
        etTotalmoney.requestFocus();
        // Keeps the keyboard open on entry so the cashier can type the amount at once.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //    创建SoundPool对象,SoundPool(int maxStreams,int  streamType,  int srcQuality)
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // The first sound loaded into this pool is the one played by id 1 in submitOrderResult and
        // submitPayResult.
        soundPool.load(this, R.raw.jingbi, 1);

        // Each request answers through its own callback: getActivityListResult,
        // getYouHaoListResult and getStoreSetResult.
        scanPayPresenter.getActivityList();

        scanPayPresenter.getYouHaoList();
        scanPayPresenter.getStoreSetData();
        // Turns off the list's own vertical scrolling so the coupon rows scroll with the
        // surrounding panel.
        LinearLayoutManager linearLayoutMager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 直接返回false 禁止滚动
                return false;
            }
        };

        // Leaving the amount field hides the keyboard and recalculates, which covers edits that
        // did not end with an editor action.
        etTotalmoney.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//隐藏软键盘
                onTextChanges();
            }


        });
        // Search, Done and the Enter key-down all end the amount entry the same way.
        etTotalmoney.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || ((event != null) && (KeyEvent.KEYCODE_ENTER == event
                    .getKeyCode()) && (KeyEvent.ACTION_DOWN == event
                    .getAction())))) {
                // Shift+Enter is passed on without recalculating.
                if ((null != event) && event.isShiftPressed()) {
                    return false;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//隐藏软键盘
                onTextChanges();
            }
            // Returning false lets the IME carry on with its default handling after the
            // recalculation.
            return false;
        });
        revCouponlist.setLayoutManager(linearLayoutMager);
        couponLIstAdapter = new CouponLIstAdapter(revCouponlist);
        revCouponlist.setAdapter(couponLIstAdapter);
        // A coupon tap only stages a result: calcCouponMoney writes to the *_temp fields, and
        // bt_coupon_ok commits them.
        couponLIstAdapter.setOnClickListener((v, helper, model, position) -> {
            List<CouponData> list = couponLIstAdapter.getData();
            // Toggles the tapped coupon between "1" and "0" both in the model and in its checkbox.
            if (model.getChecked().equals("1")) {
                model.setChecked("0");
                helper.setChecked(R.id.cb_check, false);
            } else {
                model.setChecked("1");
                helper.setChecked(R.id.cb_check, true);
                // Ticking a coupon clears the "don't use coupons" state, both the icon and the
                // useCoupon flag.
                ivCouponChecked.setImageResource(R.mipmap.shangpinguanli_weixuanzhong_icon);
                useCoupon = true;
            }
            // Only type "5" coupons that are not exclusive may stack. Ticking any other coupon
            // unticks every other checked one, e.g. ticking a type "1" coupon drops two checked
            // type "5" coupons.
            if (!model.getC_type().equals("5") || model.getC_only().equals("1")) {
                for (int i = 0; i < list.size(); i++) {
                    if (i != position && list.get(i).getChecked().equals("1")) {
                        list.get(i).setChecked("0");
                        couponLIstAdapter.setItem(i, list.get(i));
                    }
                }
            }
            String cashtype = model.getC_type();
            // The click listener runs on the UI thread, so the Runnable runs at once. With
            // cashtype set to the tapped type, coupons of other types get unticked.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    calcCouponMoney(list, position, cashtype, "click");
                }
            });
        });
        LinearLayoutManager linearLayoutMager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 直接返回false 禁止滚动
                return false;
            }
        };
        revYouhaolist.setLayoutManager(linearLayoutMager1);
        linearLayoutMager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        youHaoAdapter = new YouHaoAdapter(revYouhaolist);
        revYouhaolist.setAdapter(youHaoAdapter);
        GridLayoutManager gridLayoutMager1 = new GridLayoutManager(this, 3);
        revYouqianglist.setLayoutManager(gridLayoutMager1);
        youQiangAdapter = new YouQiangAdapter(revYouqianglist);
        revYouqianglist.setAdapter(youQiangAdapter);
        // Choosing a fuel grade marks just that row, remembers its index in youhaoposition_tmp and
        // filters the pump list to the grade's yh_id. Nothing is committed until tv_ok_youhao.
        youHaoAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            for (int ii = 0; ii < youHaoDataList.size(); ii++) {
                youHaoDataList.get(ii).setIscheck(false);
                if (ii == i) {
                    youHaoDataList.get(ii).setIscheck(true);
                }
            }
            youhaoposition_tmp = i;
            youHaoAdapter.notifyDataSetChanged();
            // A new list is made rather than cleared, so the list already saved in
            // youQiangDataList_Success by tv_ok_youhao is left alone.
            youQiangDataList = new ArrayList<>();
            for (int ii = 0; ii < youQiangDataList_All.size(); ii++) {
                if (youQiangDataList_All.get(ii).getYh_id().equals(youHaoDataList.get(i).getYh_id())) {
                    youQiangDataList.add(youQiangDataList_All.get(ii));
                }
            }
            youQiangAdapter.setData(youQiangDataList);

        });
        // Pump choice is likewise only staged in youqiangposition_tmp until tv_ok_youhao confirms
        // it.
        youQiangAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            for (int ii = 0; ii < youQiangDataList.size(); ii++) {
                youQiangDataList.get(ii).setIschecked(false);
            }
            youqiangposition_tmp = i;
            youQiangDataList.get(i).setIschecked(true);
            youQiangAdapter.notifyDataSetChanged();
        });
    }

    /*
     * 优惠券计算逻辑
     */
    private void calcCouponMoney(List<CouponData> model, int pos, String cashtype, String clickmode) {
        // Works out the coupon discount for the checked coupons. With pos and cashtype it tells a
        // single tap (pos ≥ 0, clickmode "click") from a bulk pass (pos -1, cashtype "-1",
        // "load"). Results go only to cashmoney_temp, cl_ids_temp, cashtype_temp and the c_use_*
        // flags; callers copy them into cashmoney and cl_ids. The flags start at "1" (allowed) and
        // drop to "0" when any accepted coupon forbids combining.
        c_use_intermoney = "1";
        c_use_storedcard = "1";
        c_use_activity_mj = "1";
        c_use_activity_ms = "1";
        c_use_activity_mz = "1";
        c_use_vip = "1";

        if (model.size() > 0) {
            String only = "";
            // The first coupon's paycash caps the sum of all coupon discounts.
            float mostMoney = Float.valueOf(model.get(0).getPaycash()); //获取线下券抵扣最大金额
            // Base for coupon rules: entered amount less member discount and the part excluded
            // from discounts, e.g. 100 − 5 − 20 = 75.
            float paymoney = scanPayModel.getPaymoney() - scanPayModel.getDiscountmoney() - scanPayModel.getNo_discount_money();
            // Cleared so that ids of coupons dropped during this pass are not kept.
            cl_ids_temp = "";
            //判断优惠券的使用条件
            float onlinecouponcashitemzhekoupercent = 0f;
            // The first accumulator holds the discount summed so far. This one holds, for type "5"
            // coupons, the running total of the larger of c_money and c_type_val, used to test how
            // much spend is left.
            float onlinecouponcashitemjiajianmoney = 0f;
            for (int i = 0; i < model.size(); i++) {
                //如果使用会员卡折扣，则优惠券不能使用
                if (scanPayModel.getDiscountmoney() > 0 && model.get(i).getC_use_vip().equals("0") && model.get(i).getChecked().equals("1")) {
                    // With a member discount applied, a checked coupon whose c_use_vip is "0" is
                    // unticked. A tap stops here with a toast; a bulk pass goes on to the next
                    // coupon.
                    model.get(i).setChecked("0");
                    couponLIstAdapter.setItem(i, model.get(i));
                    if (clickmode.equals("click")) {
                        showToast("使用会员折扣不能使用此优惠券！");
                        return;
                    }
                }
                //独享券不能与其他优惠券一起使用
                if (pos > -1 && (onlinecouponcashitemzhekoupercent > 0 && model.get(i).getC_only().equals("1") || only.equals("1"))
                        && model.get(i).getChecked().equals("1")
                ) {
                    // On a tap, the tapped coupon is unticked when a discount already exists and
                    // this coupon is exclusive, or when an earlier accepted coupon was exclusive.
                    model.get(pos).setChecked("0");
                    couponLIstAdapter.setItem(pos, model.get(pos));
                    showToast("您使用的优惠券不能与其他优惠券一起使用！！！");
                    return;
                }
                if (model.get(i).getChecked().equals("1")) {
                    // cashtype "-1" accepts every checked coupon; otherwise only coupons of the
                    // tapped type count and the rest are unticked in the else branch.
                    if ((cashtype.equals("-1")) || (model.get(i).getC_type().equals(cashtype))) {
                        if (model.get(i).getC_type().equals("5")) {
                            cashtype_temp = model.get(i).getC_type();
                            // Spend this coupon consumes from the remaining amount, e.g. c_money
                            // 50 and c_type_val 10 gives 50.
                            Float jiajianmoney = Float.valueOf(((Float.valueOf(model.get(i).getC_money()) > Float.valueOf(model.get(i).getC_type_val())) ? model.get(i).getC_money() : model.get(i).getC_type_val()));
                            //剩余金额不满足该券的使用条件
                            if ((paymoney - onlinecouponcashitemjiajianmoney < Float.valueOf(model.get(i).getC_money()) && pos > -1)) {
                                // The remaining spend must still reach c_money. With paymoney 120
                                // and a first coupon that consumed 50, a second coupon needing 50
                                // passes (70 ≥ 50), but one needing 80 is unticked.
                                model.get(pos).setChecked("0");
                                couponLIstAdapter.setItem(pos, model.get(pos));
                                showToast("该优惠券不满足使用条件！");
                                return;
                            }
                            // Once the summed discount reaches the cap, no more coupons are added.
                            // A tap reverts the tapped coupon; a bulk pass unticks the current one
                            // and continues.
                            if (onlinecouponcashitemzhekoupercent >= mostMoney) {
                                int idx = pos > -1 ? pos : i;
                                model.get(idx).setChecked("0");
                                couponLIstAdapter.setItem(idx, model.get(idx));
                                showToast("线下券已抵扣到最低金额￥" + onlinecouponcashitemzhekoupercent + "！");
                                if (pos > -1) {
                                    return;
                                }
                                continue;
                            }
                            onlinecouponcashitemjiajianmoney += jiajianmoney;
                            // Type "5" discounts add up: two such coupons with c_type_val 10 give
                            // 20.
                            onlinecouponcashitemzhekoupercent += Float.valueOf(model.get(i).getC_type_val());
                            // Stacked coupon ids are joined with commas into cl_ids_temp, which
                            // becomes the cashId sent with the order.
                            cl_ids_temp += ((cl_ids_temp != "") ? "," : "") + model.get(i).getCl_id();
                        } else {
                            cashtype_temp = model.get(i).getC_type();
                            cl_ids_temp = model.get(i).getCl_id();
                            // Other types replace any earlier result. Type "1" is a rate in
                            // tenths, so c_type_val 8 on paymoney 75 gives (10 − 8) × 75 / 10 =
                            // 15; any other type uses c_type_val as a fixed amount.
                            onlinecouponcashitemzhekoupercent = (float) (model.get(i).getC_type().equals("1") ? (10 - Float.valueOf(model.get(i).getC_type_val())) * paymoney / 10 : Float.valueOf(model.get(i).getC_type_val()));
                        }
                        // Each accepted coupon can switch a combination flag to "0". Those flags
                        // then block points, stored card, activities or member discount in
                        // setCashMoney.
                        if (model.get(i).getChecked().equals("1")) {
                            if (model.get(i).getC_use_intermoney().equals("0")) {
                                c_use_intermoney = "0";
                            }
                            if (model.get(i).getC_use_storedcard().equals("0")) {
                                c_use_storedcard = "0";
                            }
                            if (model.get(i).getC_use_activity_mj().equals("0")) {
                                c_use_activity_mj = "0";
                            }
                            if (model.get(i).getC_use_activity_mz().equals("0")) {
                                c_use_activity_mz = "0";
                            }
                            if (model.get(i).getC_use_vip().equals("0")) {
                                c_use_vip = "0";
                            }
                            if (model.get(i).getC_only().equals("1")) {
                                only = "1";
                            }
                        }
                    } else {
                        // A checked coupon of a different type than the one tapped is unticked.
                        model.get(i).setChecked("0");
                        couponLIstAdapter.setItem(i, model.get(i));
                    }
                }

            }
            // Caps at mostMoney and rounds, e.g. a 20 discount with a cap of 15 stages 15.00.
            Float cashMaxMoney = (onlinecouponcashitemzhekoupercent > mostMoney) ? mostMoney : onlinecouponcashitemzhekoupercent;
            cashmoney_temp = Float.valueOf(decimalFormat.format(cashMaxMoney));
            // With no effective discount, the combination limits are lifted again.
            if (cashmoney_temp <= 0) {
                c_use_intermoney = "1";
                c_use_storedcard = "1";
                c_use_activity_mj = "1";
                c_use_activity_ms = "1";
                c_use_activity_mz = "1";
                c_use_vip = "1";
            }

        } else {
            // An empty list clears both the committed and the staged amount but leaves cl_ids as
            // it was.
            cashmoney = Float.valueOf(0);
            cashmoney_temp = Float.valueOf(0);
        }
    }

    /**
     * Sets the title and the record link. It also dims every payment tile to 0.6; setPayWayInfo
     * brings configured ones back to full opacity. Dimmed tiles still receive clicks, and
     * onViewClicked rejects them when no matching pay way exists.
     */
    private void initToolbar() {
        tvTitle.setText("扫码收款");
        // Hides the keyboard before finishing so it does not linger over the previous screen.
        toolbar.setNavigationOnClickListener((View v) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etTotalmoney.getWindowToken(), 0); //隐藏键盘
            finish();
        });
        tvTopRightBtn.setText("收款记录");
        tvTopRightBtn.setVisibility(View.VISIBLE);
        llWxsm.setAlpha(0.6f);
        llWxskm.setAlpha(0.6f);
        llXianjin.setAlpha(0.6f);
        llZfbsm.setAlpha(0.6f);
        llZfbskm.setAlpha(0.6f);
        llShuaka.setAlpha(0.6f);
        iconWxsmsk.setImageResource(R.mipmap.icon_wxsmsk);
        iconZfbsmsk.setImageResource(R.mipmap.icon_zfbsmsk);
        iconXjsk.setImageResource(R.mipmap.icon_xjsk);
        iconWxskm.setImageResource(R.mipmap.icon_wxskm);
        iconSksk.setImageResource(R.mipmap.icon_sksk);
        iconZfbskm.setImageResource(R.mipmap.icon_zfbskm);
    }

    /**
     * Binds views and applies AndroidBug5497Workaround after the base class has created the
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);

    }

    /**
     * Clears every pending poll and post so checkOrderState cannot run against a destroyed
     * activity, then frees the sound pool.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    /**
     * Branches on request code. Results that carry data are read from the extras; the stored-card
     * and member-picker codes are handled even when no data came back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The scanned customer payment code is attached to the order created earlier, and
            // submitPay charges it. The answer arrives in submitPayResult.
            if (requestCode == OPENCAMERARRESULTCODE) {
                String result = bundle.getString("result");
                scanPayModel.setPaycode(result);
                scanPayPresenter.setModel(scanPayModel);
                scanPayPresenter.submitPay();
            }
            if (requestCode == SCANUSERPHONE) {
                String result = bundle.getString("result");
                // Setting the text already fires onTextChangesMemberCard through @OnTextChanged;
                // the explicit call runs the lookup once more.
                etMembercard.setText(result);
                onTextChangesMemberCard();
            }

            // The service-item page returns a JSON string with siids, sinames, moneys, totalmoney
            // and, optionally, service_json. A JSONException leaves the fields as far as they were
            // parsed.
            if (requestCode == ADDPROJECTRESULTCODE) {
                String result = bundle.getString("result");
                try {
                    JSONObject object = new JSONObject(result);
                    siids = object.getString("siids");
                    sinames = object.getString("sinames");
                    moneys = object.getString("moneys");
                    // getString throws on a missing key, so the optional service_json is read only
                    // when present.
                    if (result.contains("service_json")) {
                        service_json = object.getString("service_json");
                    }
                    totalmoney = object.getString("totalmoney");
                    // Every service-item restriction and discount switch is reset before the new
                    // selection is applied. getServiceItemResult narrows them again.
                    AddChooseServiceProject.removeAllViews();
                    serviceProjectMap.clear();
                    si_inter = "1";
                    si_vip = "1";
                    si_coupon = "1";
                    si_storedcard = "1";
                    useCoupon = true; //是否使用优惠券
                    useVipDiscount = true; //是否使用会员折扣
                    useStoredcard = true; //是否使用储值卡
                    scanPayModel.setUse_stored_card("1");
                    useInterMoney = true;
                    llXianjinquan.setEnabled(true);
                    llVipcard.setEnabled(true);
                    llStored.setEnabled(true);
                    llInter.setEnabled(true);
                    tvInterMoney.setEnabled(true);
                    etInterMoney.setEnabled(true);

                    // E.g. siids "12,12" with sinames "Wash,Wash" gives projectCount 2 and map
                    // keys "120" and "121", so both entries are kept.
                    if (siids.length() > 0 && sinames.length() > 0) {
                        String[] siidarr = siids.split(",");
                        String[] sinamearr = sinames.split(",");
                        projectCount = siidarr.length;
                        for (int i = 0; i < projectCount; i++) {
                            serviceProjectMap.put(siidarr[i] + i, sinamearr[i]);
                        }
                    } else {
                        // An empty selection clears every item field and releases the amount field
                        // below.
                        projectCount = 0;
                        siids = "";
                        sinames = "";
                        moneys = "";
                        totalmoney = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (projectCount > 0) {
                    // With items chosen, the amount is their total and cannot be typed over.
                    etTotalmoney.setEnabled(false);
                    etTotalmoney.setText(totalmoney);
                    LayoutInflater inflater = getLayoutInflater();
                    // HashMap keeps no insertion order, so the labels may appear in a different
                    // order than they were chosen.
                    Iterator iter = serviceProjectMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        TextView tv = (TextView) inflater.inflate(R.layout.tv_scan_pay_service_item, null);
                        tv.setText(entry.getValue().toString());
                        AddChooseServiceProject.addView(tv);
                        LinearLayout.LayoutParams scanpaytvparam = new LinearLayout.LayoutParams(-1, -1);
                        //上左下右设置外边距
                        scanpaytvparam.setMargins(0, 0, (int) Utils.convertDpToPixel(10), 0);
                        // Each label fills the row height with a 10 dp right margin between
                        // labels.
                        tv.setLayoutParams(scanpaytvparam);
                    }
                    AddChooseServiceProject.invalidate();
                    AddChooseServiceProject.setVisibility(View.VISIBLE);
                    // The chosen item ids go to the presenter; getServiceItemResult receives each
                    // item's discount permissions.
                    scanPayModel.setService_siids(siids);
                    scanPayModel.setService_json(service_json);
                    scanPayPresenter.setModel(scanPayModel);
                    scanPayPresenter.getServiceItem();
                } else {
                    etTotalmoney.setEnabled(true);
                    etTotalmoney.setText("");
                    AddChooseServiceProject.setVisibility(View.GONE);
                }

            }
        }
        // Returning from the stored-card recharge screen reloads the member so the new balance is
        // used.
        if (requestCode == CHUZHIKASULTCODE) {
            onTextChangesMemberCard();
        }
        if (requestCode == ADDMEMBERRESULTCODE) {
            if (data == null) {
                return;
            }
            if (data.getExtras() == null) {
                return;
            }
            // Each entry's key is a member id and its value a JSON string. With several entries
            // the last one wins.
            SerializableMap serializableMap = (SerializableMap) data.getExtras().getSerializable("sendSmsMemberList");
            if (serializableMap != null) {
                for (Map.Entry entry : serializableMap.getMap().entrySet()) {
                    String jsonstr = entry.getValue().toString();
                    // Setting vipid makes onTextChangesMemberCard look the member up even when the
                    // shown text is shorter than 11 characters.
                    scanPayModel.setMi_id(entry.getKey().toString());
                    scanPayModel.setVipid(entry.getKey().toString());
                    try {
                        isSelectMember = true;
                        JSONObject jsonobj0 = new JSONObject(jsonstr);
                        // The phone is shown when it is non-empty and at most 14 characters;
                        // otherwise the member name is.
                        if (!jsonobj0.getString("mi_phone").toString().equals("") && jsonobj0.getString("mi_phone").toString().length() <= 14) {
                            etMembercard.setText(jsonobj0.getString("mi_phone").toString());
                        } else {
                            etMembercard.setText(jsonobj0.getString("mi_name").toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            // Recalculates the fuel discount and, through it, the member discount and coupons for
            // the new member.
            getYouHaoActivity();
        }
    }

    /**
     * Turns the store's pay ways into the picker list and into PayWayMap (pt_id → pw_id). It
     * lights the payment tiles whose pt_id group or pt_app_type marker appears, and picks the
     * first pay way by default.
     */
    @Override
    public void setPayWayInfo(List<PayWayData> data) {
        // 条件选择器初始化
        List<String> options1Items = new ArrayList<>();
        // Index 0 is the "none" entry, so picker index n maps to data.get(n − 1).
        options1Items.add("请选择");
        for (int i = 0; i < data.size(); i++) {
            options1Items.add(data.get(i).getPw_name());
            // When two pay ways share a pt_id, the later one's pw_id wins.
            PayWayMap.put(data.get(i).getPt_id(), data.get(i).getPw_id());
            String pt_id = data.get(i).getPt_id();
            String pt_app_type = data.get(i).getPt_app_type();
            // The pt_id groups tested here match the lists onViewClicked searches for each tile,
            // so a lit tile has an entry it can use.
            if (pt_id.equals("25") || pt_id.equals("45") || pt_id.equals("59")) {
                llWxsm.setAlpha(1.0f);
                llWxsm.setEnabled(true);
                llZfbsm.setAlpha(1.0f);
                llZfbsm.setEnabled(true);
                iconWxsmsk.setImageResource(R.mipmap.icon_wxsmsk);
                iconZfbsmsk.setImageResource(R.mipmap.icon_zfbsmsk);
            }
            if (pt_id.equals("65")) {
                llWxsm.setAlpha(1.0f);
                llWxsm.setEnabled(true);
                iconWxsmsk.setImageResource(R.mipmap.icon_wxsmsk);
            }
            if (pt_id.equals("66")) {
                llZfbsm.setAlpha(1.0f);
                llZfbsm.setEnabled(true);
                iconZfbsmsk.setImageResource(R.mipmap.icon_zfbsmsk);
            }
            if (pt_id.equals("47") || pt_id.equals("49")) {
                llWxsm.setAlpha(1.0f);
                llWxsm.setEnabled(true);
                iconWxsmsk.setImageResource(R.mipmap.icon_wxsmsk);
            }
            if (pt_id.equals("15")) {
                llXianjin.setAlpha(1.0f);
                llXianjin.setEnabled(true);
                iconXjsk.setImageResource(R.mipmap.icon_xjsk);
            }
            if (pt_id.equals("35") || pt_id.equals("43") || pt_id.equals("44") || pt_id.equals("46") || pt_id.equals("57")
                    || pt_id.equals("64")) {
                llWxskm.setAlpha(1.0f);
                llWxskm.setEnabled(true);
                iconWxskm.setImageResource(R.mipmap.icon_wxskm);
            }
            if (pt_id.equals("50")) {  //刷卡
                llShuaka.setAlpha(1.0f);
                llShuaka.setEnabled(true);
                iconSksk.setImageResource(R.mipmap.icon_sksk);
            }
            if (pt_id.equals("51") || pt_id.equals("54") || pt_id.equals("58") || pt_id.equals("67")) {
                llZfbskm.setAlpha(1.0f);
                llZfbskm.setEnabled(true);
                iconZfbskm.setImageResource(R.mipmap.icon_zfbskm);
            }
            // pt_app_type is matched by substring, and its "pt_id_pw_id" pair is stored as the
            // fallback for the tile.
            if (pt_app_type.indexOf("alisk") > -1) {        //支付宝收款码
                llZfbskm.setAlpha(1.0f);
                llZfbskm.setEnabled(true);
                PayWayMapWxSm.put("alisk", data.get(i).getPt_id() + "_" + data.get(i).getPw_id());
                iconZfbskm.setImageResource(R.mipmap.icon_zfbskm);
            }
            if (pt_app_type.indexOf("alism") > -1) {        //支付宝扫码
                llZfbsm.setAlpha(1.0f);
                llZfbsm.setEnabled(true);
                PayWayMapWxSm.put("alism", data.get(i).getPt_id() + "_" + data.get(i).getPw_id());
                iconZfbsmsk.setImageResource(R.mipmap.icon_zfbsmsk);
            }
            if (pt_app_type.indexOf("wxsm") > -1) {        //微信扫码
                llWxsm.setAlpha(1.0f);
                llWxsm.setEnabled(true);
                PayWayMapWxSm.put("wxsm", data.get(i).getPt_id() + "_" + data.get(i).getPw_id());
                iconWxsmsk.setImageResource(R.mipmap.icon_wxsmsk);
            }
            if (pt_app_type.indexOf("wxsk") > -1) {        //微信收款码
                llWxskm.setAlpha(1.0f);
                llWxskm.setEnabled(true);
                PayWayMapWxSm.put("wxsk", data.get(i).getPt_id() + "_" + data.get(i).getPw_id());
                iconWxskm.setImageResource(R.mipmap.icon_wxskm);
            }
        }
        // Choosing index 0 resets pt_id and pw_id to "0"; any other index copies the matching pay
        // way's ids into the order.
        PayWayOptions = new OptionsPickerView.Builder(this, (options1, option12, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvPaymentName.setText(options1Items.get(options1));
            if (options1 == 0) {
                scanPayModel.setPt_id("0");
                scanPayModel.setPw_id("0");
            } else {
                scanPayModel.setPt_id(data.get(options1 - 1).getPt_id());
                scanPayModel.setPw_id(data.get(options1 - 1).getPw_id());
            }
        })
                .setTitleText("请选择支付方式")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setLineSpacingMultiplier((float) 1.8)
                .setSelectOptions(data.size() >= 1 ? 1 : 0)
                .build();
        PayWayOptions.setPicker(options1Items);
        // The first pay way is preselected both on screen and in the order, matching
        // setSelectOptions(1).
        if (data.size() >= 1) {
            tvPaymentName.setText(data.get(0).getPw_name());
            scanPayModel.setPt_id(data.get(0).getPt_id());
            scanPayModel.setPw_id(data.get(0).getPw_id());
        }
        if (data.size() != 0) {
            data.size();
        }
        // A store with no pay ways cannot take payment here, so the cashier is told at once.
        if (data.size() == 0) {     //门店未配置收款方式
            DialogUtil.showDialogMessage(this, null,
                    "该门店还未配置收款支付方式,暂不能使用此功能!", new String[]{"确定"}, (dialog, which) -> {
                    }).show();
        }

    }

    /**
     * Handles order creation. type 0 is an error message; type 1 carries the new order number in
     * msg. Zero-amount, cash and card orders finish at once. QR orders show the code and start
     * polling; code-scan orders open the scanner.
     */
    @Override
    public void submitOrderResult(int type, String msg, Object object) {
        if (type == 0) {
            showToast(msg);
        } else if (type == 1) {

            scanPayModel.setOrderno(msg);
            // Orders with nothing left to pay, or with pt_id "15" or "50" (the cash and card
            // tiles), need no online confirmation.
            if (Float.valueOf(scanPayModel.getTotalmoney()) <= 0 || scanPayModel.getPt_id().equals("15") || scanPayModel.getPt_id().equals("50")) {
                soundPool.play(1, 1, 1, 0, 0, 1);
                Intent intent = new Intent(this, ScanPaySuccessActivity.class);
                intent.putExtra("paymoney", String.valueOf(scanPayModel.getPaymoney()));
                intent.putExtra("orderno", msg);
                intent.putExtra("mi_id", "");
                intent.putExtra("headerimg", "");
                intent.putExtra("nickname", "");
                startActivity(intent);
                finish();
            } else {
                // For QR orders the presenter passes a Gson LinkedTreeMap that should hold
                // "qrcodeurl".
                if (scanPayModel.getPaytype().equals("qrcode")) {
                    if (object != null) {
                        LinkedTreeMap treeMap = (LinkedTreeMap) object;
                        String url = treeMap.get("qrcodeurl").toString();
                        if (url.equals("")) {
                            showToast("二维码生成失败,请重试!");
                        } else {
                            // The dialog repeats the payable amount shown on the main screen.
                            tvMoney.setText(tvPaymoney.getText());
                            //生成二维码
                            Glide.with(this)
                                    .load(url)
                                    .bitmapTransform(new CropTransformation(ScanPayActivity.this))
                                    .into(ivQrcode);
                            // Showing rlBackground also marks the QR as pending; onBackPressed and
                            // checkOrderState both test its visibility.
                            rlBackground.setVisibility(View.VISIBLE);
                            rlDialogImg.setVisibility(View.VISIBLE);
                            checkorderpay = true;
                            // Polling starts 5 s after the code appears, then repeats every 2 s
                            // through mRunnable.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mHandler.post(mRunnable);   //定时检查支付状态
                                }
                            }, 5000);

                        }
                    } else {
                        showToast("二维码生成异常,请重试!");
                    }
                } else {
                    // Code-scan payments poll too, once submitPay reports a pending state.
                    checkorderpay = true;
                    if (Float.valueOf(scanPayModel.getTotalmoney()) > 0) {
                        startActivityForResult(new Intent(this, SimpleCaptureActivity.class), OPENCAMERARRESULTCODE);
                    } else {
                        showToast("支付成功!");
                        finish();
                    }
                }
            }

        }

    }

    /**
     * One poll: it asks the server while polling is on and the counter is at most 200, which is
     * about 201 requests at 2 s apart. After that, or after a cancel sets the counter to 300, it
     * stops and warns only if the QR dialog is still open. Exceptions are swallowed so a poll
     * cannot crash the screen.
     */
    private void checkOrderState() {
        try {
            if (checkorderpay && checkorderpaycount <= 200) {
                checkorderpaycount++;
                scanPayPresenter.checkOrderIsPay();
            } else {
                if (rlBackground.getVisibility() == View.VISIBLE) { //如果二维码还显示出来，则代表未接收到支付结果的消息推送
                    rlBackground.setVisibility(View.GONE);
                    rlDialogImg.setVisibility(View.GONE);
                    DialogUtil.showDialogMessage(ScanPayActivity.this, "支付提示", "检测支付超时,请确认用户是否已付款成功!",
                            new String[]{"确定"}, null).show();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void submitPayResult(int type, String orderno, Object object) {
        Log.e("sssssssssss", String.valueOf(type));
        if (type != -2) {

            if (type == -1) {
                rl_dialog_paying.setVisibility(View.GONE);
                this.showLoading(null, 0);
                DialogUtil.showDialogMessage(this, "支付提示", "检测支付超时,请确认用户是否已付款成功!",
                        new String[]{"确定"}, null).show();
            } else if (type == 1) {
                // Both overlays and the loading view are cleared before navigating away.
                rl_dialog_paying.setVisibility(View.GONE);
                this.showLoading(null, 0);
                if (!isPaySuccess) {
                    isPaySuccess = true;

                    // On success the sound plays and the success screen receives the paid amount
                    // and member details from the server map.
                    soundPool.play(1, 1, 1, 0, 0, 1);
                    String paymoney = "";
                    String mi_id = "0";
                    String headerimg = "";
                    String nickname = "";
                    try {
                        LinkedTreeMap treeMap = (LinkedTreeMap) object;
                        paymoney = treeMap.get("co_paymoney").toString();
                        // An empty co_paymoney falls back to the locally computed payable amount.
                        if (paymoney.equals("")) {
                            paymoney = scanPayModel.getTotalmoney();
                        }
                        mi_id = treeMap.get("mi_id").toString();
                        headerimg = treeMap.get("headerimg").toString();
                        nickname = treeMap.get("nickname").toString();
                    } catch (Exception e) {
                        // Any missing key or wrong type falls back to the local payable amount and
                        // leaves the member fields as they were by then.
                        paymoney = scanPayModel.getTotalmoney();
                    }
                    Intent intent = new Intent(ScanPayActivity.this, ScanPaySuccessActivity.class);
                    intent.putExtra("paymoney", paymoney);
                    intent.putExtra("mi_id", mi_id);
                    intent.putExtra("headerimg", headerimg);
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("orderno", scanPayModel.getOrderno());
                    startActivity(intent);
                    finish();
                }

            } else {
                // The paying overlay is for code-scan payments; the QR dialog already covers QR
                // payments. Once the counter passes 200 it is no longer shown.
                if (!scanPayModel.getPaytype().equals("qrcode") && checkorderpaycount <= 200) {
                    rl_dialog_paying.setVisibility(View.VISIBLE);
                }
                // Reposting mRunnable is what keeps the poll loop alive.
                mHandler.post(mRunnable);   //定时检查支付状态
            }
        } else {
            rl_dialog_paying.setVisibility(View.GONE);
            this.showLoading(null, 0);
            // A failure that follows a cashier cancel is not shown again; the flag is reset for
            // the next order.
            if (!iscancleorder) {
                DialogUtil.showDialogMessage(this, "支付提示", orderno,
                        new String[]{"确定"}, null).show();
            }
            iscancleorder = false;
        }

    }


    List<ActivityListData> activityListDataList;

    /**
     * Stored for setCashMoney, which rechecks every activity on each recalculation.
     */
    @Override
    public void getActivityListResult(List<ActivityListData> activityListDataList1) {
        this.activityListDataList = activityListDataList1;
    }

    /**
     * New coupons from the presenter are loaded and evaluated in bulk mode; the staged result is
     * committed straight away and applied through setCashMoney. With coupons switched off, a zero
     * coupon amount is applied instead.
     */
    @Override
    public void getCouponListResult(List<CouponData> list) {
        if (useCoupon) {
            c_use_intermoney = "1";
            c_use_storedcard = "1";
            c_use_activity_mj = "1";
            c_use_activity_ms = "1";
            c_use_activity_mz = "1";
            c_use_vip = "1";
            // When the server marks the first coupon as checked, the coupon icon switches back to
            // the "in use" state.
            if (list.size() > 0 && list.get(0).getChecked().equals("1")) {
                useCoupon = true; //因为默认选中了优惠券，所以需要将开关开启
                ivCouponChecked.setImageResource(R.mipmap.shangpinguanli_weixuanzhong_icon);
            }
            couponLIstAdapter.setData(list);
            couponLIstAdapter.notifyDataSetChanged();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    calcCouponMoney(couponLIstAdapter.getData(), -1, "-1", "load");
                    // Unlike a tap, a load commits the staged amount and ids immediately.
                    cashmoney = cashmoney_temp;
                    cl_ids = cl_ids_temp;
                    scanPayModel.setCashtype(cashtype_temp);
                    // cashId is "0" when no coupon gives a discount; submitOrder sends it as the
                    // coupon id.
                    if (cashmoney > 0) {
                        setCashMoney(cashmoney.toString());
                        cashId = cl_ids;
                    } else {
                        setCashMoney("0");
                        cashId = "0";
                    }
                }
            });
        } else {
            setCashMoney("0");
            cashId = "0";
        }
    }

    /**
     * The server answers "true", in any case, on success. The counter is set to 300 so the next
     * poll ends the loop without the timeout dialog, because the QR dialog is already hidden.
     */
    @Override
    public void cancleOrderResult(String msg) {
        closeLoading();
        if (msg.toLowerCase().equals("true")) {
            rlBackground.setVisibility(View.GONE);
            rlDialogImg.setVisibility(View.GONE);
            checkorderpaycount = 300;
            rl_dialog_paying.setVisibility(View.GONE);
            showToast("订单取消成功!");
        } else {
            DialogUtil.showDialogMessage(this, "提示", "订单取消失败,请重试!",
                    new String[]{"取消", "重试"}, (dialog, which) -> {
                        // The second button is BUTTON_POSITIVE, which retries the cancel.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            scanPayPresenter.cancleOrder();
                        }
                    }).show();
        }

    }


    /**
     * While a QR code or the paying overlay is on screen, Back asks to close the order instead of
     * leaving.
     */
    @Override
    public void onBackPressed() {
        if (rlBackground.getVisibility() != View.VISIBLE && rl_dialog_paying.getVisibility() != View.VISIBLE) {
            finish();
        } else {
            cancleOrder();
        }
    }

    /**
     * youQiangDataList is the filtered pump list being browsed, youQiangDataList_All every pump,
     * and youQiangDataList_Success the list that was current when a choice was confirmed.
     */
    List<YouHaoData> youHaoDataList;
    List<YouQiangData> youQiangDataList;
    List<YouQiangData> youQiangDataList_All;
    List<YouQiangData> youQiangDataList_Success;
    YouHaoAdapter youHaoAdapter;
    YouQiangAdapter youQiangAdapter;
    /**
     * Combination flags from the accepted coupons: "0" blocks points, stored card, member discount
     * or an activity type in setCashMoney.
     */
    String c_use_intermoney = "1";
    String c_use_storedcard = "1";
    String c_use_activity_mj = "1";
    String c_use_activity_ms = "1";
    String c_use_activity_mz = "1";
    String c_use_vip = "1";
    /**
     * Fuel-activity fields copied from getYouHaoActivityResult; each becomes "" or "0" when no
     * activity applies.
     */
    String yja_fillmoney = "";// "加油满金额
    String yja_offermoney= "";// "加油优惠金额"
    String yjat_id = "";//"加油优惠(使用折扣或单次立减)
    String yjat_yja_id = "";// "活动id"
    String yja_storedcard_rule = "";// "活动是否使用储值卡优惠 1使用;0不使用"
    /**
     * Fuel price discount for this order in money units, subtracted in setCashMoney.
     */
    Float yj_yh = (float) 0; //油价优惠
    /**
     * cl_ids and cashmoney hold the committed coupon result; the *_temp fields hold the staged
     * result from calcCouponMoney.
     */
    String cl_ids = "";
    Float cashmoney = Float.valueOf(0);
    String cl_ids_temp = "";
    Float cashmoney_temp = Float.valueOf(0);
    String cashtype_temp = "";
    String cashId = "0";
    /**
     * Current member id, "0" when none; it is passed to the consumption-record page.
     */
    String mi_id = "";
    /**
     * Set while a cashier cancel is in progress so the following failure result stays silent.
     */
    boolean iscancleorder = false;
    /**
     * Confirmed grade and pump indexes, −1 when not chosen; the _tmp pair tracks the unconfirmed
     * selection in the dialog.
     */
    int youhaoposition = -1;
    int youhaoposition_tmp = -1;
    int youqiangposition = -1;
    int youqiangposition_tmp = -1;
    /**
     * Per-unit fuel discount quoted in the "recharge to qualify" dialog of bt_submit.
     */
    float backup_yjd_yh;

    /**
     * Stores the grades and all pumps and preselects the first grade, copying its yjd_yh and
     * yjd_yz into the order. The pump list is filtered to that grade; no pump is preselected.
     */
    @Override
    public void getYouHaoListResult(List<YouHaoData> youHaoDataList1, List<YouQiangData> youQiangDataList_All) {
        this.youHaoDataList = youHaoDataList1;
        youQiangDataList = new ArrayList<>();
        this.youQiangDataList_All = youQiangDataList_All;
        if (youHaoDataList1.size() > 0) {
            youhaoposition = 0;
            youhaoposition_tmp = 0;
            tvYouhao.setText(youHaoDataList1.get(0).getYh_name());
            // yjd_yh_def keeps the grade's own discount value while yjd_yh may be replaced by the
            // activity result.
            scanPayModel.setYjd_yh(youHaoDataList1.get(0).getYjd_yh());
            scanPayModel.setYjd_yh_def(youHaoDataList1.get(0).getYjd_yh());
            scanPayModel.setYjd_yz(youHaoDataList1.get(0).getYjd_yz());
            scanPayModel.setYouhaoname(tvYouhao.getText().toString());

            youHaoDataList1.get(0).setIscheck(true);
            llYouhaoyouqiang.setVisibility(View.VISIBLE);

            for (int i = 0; i < youQiangDataList_All.size(); i++) {
                if (youQiangDataList_All.get(i).getYh_id().equals(youHaoDataList1.get(0).getYh_id())) {
                    youQiangDataList.add(youQiangDataList_All.get(i));

                }
            }
        }

        youHaoAdapter.setData(youHaoDataList1);
        youQiangAdapter.setData(youQiangDataList);


    }

    /**
     * A missing sc_service_item leaves ableChooseProject unchanged. The chosen-items row stays
     * hidden until items are picked.
     */
    @Override
    public void getStoreSetResult(StoreSetData data) {
        if (data.getSc_service_item() != null) {
            if (data.getSc_service_item().equals("1")) {
                ableChooseProject = true;
            } else {
                ableChooseProject = false;
            }
        }
        if (ableChooseProject) {
            llChooseServiceProject.setVisibility(View.VISIBLE);
            HsChooseServiceProject.setVisibility(View.VISIBLE);
            AddChooseServiceProject.setVisibility(View.GONE);
        } else {
            llChooseServiceProject.setVisibility(View.GONE);
            HsChooseServiceProject.setVisibility(View.GONE);
            AddChooseServiceProject.setVisibility(View.GONE);
        }
    }

    /**
     * Each chosen item reports "1" or "0" per discount. The values are concatenated and any "0"
     * switches that discount off for the whole order, e.g. "1","0","1" → "101" disables points.
     */
    @Override
    public void getServiceItemResult(List<SiData> list) {
        if (list != null && list.size() > 0) {
            StringBuffer siInterBuffer = new StringBuffer();
            StringBuffer siVipBuffer = new StringBuffer();
            StringBuffer siCouponBuffer = new StringBuffer();
            StringBuffer siStoredcardBuffer = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                siInterBuffer.append(list.get(i).getSi_inter());
                siVipBuffer.append(list.get(i).getSi_vip());
                siCouponBuffer.append(list.get(i).getSi_coupon());
                siStoredcardBuffer.append(list.get(i).getSi_storedcard());
            }
            // The member is reloaded so the lookup that follows uses the model just updated by
            // getServiceItem.
            onTextChangesMemberCard();
            onTextChangesMemberCard();
            //所选项目中有不支持的，则关闭对应的优惠
            if (siInterBuffer.toString().contains("0")) {
                // Points are switched off and cleared, and their fields disabled so the cashier
                // cannot re-enable them.
                si_inter = "0";
                useInterMoney = false;
                llInter.setEnabled(false);
                tvInterMoney.setEnabled(false);
                etInterMoney.setEnabled(false);
                tvInterMoney.setText("￥0");
                InterMoney = (float) 0;
                MaxInterMoney = (float) 0;
            } else {
                si_inter = "1";
                useInterMoney = true;
                llInter.setEnabled(true);
                tvInterMoney.setEnabled(true);
                etInterMoney.setEnabled(true);
            }
            // A blocked member discount resets the multiplier to 1 so getYouHaoActivityResult
            // computes no discount.
            if (siVipBuffer.toString().contains("0")) {
                si_vip = "0";
                useVipDiscount = false;
                llVipcard.setEnabled(false);
                tvVipcardMoney.setText("￥0.00");
                vipcardmoney = (float) 0;
                vipcarddiscount = (float) 1;
            } else {
                si_vip = "1";
                useVipDiscount = true;
                llVipcard.setEnabled(true);
            }
            if (siCouponBuffer.toString().contains("0")) {
                si_coupon = "0";
                useCoupon = false;
                llXianjinquan.setEnabled(false);
                tvCouponMoney.setText("￥0.00");
            } else {
                si_coupon = "1";
                useCoupon = true;
                llXianjinquan.setEnabled(true);
            }
            // A blocked stored card is also written to the model so the server does not spend
            // balance.
            if (siStoredcardBuffer.toString().contains("0")) {
                si_storedcard = "0";
                useStoredcard = false;
                scanPayModel.setUse_stored_card("0");
                llStored.setEnabled(false);
                tvStoredMoney.setText("￥0.00");
                StoredMoney = (float) 0;
            } else {
                si_storedcard = "1";
                useStoredcard = true;
                scanPayModel.setUse_stored_card("1");
                llStored.setEnabled(true);
            }
        }
    }

    /**
     * Sends the current grade name with the model; the answer arrives in getYouHaoActivityResult.
     */
    private void getYouHaoActivity() {
        scanPayModel.setYouhaoname(tvYouhao.getText().toString());
        scanPayPresenter.setModel(scanPayModel);
        scanPayPresenter.getYouHaoActivity();
    }

    /**
     * Applies the fuel activity, or clears it when data is null. It then recomputes the fuel
     * discount and the member discount, rebuilds their pickers and asks the presenter for coupon
     * info.
     */
    @Override
    public void getYouHaoActivityResult(YouhaoActivityData data) {
        Log.e("sssssss", "111111");
        if (data != null) {
            yja_fillmoney = data.getYja_fillmoney();// "加油满金额
            yja_offermoney= data.getYja_offermoney();// "加油优惠金额"
            this.yjat_id = data.getYjat_id();//"加油优惠(使用折扣或单次立减)
            yjat_yja_id = data.getYjat_yja_id();// "活动id"
            yjat_id = data.getYjat_id();// "加油优惠(使用折扣或单次立减)
            yja_storedcard_rule = data.getYja_storedcard_rule();// "活动是否使用储值卡优惠 1使用;0不使用"
        } else {
            yja_fillmoney = "0";// "加油满金额
            yja_offermoney= "0";// "加油优惠金额"
            this.yjat_id = "";//"加油优惠(使用折扣或单次立减)
            yjat_yja_id = "";// "活动id"
            yja_storedcard_rule = "";// "活动是否使用储值卡优惠 1使用;0不使用"
            yjat_id = "";// "加油优惠(使用折扣或单次立减)
        }
        scanPayModel.setYjat_id(this.yjat_id);
        scanPayModel.setYja_id(yjat_yja_id);
        // An empty offer counts as zero so Float.valueOf does not fail.
        Float danjiayouhui = Float.valueOf(yja_offermoney.equals("") ? "0" : yja_offermoney); //单笔油号单价优惠金额
        Float youpinmoney = Float.valueOf(scanPayModel.getYjd_yz().equals("") ? "0" : scanPayModel.getYjd_yz());
        // The normalised values are written back so the model holds numbers, e.g. "" becomes
        // "0.0".
        scanPayModel.setYjd_yz(String.valueOf(youpinmoney));
        scanPayModel.setYjd_yh(String.valueOf(danjiayouhui));
        if (youpinmoney > 0 && danjiayouhui > 0) {
            // Units bought times the per-unit discount: (300 − 0) / 7.5 × 0.5 = 20.00.
            yj_yh = ((scanPayModel.getPaymoney() - scanPayModel.getNo_discount_money()) / youpinmoney * danjiayouhui);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            yj_yh = Float.valueOf(decimalFormat.format(yj_yh));
        } else {
            yj_yh = Float.valueOf(0);
        }
        scanPayModel.setYoujiayouhui(yj_yh);
        // The fuel-discount row is shown only when the activity gives a per-unit discount.
        llYoujiayouhui.setVisibility(danjiayouhui > 0 ? View.VISIBLE : View.GONE);
        tvYjyouhui.setText("-￥" + yj_yh);
        tvYjyouhuiTip.setText(tvYouhao.getText().toString() + "优惠￥" + danjiayouhui + "/升");
        backup_yjd_yh = danjiayouhui;
        // The picker offers the computed amount, or "none", and feeds the choice back through
        // setCashMoney.
        setYouHaoActivityArray(yj_yh.toString());
        //算出会员卡优惠金额
        if (vipcarddiscount < 1) {
            // The member discount applies after the no-discount part and the fuel discount: base
            // 300 − 0 − 20 = 280 at 0.9 gives 280 − 252 = 28.00.
            vipcardmoney = Float.valueOf(decimalFormat.format(
                    Float.valueOf(scanPayModel.getPaymoney()) - Float.valueOf(scanPayModel.getNo_discount_money()) - scanPayModel.getYoujiayouhui() -
                            (Float.valueOf(scanPayModel.getPaymoney()) - Float.valueOf(scanPayModel.getNo_discount_money()) - scanPayModel.getYoujiayouhui()) * vipcarddiscount));
        } else {
            vipcardmoney = Float.valueOf(0);
        }
        setVipDiscountArray(String.valueOf(vipcardmoney));
        // The picker still shows the possible discount, but it is not applied while declined.
        if (!useVipDiscount) {
            vipcardmoney = (float) 0;
        }
        scanPayModel.setDiscountmoney(vipcardmoney);
        scanPayPresenter.setModel(scanPayModel);
        // The coupon request is made after discountmoney is set, because calcCouponMoney subtracts
        // that discount from its base.
        scanPayPresenter.getCashInfo();
    }

    /*
     * 初始化线下券选项
     */
    public void setCashArray(String cashmoney) {
        // Entry 0 is the coupon amount with a "￥" prefix, entry 1 declines. The preselected row
        // follows useCoupon.
        List<String> options1Items = new ArrayList<>();
        options1Items.add("￥" + cashmoney);
        options1Items.add("不使用");
        CashOptions = new OptionsPickerView.Builder(this, (options1, option12, options3, v) -> {
            if (options1 == 0) {
                useCoupon = true;
                tvCouponMoney.setText(options1Items.get(options1));
                // The amount is parsed back from the label by stripping the "￥" prefix.
                scanPayModel.setCashMoney(Float.valueOf(options1Items.get(options1).replace("￥", "")));
            } else {
                if (options1 == 1) {
                    useCoupon = false;
                    tvCouponMoney.setText("￥0");
                    scanPayModel.setCashMoney(Float.valueOf(0));
                }
            }
            // Either choice asks the presenter for coupon info again so the totals follow the new
            // setting.
            scanPayPresenter.getCashInfo();
        })
                .setTitleText("使用线下券")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setLineSpacingMultiplier((float) 1.8)
                .setSelectOptions(!useCoupon ? 1 : 0)
                .build();
        CashOptions.setPicker(options1Items);
    }

    /**
     * 初始化会员折扣选项
     */
    public void setVipDiscountArray(String cashmoney) {
        // Shows the member discount as "-￥x", or ￥0.00 while declined, and builds a picker whose
        // entries toggle useVipDiscount.
        List<String> options1Items = new ArrayList<>();
        options1Items.add("-￥" + cashmoney);
        options1Items.add("不使用");
        if (useVipDiscount) {
            tvVipcardMoney.setText("-￥" + cashmoney);
        } else {
            tvVipcardMoney.setText("￥0.00");
        }
        VipDiscountOptions = new OptionsPickerView.Builder(this, (options1, option12, options3, v) -> {
            if (options1 == 0) {
                useVipDiscount = true;
                tvVipcardMoney.setText(options1Items.get(options1));
                // Parsing the label restores vipcardmoney after a previous decline had zeroed it.
                vipcardmoney = Float.valueOf(options1Items.get(options1).replace("-￥", ""));
                scanPayModel.setDiscountmoney(vipcardmoney);
            } else {
                if (options1 == 1) {
                    useVipDiscount = false;
                    vipcardmoney = (float) 0;
                    tvVipcardMoney.setText("￥0.00");
                    scanPayModel.setDiscountmoney((float) 0);
                }
            }
            scanPayPresenter.getCashInfo();
        })
                .setTitleText("使用会员折扣")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setLineSpacingMultiplier((float) 1.8)
                .setSelectOptions(!useVipDiscount ? 1 : 0)
                .build();
        VipDiscountOptions.setPicker(options1Items);
    }

    /**
     * 初始化储值卡选项
     */
    public void setStoredcardArray(String storedmoney) {
        // Shows and offers the stored-card amount; picking either entry reruns the fuel activity
        // and then the full recalculation.
        List<String> options1Items = new ArrayList<>();
        options1Items.add("-￥" + storedmoney);
        options1Items.add("不使用");
        if (useStoredcard) {
            tvStoredMoney.setText("-￥" + storedmoney);
        } else {
            tvStoredMoney.setText("￥0.00");
        }
        StorecardOptions = new OptionsPickerView.Builder(this, (options1, option12, options3, v) -> {
            // A new stored-card choice clears the earlier refusal of the fuel discount, so the
            // server reconsiders it.
            scanPayModel.setNo_use_youjia_storedcard_yh(0);
            if (options1 == 0) {
                useStoredcard = true;
                scanPayModel.setUse_stored_card("1");
                tvStoredMoney.setText(options1Items.get(options1));
                scanPayModel.setStoredMoney(Float.valueOf(options1Items.get(options1).replace("-￥", "")));
                getYouHaoActivity();
            } else {
                if (options1 == 1) {
                    useStoredcard = false;
                    scanPayModel.setUse_stored_card("0");
                    tvStoredMoney.setText("￥0.00");
                    scanPayModel.setStoredMoney((float) 0);
                    getYouHaoActivity();
                }

            }
            // Recalculates with the committed coupon amount and keeps cashId in step with it.
            setCashMoney(cashmoney.toString());
            cashId = cl_ids;
        })
                .setTitleText("使用储值卡")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setLineSpacingMultiplier((float) 1.8)
                .setSelectOptions(!useStoredcard ? 1 : 0)
                .build();
        StorecardOptions.setPicker(options1Items);
    }

    /**
     * 初始化油价优惠
     */
    public void setYouHaoActivityArray(String youhuimoney) {
        // Entry 0 applies the computed fuel discount, entry 1 drops it to zero; both then rerun
        // setCashMoney.
        List<String> options1Items = new ArrayList<>();
        options1Items.add("-￥" + youhuimoney);
        options1Items.add("不使用");
        YouHaoActivityOptions = new OptionsPickerView.Builder(this, (options1, option12, options3, v) -> {
            if (options1 == 0) {
                // Accepting the fuel discount also turns the stored card back on.
                useStoredcard = true;
                scanPayModel.setUse_stored_card("1");
                tvYjyouhui.setText(options1Items.get(options1));
                yj_yh = Float.valueOf(options1Items.get(options1).replace("-￥", ""));
            } else {
                if (options1 == 1) {
                    tvYjyouhui.setText("￥0.00");
                    yj_yh = Float.valueOf(0);
                }

            }
            scanPayModel.setYoujiayouhui(yj_yh);
            setCashMoney(cashmoney.toString());
            cashId = cl_ids;
        })
                .setTitleText("油价优惠")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setLineSpacingMultiplier((float) 1.8)
                .setSelectOptions(0)
                .build();
        YouHaoActivityOptions.setPicker(options1Items);
    }

    /**
     * Rounds half-up to two decimals. Going through Double.toString keeps the decimal text, e.g.
     * 12.345 → "12.35" and 100000 → "100000.00".
     */
    private static String formatTwoDecimals(double d) {
        BigDecimal b1 = new BigDecimal(Double.toString(d));
        BigDecimal b2 = new BigDecimal(Integer.toString(1));
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 设置优惠券金额并重新计算应付金额（金额按千分单位计算）
     *
     * @param cashmoney
     */
    @Override
    public void setCashMoney(String cashmoney) {
        // Final recalculation. Amounts are scaled by 1000 so float subtraction stays on whole
        // thousandths. It deducts member discount, coupon, fuel discount and points, picks the
        // best activity, spends stored balance and writes the payable amount to the screen and to
        // the order. The picker arrays are rebuilt along the way.
        if (cashmoney.equals("")) {
            cashmoney = "0";
        }
        // The coupon picker is built with the full amount before the "not in use" override, so it
        // can still offer that amount.
        setCashArray(cashmoney);
        if (!useCoupon) {
            cashmoney = "0";
        }
        tvCouponMoney.setText("￥" + cashmoney);
        float totalmoney; //金额
        String totalmoneystr;
        String totalmoneystr1;  //去除收款金额的小数部分
        float nodiscountmoney; //不参与折扣的金额
        String nodiscountmoneystr;
        // Empty fields count as "0", and an amount starting with "." is treated as 0 so parsing
        // does not fail.
        totalmoneystr = etTotalmoney.getText().toString().isEmpty() ? "0" : etTotalmoney.getText().toString();
        nodiscountmoneystr = etNoDiscountMoney.getText().toString().equals("") ? "0" : etNoDiscountMoney.getText().toString();
        totalmoneystr = totalmoneystr.startsWith(".") ? "0" : totalmoneystr;
        // A coupon that forbids member discounts zeroes it here.
        if (vipcardmoney > 0) {
            if (c_use_vip.equals("0")) {
                vipcardmoney = 0;
            }
        }
        scanPayModel.setCashMoney(Float.valueOf(cashmoney));
        scanPayModel.setPaymoney(Float.valueOf(totalmoneystr));
        nodiscountmoney = Float.valueOf(nodiscountmoneystr);
        // E.g. "100" becomes "100000.00" and "10" becomes "10000.00".
        totalmoneystr = formatTwoDecimals(Float.valueOf(totalmoneystr) * 1000);
        String vipcardmoneystr = formatTwoDecimals(vipcardmoney * 1000);
        cashmoney = formatTwoDecimals(Float.valueOf(cashmoney) * 1000); //获取金额
        nodiscountmoneystr = formatTwoDecimals(Float.valueOf(nodiscountmoneystr) * 1000);
        totalmoneystr1 = totalmoneystr;
        // Only the whole part is kept, so any fraction of a thousandth is dropped from the amount
        // and the coupon.
        if (totalmoneystr.indexOf(".") > -1) {
            totalmoneystr1 = totalmoneystr.substring(0, totalmoneystr.indexOf("."));
        }
        if (cashmoney.indexOf(".") > -1) {
            cashmoney = cashmoney.substring(0, cashmoney.indexOf("."));
        }
        // E.g. amount 100, member 5, coupon 10, fuel 2: 100000 − 5000 − 10000 − 2000 = 83000.
        totalmoney = Float.valueOf(totalmoneystr1) - Float.valueOf(vipcardmoneystr) - Float.valueOf(cashmoney) - yj_yh * 1000; //原金额减去折扣
        // Same, less the 20 excluded from discounts: 63000. Points and activities are measured on
        // this value.
        Float paymoney_nodiscount_intermoneystr = Float.valueOf(totalmoneystr1) - Float.valueOf(vipcardmoneystr) - Float.valueOf(cashmoney) - Float.valueOf(nodiscountmoneystr) - yj_yh * 1000;
        //计算优惠信息
        DecimalFormat decimalFormat0 = new DecimalFormat("0.00");
        Float activitymoney = (float) 0;//活动金额
        // activityid stays 0 when no activity is chosen.
        int activityid = 0;
        InterMoney = 0;
        if (!order_inter_limit.equals("") && !order_inter_limit.equals("0")) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // E.g. a 10% limit on 63.00 gives 6.30, which the member cap of 5 lowers to 5.
            InterMoney = Float.valueOf(order_inter_limit) / 100f * (float) (paymoney_nodiscount_intermoneystr / 1000);
            InterMoney = Float.parseFloat(decimalFormat.format(InterMoney));
            InterMoney = InterMoney > MaxInterMoney ? MaxInterMoney : InterMoney;

        }
        // A coupon that forbids points switches them off. The toast appears once because
        // useInterMoney is already false afterwards.
        if (InterMoney > 0) {
            if (c_use_intermoney.equals("0")) {
                if (useInterMoney) {
                    showToast("有部分优惠券不能同时使用积分抵扣");
                }

                useInterMoney = false;
            }
        }
        float useintermoney = 0;
        String intermoneystr = "";
        if (InterMoney > 0 && useInterMoney) {
            // Points never exceed what remains: with 63000 left, 5 is used in full. With 3000
            // left, only 3 would be used.
            if (paymoney_nodiscount_intermoneystr >= InterMoney * 1000) { //如果剩余订单金额，大于最大积分抵扣金额
                useintermoney = InterMoney;
                tvInterMoney.setText("￥" + String.valueOf(InterMoney));
                etInterMoney.setText(String.valueOf(InterMoney));
            } else {
                useintermoney = (paymoney_nodiscount_intermoneystr / 1000);
                etInterMoney.setText(String.valueOf(paymoney_nodiscount_intermoneystr / 1000));
                tvInterMoney.setText("￥" + String.valueOf(paymoney_nodiscount_intermoneystr / 1000));
            }
        } else {
            etInterMoney.setText("0.00");
            tvInterMoney.setText("￥0.00");
        }
        // The deduction is read back from the field, "0" when it is empty or starts with ".", for
        // the picker label.
        if (!etInterMoney.getText().toString().equals("") && !etInterMoney.getText().toString().startsWith(".")) {
            intermoneystr = etInterMoney.getText().toString();
        } else {
            intermoneystr = "0";
        }

        //是否使用过积分抵扣的优惠券
        if (InterMoney > 0) {
            // While points are off the picker still offers the possible amount, so the cashier can
            // turn them back on.
            if (useInterMoney) {
                setInterMoneyArr(intermoneystr);
            } else {
                if (paymoney_nodiscount_intermoneystr >= InterMoney * 1000) { //如果剩余订单金额，大于最大积分抵扣金额
                    setInterMoneyArr(String.valueOf(InterMoney));
                } else {
                    setInterMoneyArr(String.valueOf(paymoney_nodiscount_intermoneystr / 1000));
                }
            }
        }

        //扣除积分抵扣后的金额
        float totalmoneyafterinter = totalmoney - useintermoney * 1000;
        //计算使用储值卡结果支付金额
        Float totalmoneyintermoney = totalmoneyafterinter / 1000 - nodiscountmoney + yj_yh;
        // Just above: the amount after points (83000 − 5000 = 78000) and the activity base in
        // money units (78 − 20 + 2 = 60), which adds the fuel discount back and leaves out the
        // excluded part.
        Log.e("log", "参与计算金额:" + String.valueOf(totalmoneyintermoney));
        Log.e("log", "参与计算金额11:" + String.valueOf(paymoney_nodiscount_intermoneystr));
        Log.e("log", "StoredMoney:" + String.valueOf(StoredMoney));
        float usestoredcardmoney;
        // First stored-card pass, both in thousandths: min(78000, 30000) = 30000. It feeds the
        // activity rules; a coupon that forbids stored card zeroes it and turns the card off.
        if (totalmoneyafterinter / 1000 > 0 && useStored && StoredMoney > 0) {
            usestoredcardmoney = totalmoneyafterinter >= StoredMoney ? StoredMoney : totalmoneyafterinter;
            if (c_use_storedcard.equals("0")) {
                if (useStoredcard) {
                    showToast("有部分优惠券不能同时使用储值卡");
                }

                useStoredcard = false;
                scanPayModel.setUse_stored_card("0");
                usestoredcardmoney = 0;
            }
            setStoredcardArray(String.valueOf(usestoredcardmoney / 1000));
            if (!useStoredcard) {
                usestoredcardmoney = 0;
            }
        } else {
            setStoredcardArray("0");
            usestoredcardmoney = 0;
        }
        Log.e("log", "usestoredmoney:" + String.valueOf(usestoredcardmoney));
        if (activityListDataList != null) {
            // An activity is skipped when any rule fails: full-stored-payment activities need the
            // balance to cover the order, a fuel-grade list must contain the current grade, and
            // coupon, member discount, points or stored card in use must be allowed by the
            // activity ("" for the last three counts as allowed).
            for (int k = 0; k < activityListDataList.size(); k++) {
                //判断活动是否可用并显示活动相关提示
                if ((activityListDataList.get(k).getCsoa_fullorder_stored().equals("1") && (totalmoneyintermoney - (StoredMoney / 1000) > 0 || usestoredcardmoney <= 0)) ||
                        (!activityListDataList.get(k).getCsoa_myh().equals("") && !(activityListDataList.get(k).getCsoa_myh().indexOf(tvYouhao.getText().toString()) > -1)) ||
                        ((scanPayModel.getCashMoney() > 0 && !(scanPayModel.getCashMoney() > 0 && activityListDataList.get(k).getCsoa_use_cash().equals("1"))))
                        || (vipcardmoney > 0 && !(vipcardmoney > 0 && (activityListDataList.get(k).getCsoa_use_membervip().equals("") || activityListDataList.get(k).getCsoa_use_membervip().equals("1"))))
                        || (useintermoney > 0 && !(useintermoney > 0 && (activityListDataList.get(k).getCsoa_use_intermoney().equals("") || activityListDataList.get(k).getCsoa_use_intermoney().equals("1"))))
                        || (usestoredcardmoney > 0 && !(usestoredcardmoney > 0 && (activityListDataList.get(k).getCsoa_use_storedcard().equals("") || activityListDataList.get(k).getCsoa_use_storedcard().equals("1"))))
                ) {

                } else {

                    // Fixed reduction by default, e.g. 5 off when spending 50.
                    Float activitymoney_temp = Float.valueOf(0);
                    if (activityListDataList.get(k).getCsoa_activity_top().equals("1")) { //上不封顶
                        // An uncapped activity repeats per full threshold: floor(60 / 50) × 5 = 5,
                        // and 100 would give 10.
                        double mp = Math.floor(Double.valueOf(String.valueOf(totalmoneyintermoney / Float.valueOf(activityListDataList.get(k).getCsoa_money())))) * Float.valueOf(activityListDataList.get(k).getCsoa_reduction_money());
                        activitymoney_temp = (float) mp;

                    } else {
                        activitymoney_temp = Float.valueOf(activityListDataList.get(k).getCsoa_reduction_money());
                    }

                    // Type "2" is a rate in tenths and replaces the amount: a value of 9 on 60
                    // gives 60 × (10 − 9) / 10 = 6.
                    if (activityListDataList.get(k).getCsoa_activity_type().equals("2")) {
                        //折扣
                        activitymoney_temp = (float) (totalmoneyintermoney * ((float) (10 - Float.valueOf(activityListDataList.get(k).getCsoa_reduction_money())) / 10));
                    }
                    // Among activities whose threshold is met and whose type the coupons allow,
                    // the largest reduction wins; on a tie the later one does.
                    if (Float.valueOf(totalmoneyintermoney) >= Float.valueOf(activityListDataList.get(k).getCsoa_money()) && Float.valueOf(activitymoney_temp) >= Float.valueOf(activitymoney)
                            && ((activityListDataList.get(k).getCsoa_activity_type().equals("1") && c_use_activity_mj.equals("1")) || (activityListDataList.get(k).getCsoa_activity_type().equals("2") && c_use_activity_mz.equals("1")))) {
                        activitymoney = Float.valueOf(decimalFormat0.format(activitymoney_temp));
                        activityid = Integer.valueOf(activityListDataList.get(k).getCsoa_id());
                        acitivytip = "享受满" + activityListDataList.get(k).getCsoa_money() + "元减" + activityListDataList.get(k).getCsoa_reduction_money() + "元;";
                        if (activityListDataList.get(k).getCsoa_activity_type().equals("2")) {
                            acitivytip = "享受满" + activityListDataList.get(k).getCsoa_money() + "元打" + activityListDataList.get(k).getCsoa_reduction_money() + "折;";
                        }
                        if (activityListDataList.get(k).getCsoa_activity_top().equals("1")) {
                            acitivytip += "上不封顶;";
                        }
                    }
                }
            }
        }
        // The activity row is shown only when some activity applies.
        if (activitymoney > 0) {
            llActivityMoney.setVisibility(View.VISIBLE);
            tvActivityMoney.setText("-￥" + activitymoney);
        } else {
            llActivityMoney.setVisibility(View.GONE);
        }
        scanPayModel.setActivitymoney(activitymoney);
        scanPayModel.setActivityid(activityid);
        //活动优惠不能超过剩余金额
        Float activitymoney_use = totalmoneyafterinter - activitymoney * 1000 < 0 ? Float.valueOf(totalmoneyafterinter / 1000) : activitymoney;
        // The activity cannot exceed what remains: 78000 − 5000 = 73000 here. With only 3000 left,
        // a 5 reduction would be cut to 3.
        float paymoney_total = totalmoneyafterinter - activitymoney_use * 1000;
        // Second stored-card pass on the amount after the activity: min(73000, 30000) = 30000.
        // This is the value actually spent.
        if (paymoney_total / 1000 > 0 && useStored && StoredMoney > 0) {
            usestoredcardmoney = paymoney_total >= StoredMoney ? StoredMoney : paymoney_total;
            setStoredcardArray(String.valueOf(usestoredcardmoney / 1000));
            if (!useStoredcard) {
                usestoredcardmoney = 0;
            }
        } else {
            setStoredcardArray("0");
        }
        float usestoredmoney = usestoredcardmoney / 1000;
        scanPayModel.setStoredMoney(usestoredmoney);
        tvStoredMoney.setText("￥" + usestoredmoney);
        // Payable after stored card: 73000 − 30000 = 43000, shown as 43.0 and written to the order
        // as the amount still to pay.
        Float paymoney_ok = usestoredcardmoney > 0 ? paymoney_total - usestoredcardmoney : paymoney_total;
        Float paymoney_noscont = Float.valueOf(decimalFormat0.format(paymoney_ok / 1000));
        scanPayModel.setIntermoney(useintermoney);
        tvPaymoney.setText("￥" + paymoney_noscont);
        tvPaymoneyTip.setText("￥" + paymoney_noscont);
        scanPayModel.setTotalmoney(paymoney_noscont + "");
    }

    /*
     * 初始化积分抵扣选项
     */
    private void setInterMoneyArr(String intermoney) {
        // Entry 0 turns points on, entry 1 off; either choice reruns setCashMoney with the
        // committed coupon amount.
        List<String> options1Items = new ArrayList<>();
        options1Items.add("￥" + intermoney);
        options1Items.add("不使用");
        InterMoneyOptions = new OptionsPickerView.Builder(this, (options1, option12, options3, v) -> {
            if (options1 == 0) {
                useInterMoney = true;
            } else if (options1 == 1) {
                useInterMoney = false;
            }
            setCashMoney(cashmoney.toString());
            cashId = cl_ids;
        })
                .setTitleText("使用积分抵扣")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setLineSpacingMultiplier((float) 1.8)
                .setSelectOptions(!useInterMoney ? 1 : 0)
                .build();
        InterMoneyOptions.setPicker(options1Items);
    }

    /**
     * Fills the guide picker with a leading "none" entry and preselects the first guide. It then
     * asks for pay ways, which keeps the two requests in sequence.
     */
    @Override
    public void setGuideList(List<GuideData> data) {
        List<String> options1Items = new ArrayList<>();
        options1Items.add("请选择");
        for (int i = 0; i < data.size(); i++) {
            options1Items.add(data.get(i).getVs_user());
        }
        guideNameOptions = new OptionsPickerView.Builder(this, (options1, option12, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvGuideName.setText(options1Items.get(options1));
            // Index 0 clears the guide to "0"; other indexes map to data.get(index − 1).
            if (options1 == 0) {
                scanPayModel.setVs_id("0");
            } else {
                scanPayModel.setVs_id(data.get(options1 - 1).getVs_id());
            }
        })
                .setTitleText("请选择导购")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setLineSpacingMultiplier((float) 1.8)
                .setSelectOptions(data.size() < 1 ? 0 : 1)
                .build();
        guideNameOptions.setPicker(options1Items);
        if (data.size() > 0) {      //默认选中第一个
            tvGuideName.setText(data.get(0).getVs_user());
            scanPayModel.setVs_id(data.get(0).getVs_id());
        }
        scanPayPresenter.getPayWay();
    }

    /**
     * Applies a member lookup: with a match it loads the profile, discount multiplier, point
     * limits and stored balance; with none it clears them. Both paths end in onTextChanges, which
     * reruns the whole discount chain.
     */
    @Override
    public void setMemberInfo(List<MemberInfoData> data) {
        if (data.size() > 0) {
            // A member record carrying a pending amount fills the amount field; "" and "0" are
            // ignored.
            if (data.get(0).getPayMoney() != null && !data.get(0).getPayMoney().equals("") && !data.get(0).getPayMoney().equals("0")) {
                etTotalmoney.setText(data.get(0).getPayMoney());
            }
            tvNickname.setText(data.get(0).getMi_name());
            tvCzcs.setText("充值" + data.get(0).getStoredcardcount() + "次");
            tvYue.setText("储值卡余额：￥" + data.get(0).getStored_card_money());
            scanPayModel.setUser_storedcard_total(Float.valueOf(data.get(0).getStored_card_money()));      //储值卡总额
            // An empty avatar falls back to a default image; Glide caches both the source and the
            // resized copy on disk.
            Glide.with(this).load(data.get(0).getMi_userheader().equals("") ? "http://static.example/images/defaultimg.jpeg" : data.get(0).getMi_userheader()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeader); //加载会员头像
            mi_id = data.get(0).getMi_id();
            llUinfo.setVisibility(View.VISIBLE);
            memberInfoData = data.get(0);
        } else {
            // With no match the member row is hidden and later requests send mi_id "0".
            mi_id = "0";
            llUinfo.setVisibility(View.GONE);
            memberInfoData = null;
        }

        if (data.size() == 0) {
            // The toast appears only for input long enough to be a full number, so typing does not
            // trigger it.
            if (etMembercard.getText().toString().length() >= 11) {
                showToast("未找到会员!");
            }
            scanPayModel.setMi_id("0");
            useStored = false;
            InterMoney = (float) 0;
            vipcarddiscount = (float) 1;
            vipcardmoney = (float) 0;
            vipcardname = "";
            MaxInterMoney = (float) 0; //积分最多抵扣金额
            order_inter_limit = "";
            // Recomputes without coupon, member discount, points or stored card.
            setCashMoney("0");

        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            MemberInfoData model = data.get(0);
            // E.g. vmsale "0.85" gives 0.85, and the label below shows "8.50折".
            vipcarddiscount = Float.valueOf(decimalFormat.format(Float.valueOf(model.getVmsale())));  //保留两位小数点
            MaxInterMoney = Float.valueOf(decimalFormat.format(Float.valueOf(model.getIntermoney())));  //保留两位小数点
            order_inter_limit = model.getOrder_inter_limit();
            scanPayModel.setMi_id(model.getMi_id());
            if (Double.valueOf(model.getStored_card_money()) > 0) {
                useStored = true;
                // Kept in thousandths to match setCashMoney: a balance of 30 becomes 30000.
                StoredMoney = ((Float.valueOf(model.getStored_card_money())) * 1000);
            } else {
                useStored = false;
            }
            // The member discount row appears only when there is a real discount, i.e. a
            // multiplier below 1.
            if (vipcarddiscount < 1) {  //是否显示为vip会员
                llVipcard.setVisibility(View.VISIBLE);
                tvVipCard.setText(model.getVmsalename() + decimalFormat.format(vipcarddiscount * 10) + "折");
            } else {
                llVipcard.setVisibility(View.GONE);
            }
        }
        onTextChanges();
    }

    //会员卡变动监听
    @OnTextChanged(R.id.et_membercard)
    public void onTextChangesMemberCard() {
        // Dashes are stripped before the length checks, so a number typed with dashes still
        // counts.
        String mobile = etMembercard.getText().toString().trim().replace("-", "").replace("-", "");
        // A lookup runs at 11 or more characters, or at any non-empty length once vipid was set by
        // the member picker. Input of 1 to 9 characters without vipid changes nothing.
        if (!(mobile.isEmpty()) && (mobile.length() >= 11 || !scanPayModel.getVipid().equals(""))) {
            scanPayModel.setVipcode(mobile);
            scanPayPresenter.setModel(scanPayModel);
            scanPayPresenter.getMemberInfo();
        } else if (!(mobile.isEmpty()) && mobile.length() == 10 || mobile.equals("")) {
            useStored = false;
            scanPayModel.setVipcode(mobile);
            scanPayModel.setMi_id("0");
            scanPayModel.setVipid("");
            vipcarddiscount = (float) 1;
            vipcardmoney = (float) 0;
            MaxInterMoney = (float) 0; //积分最多抵扣金额
            order_inter_limit = "";
            scanPayModel.setDiscountmoney((float) 0);
            llVipcard.setVisibility(View.GONE);
            scanPayPresenter.setModel(scanPayModel);
            // The stored-card total is reset so the server sees no member balance.
            scanPayModel.setUser_storedcard_total(Float.valueOf(0)); //储值卡总额
            llUinfo.setVisibility(View.GONE);
            memberInfoData = null;
            setCashMoney("0");
            getYouHaoActivity();
        }
    }

    //收款金额变动监听
    @OnTextChanged(R.id.et_totalmoney)
    public void onTextChanges() {
        // Reloads activities and validates the no-discount amount against the total, then hands
        // both to the model and reruns the fuel activity. That chain ends in setCashMoney.
        scanPayPresenter.getActivityList();
        String totalmoney = etTotalmoney.getText().toString().isEmpty() ? "0" : etTotalmoney.getText().toString();
        String noDiscountMoney = etNoDiscountMoney.getText().toString().isEmpty() ? "0" : etNoDiscountMoney.getText().toString();  //不参与会员折扣的金额
        // A no-discount amount needs a total first and cannot exceed it, e.g. 120 against a total
        // of 100 is cut to 100.
        if (!noDiscountMoney.equals("") && !noDiscountMoney.equals("0")) {
            if (totalmoney.equals("0")) {
                showToast("请先输入收款金额！");
                etNoDiscountMoney.setText("");
                return;
            }
            if (Float.valueOf(noDiscountMoney) > Float.valueOf(totalmoney)) {
                showToast("不能高于收款金额！");
                etNoDiscountMoney.setText(totalmoney);
                noDiscountMoney = totalmoney;
            }
        }
        // While the total starts with "." (as in "."), no update is made, so partial input does
        // not fail to parse.
        if (!totalmoney.startsWith(".")) {
            scanPayModel.setPaymoney(Float.valueOf(totalmoney));
            scanPayModel.setNo_discount_money(Float.valueOf(noDiscountMoney));
            getYouHaoActivity();

        }

    }

    /**
     * Every listed view routes here; the switch tells them apart by R.id, and an id with no case
     * falls to default and does nothing.
     */
    @OnClick({2131296409, 2131296707, 2131296392, 2131296822, 2131296882, 2131296396, 2131296397, 2131297480,
            2131297662, 2131296977, 2131296998, 2131296978, 2131296980, 2131296929, 2131296997, 2131296395, 2131296505,
            2131297575, 2131296767, 2131296981, 2131296538, 2131297538, 2131296782, 2131296702, 2131296969, 2131296941,
            2131297485, 2131296966, 2131296388, 2131296431, 2131296896, 2131296897, 2131297486, 2131297569, 2131296991,
            2131296779, 2131296629, 2131296342, 2131296992})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The service-item page opens in WebViewActivity with the current item ids and member
            // id, and returns under ADDPROJECTRESULTCODE.
            case R.id.add_choose_service_project:
            case R.id.hs_choose_service_project:
            case R.id.ll_choose_service_project:   //跳转到服务项目选择页面
                String url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=goodsitemselect&ids=" + siids + "&miid=" + scanPayModel.getMi_id();
                Intent intent = new Intent(this, WebViewActivity.class);
                Bundle b = new Bundle();
                b.putString("basebean", url);
                //把bundle对象assign给Intent
                intent.putExtras(b);
                startActivityForResult(intent, ADDPROJECTRESULTCODE);
                break;
            // Opens the member's consumption record page in WebViewActivity for the current mi_id.
            case R.id.btn_xfjl:  //消费记录
                String areaAddressUrl = "https://shop.example/mobile/dgAppCarousel.ashx?refType=memberdetail&memberid=" + mi_id;
                Intent intentAreaAddressUrl = new Intent(this, WebViewActivity.class);
                Bundle bundleAreaAddressUrl = new Bundle();
                bundleAreaAddressUrl.putString("basebean", areaAddressUrl);
                //把bundle对象assign给Intent
                intentAreaAddressUrl.putExtras(bundleAreaAddressUrl);
                startActivity(intentAreaAddressUrl);
                break;
            case R.id.ll_zfbskm:        //支付宝收款码
                // The first pt_id in this list that the store configured is used; the order of the
                // list sets the priority.
                String[] combinezfbskm = "51,54,58,67".split(",");
                boolean checkpayzfbskm = false;
                for (int i = 0; i < combinezfbskm.length; i++) {
                    if (PayWayMap.get(combinezfbskm[i]) != null) {
                        scanPayModel.setPt_id(combinezfbskm[i]);
                        scanPayModel.setPw_id(PayWayMap.get(combinezfbskm[i]));
                        checkpayzfbskm = true;
                        break;
                    }
                }
                if (!checkpayzfbskm) {
                    if (PayWayMapWxSm != null && PayWayMapWxSm.size() > 0 && PayWayMapWxSm.containsKey("alisk")) {
                        // Fallback: the stored "pt_id_pw_id" pair is split on "_".
                        scanPayModel.setPt_id(PayWayMapWxSm.get("alisk").toString().split("_")[0]);
                        scanPayModel.setPw_id(PayWayMapWxSm.get("alisk").toString().split("_")[1]);
                        checkpayzfbskm = true;
                    }
                }

                // No match means the store has no pay way for this tile, so the order is not
                // submitted.
                if (!checkpayzfbskm) {
                    showToast("您的门店还未开通此支付方式,请联系管理员!");
                    return;
                }
                tvDialogTip.setText("支付宝扫二维码向我付钱");
                submitOrder(view);
                break;

            // Tapping the backdrop or the cancel text closes the pay-way sheet.
            case R.id.dialog_payway:
            case R.id.tv_payway_cancle:
                dialogPayway.setVisibility(View.GONE);
                break;
            case R.id.ll_wxskm:     //微信收款码
                String[] combinewxskm = "35,43,44,46,57,64".split(",");
                boolean checkpaywxskm = false;
                for (int i = 0; i < combinewxskm.length; i++) {
                    if (PayWayMap.get(combinewxskm[i]) != null) {
                        scanPayModel.setPt_id(combinewxskm[i]);
                        scanPayModel.setPw_id(PayWayMap.get(combinewxskm[i]));
                        checkpaywxskm = true;
                        break;
                    }
                }
                if (!checkpaywxskm) {
                    if (PayWayMapWxSm != null && PayWayMapWxSm.size() > 0 && PayWayMapWxSm.containsKey("wxsk")) {
                        scanPayModel.setPt_id(PayWayMapWxSm.get("wxsk").toString().split("_")[0]);
                        scanPayModel.setPw_id(PayWayMapWxSm.get("wxsk").toString().split("_")[1]);
                        checkpaywxskm = true;
                    }
                }

                if (!checkpaywxskm) {
                    showToast("您的门店还未开通此支付方式,请联系管理员!");
                    return;
                }
                tvDialogTip.setText("微信扫二维码向我付钱");
                submitOrder(view);
                break;
            // The three point views share one picker; it exists only after setCashMoney has
            // computed a positive deduction.
            case R.id.et_inter_money:
            case R.id.ll_inter:
            case R.id.tv_inter_money:
                if (InterMoneyOptions != null) {
                    InterMoneyOptions.show();
                }
                break;
            case R.id.ll_guide_name:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etMembercard.getWindowToken(), 0);
                if (guideNameOptions != null) {
                    guideNameOptions.show();
                }
                break;
            // Opens the member picker with the current member preselected; the type flag saved
            // under "sendsmsinfo" is written first.
            case R.id.iv_member_add:
                Map<String, Object> map = new HashMap<>();
                map.put(scanPayModel.getMi_id(), "");
                SharedPreferences.Editor editor = getSharedPreferences("sendsmsinfo", MODE_PRIVATE).edit();
                editor.putString("type", "system");
                editor.commit();
                SerializableMap sendSmsMemberList = new SerializableMap();
                sendSmsMemberList.setMap(map);
                intent = new Intent(this, BirthDayMemberActivity.class);
                sendSmsMemberList.setMap(map);
                intent.putExtra("frompage", "scanpay");
                intent.putExtra("sendSmsMemberList", sendSmsMemberList);
                // The chosen member returns under ADDMEMBERRESULTCODE as a SerializableMap.
                startActivityForResult(intent, ADDMEMBERRESULTCODE);
                break;
            // Commits the coupon choice: reruns calcCouponMoney in bulk mode and copies the staged
            // amount and ids. With coupons off it clears the limits and the amount instead.
            case R.id.bt_coupon_ok:
                List<CouponData> list = couponLIstAdapter.getData();
                if (useCoupon) {
                    calcCouponMoney(list, -1, "-1", "load");
                    scanPayModel.setCashtype(cashtype_temp);
                    cashmoney = cashmoney_temp;
                    cl_ids = cl_ids_temp;
                    if (cashmoney > 0) {
                        setCashMoney(cashmoney.toString());
                        cashId = cl_ids;
                    } else {
                        setCashMoney("0");
                        cashId = "0";
                    }

                } else {
                    c_use_intermoney = "1";
                    c_use_storedcard = "1";
                    c_use_activity_mj = "1";
                    c_use_activity_ms = "1";
                    c_use_activity_mz = "1";
                    c_use_vip = "1";
                    setCashMoney("0");
                    cashId = "0";
                }
                rlDialogCoupon.setVisibility(View.GONE);
                break;
            case R.id.ll_activity_money:    //活动优惠说明
                DialogUtil.showDialogMessage(this, null, acitivytip, new String[]{"确定"}, null).show();
                break;
            // Stored-card recharge opens only when the main screen's menu rights grant
            // "storedcard"; the member's phone is passed along.
            case R.id.ll_chuzhika:
                Map<String, String> menuauthmap = MainActivity.mainActivity.getMenuAuthMap();
                if (menuauthmap != null && menuauthmap.size() > 0 && "1".equals(menuauthmap.get("storedcard"))) {
                    intent = new Intent(this, StoredCardRecharge.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", etMembercard.getText().toString());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, CHUZHIKASULTCODE);
                }
                break;
            // Scans a member code; the text comes back under SCANUSERPHONE.
            case R.id.iv_scan:
                startActivityForResult(new Intent(this, SimpleCaptureActivity.class), SCANUSERPHONE);
                break;
            case R.id.ll_paymeny_way:
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(etMembercard.getWindowToken(), 0);
                if (PayWayOptions != null) {
                    PayWayOptions.show();
                }
                break;
            case R.id.ll_youjiayouhui:      //油价优惠
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(etMembercard.getWindowToken(), 0);
                if (YouHaoActivityOptions != null) {
                    YouHaoActivityOptions.show();
                }
                break;
            case R.id.tv_ok_youhao:     //修改油号
                // Both grade and pump must be chosen in the dialog before either is committed.
                if (youhaoposition_tmp >= 0 && youqiangposition_tmp >= 0) {
                    // Keeps the pump list that was current at confirmation, so browsing another
                    // grade later does not change which pump youqiangposition points to.
                    youQiangDataList_Success = youQiangDataList;
                    youhaoposition = youhaoposition_tmp;
                    youqiangposition = youqiangposition_tmp;
                    rlDialogYouhao.setVisibility(View.GONE);
                    tvYouhao.setText(youHaoDataList.get(youhaoposition).getYh_name());
                    scanPayModel.setYjd_yh(youHaoDataList.get(youhaoposition).getYjd_yh());
                    scanPayModel.setYjd_yh_def(youHaoDataList.get(youhaoposition).getYjd_yh());
                    scanPayModel.setYjd_yz(youHaoDataList.get(youhaoposition).getYjd_yz());
                    scanPayModel.setYouhaoname(tvYouhao.getText().toString());
                    tvQianghao.setText(youQiangDataList_Success.get(youqiangposition).getYq_name());
                    // The new grade changes the fuel discount, and that chain recalculates
                    // everything else.
                    getYouHaoActivity();
                    // When a member is set, their data is reloaded and the totals redone.
                    if (!scanPayModel.getVipid().equals("") || !scanPayModel.getVipcode().equals("")) {
                        scanPayPresenter.getMemberInfo();
                        setCashMoney(cashmoney.toString());

                    }
                } else {
                    showToast("请选择油号和枪号!");
                }


                break;
            case R.id.tv_close_youhao:      //关闭选择油号油枪面板
                rlDialogYouhao.setVisibility(View.GONE);
                break;
            case R.id.ll_youhaoyouqiang:        //点击选择油号油枪面板
                rlDialogYouhao.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_vipcard:       //选择折扣
                InputMethodManager imm3 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(etMembercard.getWindowToken(), 0);
                if (VipDiscountOptions != null) {
                    VipDiscountOptions.show();
                }
                break;
            case R.id.ll_stored:        //储值卡选择
                InputMethodManager imm4 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm4.hideSoftInputFromWindow(etMembercard.getWindowToken(), 0);
                if (StorecardOptions != null) {
                    StorecardOptions.show();
                }
                break;
            // Cash needs pt_id "15" to be configured. A positive amount asks the cashier to
            // confirm the cash was received before submitting.
            case R.id.ll_xianjin:
                String[] combinectg = "15".split(",");
                boolean checkpayctg = false;
                for (int i = 0; i < combinectg.length; i++) {
                    if (PayWayMap.get(combinectg[i]) != null) {
                        scanPayModel.setPt_id(combinectg[i]);
                        scanPayModel.setPw_id(PayWayMap.get(combinectg[i]));
                        checkpayctg = true;
                        break;
                    }
                }
                if (!checkpayctg) {
                    showToast("您的门店还未开通此支付方式,请联系管理员!");
                    return;
                }
                if (!etTotalmoney.getText().toString().equals("") && Float.valueOf(etTotalmoney.getText().toString()) > 0) {
                    DialogUtil.showDialogMessage(this, null
                            , "确认已收到现金" + etTotalmoney.getText().toString() + "元?", new String[]{"取消", "确定"}, (dialog, which) -> {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    //确定提交订单
                                    submitOrder(view);
                                }
                            }).show();
                } else {
                    //未确认是否直接提交订单
                    submitOrder(view);
                }
                break;
            // Declining coupons unticks each coupon. Totals change only when bt_coupon_ok is
            // pressed.
            case R.id.ll_use_coupon:    //不使用优惠券
                useCoupon = false;
                ivCouponChecked.setImageResource(R.mipmap.shangpinguanli_xuanzhong_icon);
                List<CouponData> datalist = couponLIstAdapter.getData();
                for (int i = 0; i < datalist.size(); i++) {
                    if (datalist.get(i).getChecked().equals("1")) {
                        datalist.get(i).setChecked("0");
                        couponLIstAdapter.setItem(i, datalist.get(i));
                    }
                }
                break;
            case R.id.ll_xianjinquan:  //线下券功能
                rlDialogCoupon.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close_coupon:  //关闭优惠券面板
                rlDialogCoupon.setVisibility(View.GONE);
                break;
            // Opens the store's sale-order list in WebViewActivity.
            case R.id.tv_top_right_btn: //交易记录
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=saleorder";
                intent = new Intent(this, WebViewActivity.class);
                b = new Bundle();
                b.putString("basebean", url);
                //把bundle对象assign给Intent
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.bt_scan:
                startActivityForResult(new Intent(this, SimpleCaptureActivity.class), SCANRESULTCODE);
                break;
            // Code-scan payment: the first configured pt_id from this list, or the alism fallback,
            // is used, and submitOrder marks it "scan".
            case R.id.ll_zfbsm:                        //支付宝扫码收款/刷卡收款
                String[] combinezfbsm = "25,45,59,66".split(",");
                boolean checkpayzfbsm = false;
                for (int i = 0; i < combinezfbsm.length; i++) {
                    if (PayWayMap.get(combinezfbsm[i]) != null) {
                        scanPayModel.setPt_id(combinezfbsm[i]);
                        scanPayModel.setPw_id(PayWayMap.get(combinezfbsm[i]));
                        checkpayzfbsm = true;
                        break;
                    }
                }
                if (!checkpayzfbsm) {
                    if (PayWayMapWxSm != null && PayWayMapWxSm.size() > 0 && PayWayMapWxSm.containsKey("alism")) {
                        scanPayModel.setPt_id(PayWayMapWxSm.get("alism").toString().split("_")[0]);
                        scanPayModel.setPw_id(PayWayMapWxSm.get("alism").toString().split("_")[1]);
                        checkpayzfbsm = true;
                    }
                }

                if (!checkpayzfbsm) {
                    showToast("您的门店还未开通此支付方式,请联系管理员!");
                    return;
                }

                submitOrder(view);
                break;
            // Card payment needs pt_id "50" and, for a positive amount, a confirmation that the
            // card was charged.
            case R.id.ll_shuaka:        //刷卡收款
                String[] combineshuaka = "50".split(",");
                boolean checkpayshuaka = false;
                for (int i = 0; i < combineshuaka.length; i++) {
                    if (PayWayMap.get(combineshuaka[i]) != null) {
                        scanPayModel.setPt_id(combineshuaka[i]);
                        scanPayModel.setPw_id(PayWayMap.get(combineshuaka[i]));
                        checkpayshuaka = true;
                        break;
                    }
                }
                if (!checkpayshuaka) {
                    showToast("您的门店还未开通此支付方式,请联系管理员!");
                    return;
                }
                if (!etTotalmoney.getText().toString().equals("") && Float.valueOf(etTotalmoney.getText().toString()) > 0) {
                    DialogUtil.showDialogMessage(this, null
                            , "确认已收到刷卡" + (etTotalmoney.getText().toString()) + "元?", new String[]{"取消", "确定"}, (dialog, which) -> {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    //确定提交订单
                                    submitOrder(view);
                                }
                            }).show();
                } else {
                    //未确认是否直接提交订单
                    submitOrder(view);
                }

                break;
            // Closing the paying overlay sets the counter to 300, so the next poll ends without
            // the timeout dialog.
            case R.id.btn_close_dialog:
                DialogUtil.showDialogMessage(this, "温馨提示", "请确认用户已取消付款,否则切换支付方式后可能导致订单支付状态更新延迟",
                        new String[]{"暂不切换", "确定切换"}, (dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                checkorderpaycount = 300;
                                rl_dialog_paying.setVisibility(View.GONE);
                            }
                        }).show();
                break;
            // Lets the cashier close the order while a QR code is shown.
            case R.id.tv_btn_cancle:    //手机扫码支付取消
                cancleOrder();
                break;
            // Checks the order before choosing a method: pay way is reset, totals are recomputed,
            // and amount, guide and fuel choices are validated. It then opens the pay-way sheet,
            // or confirms a zero amount and submits directly.
            case R.id.bt_submit:
                // No pay way is fixed yet; the tile tapped in the sheet sets it in onViewClicked.
                scanPayModel.setPt_id("0");
                scanPayModel.setPw_id("0");
                setCashMoney(cashmoney.toString());
                checkorderpay = false;
                checkorderpaycount = 0;
                // An empty or non-positive amount puts the focus back in the amount field and
                // shows the keyboard.
                if (etTotalmoney.getText().toString().equals("") || Float.valueOf(etTotalmoney.getText().toString()) <= 0) {
                    showToast("请输入收款金额！");
                    etTotalmoney.setFocusable(true);
                    etTotalmoney.setFocusableInTouchMode(true);
                    etTotalmoney.requestFocus();
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    return;
                }
                if (scanPayModel.getVs_id() == "0") {
                    showToast("请选择导购员！");
                    return;
                }
                if (view.getId() == R.id.bt_submit_pay && scanPayModel.getPw_id() == "0") {
                    showToast("请选择支付方式！");
                    return;
                }
                // When the store has fuel grades or pumps, the cashier must have confirmed one of
                // each.
                if (youHaoDataList.size() > 0 && youhaoposition < 0) {
                    showToast("请选择油号！");
                    return;
                }
                if (youQiangDataList_All.size() > 0 && youqiangposition < 0) {
                    showToast("请选择枪号！");
                    return;
                }
                // A fuel discount whose activity requires stored-card payment asks first. The
                // cashier can recharge, or drop the discount.
                if (yj_yh > 0 && Double.valueOf(scanPayModel.getTotalmoney()) > 0 && yja_storedcard_rule.equals("0")) {
                    DialogUtil.showDialogMessage(this, "", "储值全抵可享" + backup_yjd_yh + "/升优惠，余额不足是否储值？", new String[]{"不享受油价优惠", "去储值"}, (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) { //去储值
                            startActivity(new Intent(this, StoredCardRecharge.class));
                        } else {
                            //不使用油价优惠
                            scanPayModel.setNo_use_youjia_storedcard_yh(1);
                            // With the refusal flag set, the fuel activity is requested again and
                            // all totals follow.
                            getYouHaoActivity();
                        }
                    }).show();
                } else {

                    // Order fields taken from screen state: coupon id, service items, and the
                    // confirmed grade and pump ids.
                    isPaySuccess = false;
                    scanPayModel.setCashId(cashId);
                    scanPayModel.setService_siids(siids);
                    scanPayModel.setService_sinames(sinames);
                    scanPayModel.setService_moneys(moneys);
                    if (youhaoposition >= 0) {
                        scanPayModel.setYouhao(youHaoDataList.get(youhaoposition).getYh_id());
                    }
                    if (youqiangposition >= 0) {
                        scanPayModel.setQianghao(youQiangDataList_Success.get(youqiangposition).getYq_id());
                    }
                    // Spending stored balance for a member with a card password requires the
                    // entered password to match. Otherwise the password dialog opens and the flow
                    // stops here.
                    if (scanPayModel.getStoredMoney() > 0 && !scanPayModel.getMi_id().equals("0") && !scanPayModel.getMi_id().equals("")) {
                        if (memberInfoData != null && !memberInfoData.getMi_stored_card_pwd().equals("")) {
                            if (!password.getPasswordString().equals(memberInfoData.getMi_stored_card_pwd())) {
                                //输入储值卡密码
                                password.cleanPsd();
                                rlDialogPwd.setVisibility(View.VISIBLE);
                                password.setFocusable(true);
                                password.setFocusableInTouchMode(true);
                                password.requestFocus();
                                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(password, InputMethodManager.SHOW_FORCED);
                                return;
                            }
                        }
                    }
                    // A zero balance is confirmed and submitted directly; otherwise the cashier
                    // picks a method in the pay-way sheet.
                    if (Double.valueOf(scanPayModel.getTotalmoney()) <= 0) {
                        DialogUtil.showDialogMessage(this, "提示", "该单还需支付0元,请确认无误!",
                                new String[]{"取消", "确认提交"}, (dialog, which) -> {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {

                                        scanPayPresenter.setModel(scanPayModel);
                                        scanPayPresenter.submitOrder();
                                    }
                                }).show();
                    } else {
                        dialogPayway.setVisibility(View.VISIBLE);
                    }

                }


                break;
            // Closes the password dialog and its keyboard without submitting.
            case R.id.ll_pwd_cancle:    //取消输入储值卡密码
                password.cleanPsd();
                rlDialogPwd.setVisibility(View.GONE);
                password.setFocusableInTouchMode(true);
                password.clearFocus();
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rlDialogPwd.getWindowToken(), 0); //隐藏键盘
                break;
            // A correct password reopens the same choice as bt_submit. The password view keeps the
            // digits, so the later submitOrder check passes.
            case R.id.ll_pwd_ok:       //确认储值卡密码
                if (!password.getPasswordString().equals(memberInfoData.getMi_stored_card_pwd())) {
                    showToast("储值卡密码错误!");
                    password.cleanPsd();
                    password.setFocusable(true);
                    password.setFocusableInTouchMode(true);
                    password.requestFocus();
                } else {
                    rlDialogPwd.setVisibility(View.GONE);
                    scanPayPresenter.setModel(scanPayModel);
                    if (Double.valueOf(scanPayModel.getTotalmoney()) <= 0) {
                        DialogUtil.showDialogMessage(this, "提示", "该单还需支付0元,请确认无误!",
                                new String[]{"取消", "确认提交"}, (dialog, which) -> {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        scanPayPresenter.submitOrder();
                                    }
                                }).show();
                    } else {
                        dialogPayway.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Code-scan payment from the other tile: the first configured pt_id in this list wins,
            // otherwise the wxsm fallback.
            case R.id.ll_wxsm:
                String[] combinewxsm = "25,45,47,49,59,65".split(",");
                boolean checkpaywxsm = false;
                for (int i = 0; i < combinewxsm.length; i++) {
                    if (PayWayMap.get(combinewxsm[i]) != null) {
                        scanPayModel.setPt_id(combinewxsm[i]);
                        scanPayModel.setPw_id(PayWayMap.get(combinewxsm[i]));
                        checkpaywxsm = true;
                        break;
                    }
                }
                if (!checkpaywxsm) {
                    if (PayWayMapWxSm != null && PayWayMapWxSm.size() > 0 && PayWayMapWxSm.containsKey("wxsm")) {
                        scanPayModel.setPt_id(PayWayMapWxSm.get("wxsm").toString().split("_")[0]);
                        scanPayModel.setPw_id(PayWayMapWxSm.get("wxsm").toString().split("_")[1]);
                        checkpaywxsm = true;
                    }
                }

                if (!checkpaywxsm) {
                    showToast("您的门店还未开通此支付方式,请联系管理员!");
                    return;
                }
                submitOrder(view);
                break;
            default:
                break;
        }
    }

    /**
     * Submits the order for the tile tapped. It picks the pay type, revalidates the amount,
     * recomputes totals, checks the stored-card password, and asks to confirm a zero amount. The
     * answer arrives in submitOrderResult.
     */
    private void submitOrder(View view) {
        checkorderpay = false;
        checkorderpaycount = 0;
        // Code-scan tiles send "scan"; every other caller sends "qrcode", including cash and card,
        // which submitOrderResult finishes without a code.
        if (view.getId() == R.id.bt_submit_pay || view.getId() == R.id.ll_zfbsm || view.getId() == R.id.ll_wxsm) {
            scanPayModel.setPaytype("scan");
        } else {
            scanPayModel.setPaytype("qrcode");
            // ll_zfbskm asks the server for an "h5" code; the other QR tiles ask for "xcx".
            if (view.getId() == R.id.ll_zfbskm) {
                scanPayModel.setQrcodetype("h5");
            } else {
                scanPayModel.setQrcodetype("xcx");
            }
        }
        if (etTotalmoney.getText().toString().equals("") || Float.valueOf(etTotalmoney.getText().toString()) <= 0) {
            showToast("请输入收款金额！");
            etTotalmoney.setFocusable(true);
            etTotalmoney.setFocusableInTouchMode(true);
            etTotalmoney.requestFocus();
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return;
        }
        if (scanPayModel.getVs_id() == "0") {
            showToast("请选择导购员！");
            return;
        }
        if (view.getId() == R.id.bt_submit_pay && scanPayModel.getPw_id() == "0") {
            showToast("请选择支付方式！");
            return;
        }
        isPaySuccess = false;
        scanPayModel.setCashId(cashId);
        // Recomputes just before submitting so the order carries current totals, including the
        // stored amount checked next.
        setCashMoney(cashmoney.toString());
        if (scanPayModel.getStoredMoney() > 0 && !scanPayModel.getMi_id().equals("0") && !scanPayModel.getMi_id().equals("")) {
            if (memberInfoData != null && !memberInfoData.getMi_stored_card_pwd().equals("")) {
                if (!password.getPasswordString().equals(memberInfoData.getMi_stored_card_pwd())) {
                    //输入储值卡密码
                    password.cleanPsd();
                    rlDialogPwd.setVisibility(View.VISIBLE);
                    // Focus is requested 200 ms later on the UI thread, after the password dialog
                    // has become visible; the timer cancels itself after that one run.
                    Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> {
                                password.setFocusable(true);
                                password.setFocusableInTouchMode(true);
                                password.requestFocus();
                            });
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, 200);
                    return;
                }
            }
        }

        if (Double.valueOf(scanPayModel.getTotalmoney()) <= 0) {
            DialogUtil.showDialogMessage(this, "提示", "该单还需支付0元,请确认无误!",
                    new String[]{"取消", "确认提交"}, (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            scanPayPresenter.setModel(scanPayModel);
                            scanPayPresenter.submitOrder();
                        }
                    }).show();
        } else {
            // A positive amount is submitted without a prompt.
            scanPayPresenter.setModel(scanPayModel);
            scanPayPresenter.submitOrder();
        }
    }

    /**
     * Asks before closing the order. Confirming sets iscancleorder so the failure that follows is
     * not shown, and the result arrives in cancleOrderResult.
     */
    private void cancleOrder() {
        DialogUtil.showDialogMessage(this, "提示", "是否关闭该订单交易?",
                new String[]{"继续支付", "关闭订单"}, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        iscancleorder = true;
                        showLoading("正在关闭订单...", null);
                        scanPayPresenter.cancleOrder();
                    }
                }).show();
    }
}
