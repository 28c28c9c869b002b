/*
 * Runs the stored-value card recharge screen. The cashier picks a member and types an amount, and
 * the screen asks the presenter for the gift and the instalment split before taking payment. A
 * single StoredCardModel serves as the request for every presenter call, so each call first copies
 * the current member, rule, card type and amount into it and passes it with setModel. The
 * presenter answers through the *Result callbacks, which update fields and views and often start
 * the next request. Payment goes through choosePayWay, which picks a pt_id and pw_id from the
 * store's pay ways loaded at start, and then through submitOrder. Cash and card orders finish as
 * soon as submit succeeds; other orders start a Handler loop that checks every three seconds until
 * the order is paid, the cashier cancels, or the attempts run out.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.internal.LinkedTreeMap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.MemberInfoData;
import com.valbetec.dpdg.bean.PayWayData;
import com.valbetec.dpdg.bean.StoredCardData;
import com.valbetec.dpdg.bean.StoredCardDetailData;
import com.valbetec.dpdg.bean.StoredCardRechargeData;
import com.valbetec.dpdg.bean.StoredCardTypeData;
import com.valbetec.dpdg.mvp.contract.StoredCardContract;
import com.valbetec.dpdg.mvp.model.StoredCardModel;
import com.valbetec.dpdg.mvp.presenter.StoredCardPresenter;
import com.valbetec.dpdg.ui.Adapter.StoredCardAdapter;
import com.valbetec.dpdg.ui.activity.SimpleCaptureActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.util.DialogUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 储值卡充值
 * Member by phone or scanned code (extra "mobile" from ScanPayActivity), amount, gift by rule, card type
 * (汽油 qy / 柴油 cy / 非油品 fyp), then a pay way: cash and card settle at once, a QR code is shown for the
 * customer to scan, or the customer's pay code is scanned; both are polled until paid.
 */
public class StoredCardRecharge extends BaseActivity<StoredCardPresenter> implements StoredCardContract.View {

    /**
     * Request code for scanning the customer's pay code; onActivityResult sends the scanned text
     * with submit.
     */
    private static final int OPENCAMERARRESULTCODE = 10000;
    /**
     * Request code for scanning a member code; the result goes into the member field, whose
     * watcher then looks the member up.
     */
    private static final int SCANUSERPHONE = 10002;

    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.bt_submit_pay)
    Button btSubmitPay;
    @BindView(R.id.bt_submit_pay_qrcode)
    Button btSubmitPayQrcode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_activity_list)
    RecyclerView recyclerActivityList;
    @BindView(R.id.tv_paymoney_tip)
    TextView tvPaymoneyTip;
    @BindView(R.id.icon_wxskm)
    ImageView iconWxskm;
    @BindView(R.id.icon_zfbskm)
    ImageView iconZfbskm;
    @BindView(R.id.icon_xjsk)
    ImageView iconXjsk;
    @BindView(R.id.icon_wxsmsk)
    ImageView iconWxsmsk;
    @BindView(R.id.icon_zfbsmsk)
    ImageView iconZfbsmsk;
    @BindView(R.id.icon_sksk)
    ImageView iconSksk;
    @BindView(R.id.dialog_payway)
    RelativeLayout dialogPayway;
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.rl_dialog_img)
    RelativeLayout rlDialogImg;
    @BindView(R.id.ll_storedcard_type)
    LinearLayout llStoredCardType;
    @BindView(R.id.ll_storedcard_type_tip)
    LinearLayout getLlStoredCardTypeTip;
    @BindView(R.id.tv_givemoney)
    TextView tvGivemoney;
    @BindView(R.id.ll_activity_title)
    LinearLayout llActivityTitle;
    @BindView(R.id.tv_dialog_tip)
    TextView tvDialogTip;
    @BindView(R.id.tv_fq_tip1)
    TextView tvFqTip1;
    @BindView(R.id.ll_fq_tip2)
    LinearLayout llFqTip2;
    @BindView(R.id.tv_fq_tip2)
    TextView tvFqTip2;
    @BindView(R.id.ll_fq_tip3)
    LinearLayout llFqTip3;
    @BindView(R.id.rl_dialog_fenqi)
    RelativeLayout rlDialogFenqi;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_czcs)
    TextView tvCzcs;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.ll_uinfo)
    LinearLayout llUinfo;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.et_totalmoney)
    EditText etTotalmoney;
    @BindView(R.id.tv_payway_cancle)
    TextView tvPaywayCancle;
    @BindView(R.id.ll_wxskm)
    LinearLayout llWxskm;
    @BindView(R.id.ll_zfbskm)
    LinearLayout llZfbskm;
    @BindView(R.id.ll_xianjin)
    LinearLayout llXianjin;
    @BindView(R.id.ll_wxsm)
    LinearLayout llWxsm;
    @BindView(R.id.ll_zfbsm)
    LinearLayout llZfbsm;
    @BindView(R.id.ll_shuaka)
    LinearLayout llShuaka;
    @BindView(R.id.tv_btn_cancle)
    TextView tvBtnCancle;
    @BindView(R.id.rb_qy)
    RadioButton rb_qy;
    @BindView(R.id.rb_cy)
    RadioButton rb_cy;
    @BindView(R.id.rb_fyp)
    RadioButton rb_fyp;
    @BindView(R.id.et_membercard)
    EditText etMembercard;
    @BindView(R.id.iv_member_add)
    ImageView ivMemberAdd;
    @BindView(R.id.iv_fq_info)
    ImageView ivFqInfo;
    @BindView(R.id.tv_fq_money)
    TextView tvFqMoney;
    @BindView(R.id.tv_btn_fenqi_cancle)
    TextView tvBtnFenqiCancle;
    @BindView(R.id.btn_xfjl)
    Button btnXfjl;

    /**
     * Created with the activity, because the member watcher can fire before initView ends.
     */
    StoredCardModel storedCardModel = new StoredCardModel();
    /**
     * Bound to this view, so its answers come back through the StoredCardContract.View callbacks
     * below.
     */
    StoredCardPresenter storedCardPresenter = new StoredCardPresenter(this);
    StoredCardAdapter storedCardAdapter;

    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * "0" means no member has been found yet; bt_submit and btn_xfjl refuse to continue while it
     * is "0" or empty.
     */
    String mi_id = "0";
    /**
     * Selected rule id, or "0" when the store has no rule; getRuleListResult keeps it if the
     * reloaded list still holds it.
     */
    String scr_id = "0";
    /**
     * Empty until a card type is chosen; it is required only while the card-type row is visible.
     */
    String cardtype = "";
    /**
     * Pay type chosen by choosePayWay; submitResult treats "15" and "50", the cash and card
     * buttons, as paid at once.
     */
    String pt_id = "0";
    /**
     * "scan" for pay-code orders and "qrcode" for every other button, cash and card included, as
     * set in submitOrder.
     */
    String paytype = "";
    float paymoney = 0;
    float givemoney = 0;
    /**
     * Number of instalments from the gift answer; showMoney shows the instalment line only when it
     * is above 1.
     */
    int fqnum = 0;
    float fqmoney = 0;
    /**
     * Name of the rule whose detail was last requested, used as the title of the detail dialog.
     */
    String detailName = "";

    /*支付方式*/
    Map<String, String> PayWayMap = new HashMap<>();
    /**
     * Keyed by app type (wxsk, alisk, wxsm, alism), with each value being the pt_id and pw_id
     * joined as "ptid_pwid". choosePayWay splits the value back apart when no listed code fits,
     * whereas the map above maps each pt_id straight to its pw_id.
     */
    Map<String, String> PayWayMapWxSm = new HashMap<>();

    /**
     * True while payment polling runs; checkOrderState and checkOrderIsPayResult do nothing once
     * it is false, so clearing it both ends the loop and makes late answers be ignored.
     */
    boolean checkorderpay = false;
    /**
     * Polls made so far. checkOrderState allows counts 0 through 200, which gives 201 polls 3 s
     * apart, a little over ten minutes, before the timeout dialog.
     */
    int checkorderpaycount = 0;
    /**
     * Guards paySuccess so the success screen opens only once, even if several paid answers
     * arrive.
     */
    boolean isPaySuccess = false;
    private Handler mHandler = new Handler();
    /**
     * Posted with a 3 s delay by submitResult and again by each checkOrderState run, which
     * together form the polling loop.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            checkOrderState();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_stored_card_recharge;
    }

    /**
     * Puts every overlay and optional section into a hidden start state and wires up the rule
     * list. It then asks the presenter for card types, rules and pay ways, whose answers arrive
     * later through the result callbacks.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("储值卡充值");
        toolbar.setNavigationOnClickListener(v -> finish());
        tvTopRightBtn.setText("储值规则");
        tvTopRightBtn.setVisibility(View.VISIBLE);

        llUinfo.setVisibility(View.GONE);
        dialogPayway.setVisibility(View.GONE);
        rlBackground.setVisibility(View.GONE);
        rlDialogImg.setVisibility(View.GONE);
        rlDialogFenqi.setVisibility(View.GONE);
        llStoredCardType.setVisibility(View.GONE);
        getLlStoredCardTypeTip.setVisibility(View.GONE);
        llActivityTitle.setVisibility(View.GONE);
        recyclerActivityList.setVisibility(View.GONE);
        tvFqMoney.setVisibility(View.GONE);
        ivFqInfo.setVisibility(View.GONE);
        btSubmitPay.setVisibility(View.GONE);
        btSubmitPayQrcode.setVisibility(View.GONE);

        //未开通的支付方式置灰
        llWxsm.setAlpha(0.6f);
        llWxskm.setAlpha(0.6f);
        llXianjin.setAlpha(0.6f);
        llZfbsm.setAlpha(0.6f);
        llZfbskm.setAlpha(0.6f);
        llShuaka.setAlpha(0.6f);
        // getPayWayResult raises alpha to 1.0 for each button the store has. Dimmed buttons still
        // react to clicks, and choosePayWay then shows the not-enabled toast.
        iconWxsmsk.setImageResource(R.mipmap.icon_wxsmsk);
        iconZfbsmsk.setImageResource(R.mipmap.icon_zfbsmsk);
        iconXjsk.setImageResource(R.mipmap.icon_xjsk);
        iconWxskm.setImageResource(R.mipmap.icon_wxskm);
        iconSksk.setImageResource(R.mipmap.icon_sksk);
        iconZfbskm.setImageResource(R.mipmap.icon_zfbskm);

        // The rule list never scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerActivityList.setLayoutManager(linearLayoutManager);
        storedCardAdapter = new StoredCardAdapter(recyclerActivityList);
        recyclerActivityList.setAdapter(storedCardAdapter);
        //选择储值规则
        storedCardAdapter.setOnRVItemClickListener((parent, itemView, position) -> {
            // Marks only the tapped rule as checked, stores its scr_id and asks for the gift
            // again, since the gift request carries the rule.
            List<StoredCardData> list = storedCardAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIscheck(i == position);
            }
            storedCardAdapter.notifyDataSetChanged();
            scr_id = list.get(position).getScr_id();
            getGivePrice();
        });
        //规则详情
        storedCardAdapter.setOnItemChildClickListener((parent, childView, position) -> {
            // The tapped rule's id is set on the shared model only for the detail request, and the
            // selected scr_id is put back right after, so later requests still carry the selected
            // rule.
            StoredCardData model = storedCardAdapter.getItem(position);
            detailName = model.getScr_name();
            storedCardModel.setScr_id(model.getScr_id());
            storedCardPresenter.setModel(storedCardModel);
            storedCardPresenter.getRuleDetail();
            storedCardModel.setScr_id(scr_id);
        });

        // The three requests go out together, and each answer is handled by its own callback in
        // whatever order it arrives.
        storedCardPresenter.setModel(storedCardModel);
        storedCardPresenter.getStoredCardType();
        storedCardPresenter.getRuleList();
        storedCardPresenter.getPayWay();

        //从收款页面带入的会员手机号
        Bundle bundle = getIntent().getExtras();
        // An absent or empty "mobile" leaves the field blank. Setting the text fires the member
        // watcher, which looks the member up once the text has at least 11 characters.
        if (bundle != null && bundle.getString("mobile") != null && !bundle.getString("mobile").equals("")) {
            etMembercard.setText(bundle.getString("mobile"));
        }
        // Shows ￥0.00 for both amounts until the user types.
        showMoney();
    }

    /**
     * Returns 0 for any value that is not a number, including null (toString throws) and empty
     * text; a Gson number such as 3.0 parses to 3.0f.
     */
    private float parseMoney(Object value) {
        try {
            return Float.valueOf(value.toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Redraws the amount, gift and total text. For example, paymoney 100 and givemoney 20 show
     * 充值100.00元,赠送20.00元,共到账120.00元. The instalment line and its info icon show only when fqnum is
     * above 1.
     */
    private void showMoney() {
        tvPaymoney.setText("￥" + decimalFormat.format(paymoney));
        tvGivemoney.setText("￥" + decimalFormat.format(givemoney));
        tvPaymoneyTip.setText("充值" + decimalFormat.format(paymoney) + "元,赠送" + decimalFormat.format(givemoney)
                + "元,共到账" + decimalFormat.format(paymoney + givemoney) + "元");
        if (fqnum > 1) {
            tvFqMoney.setText("分" + fqnum + "期到账,每期￥" + decimalFormat.format(fqmoney));
            tvFqMoney.setVisibility(View.VISIBLE);
            ivFqInfo.setVisibility(View.VISIBLE);
        } else {
            tvFqMoney.setVisibility(View.GONE);
            ivFqInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the current rule, card type, member and amount into the model, with 100 becoming
     * "100.00". For an amount of 0 or less it skips the request and clears the gift and
     * instalments locally, so no gift shows without an amount.
     */
    private void getGivePrice() {
        storedCardModel.setScr_id(scr_id);
        storedCardModel.setCardtype(cardtype);
        storedCardModel.setMi_id(mi_id);
        storedCardModel.setMoney(decimalFormat.format(paymoney));
        if (paymoney > 0) {
            storedCardPresenter.setModel(storedCardModel);
            storedCardPresenter.getGivePrice();
        } else {
            givemoney = 0;
            fqnum = 0;
            showMoney();
        }
    }

    /**
     * Checks only the matching radio button so the three act as one group, then reloads the rules
     * for that type and asks for the gift.
     */
    private void setCardType(String type) {
        cardtype = type;
        rb_qy.setChecked(type.equals("qy"));
        rb_cy.setChecked(type.equals("cy"));
        rb_fyp.setChecked(type.equals("fyp"));
        storedCardModel.setCardtype(cardtype);
        storedCardPresenter.setModel(storedCardModel);
        storedCardPresenter.getRuleList();
        getGivePrice();
    }

    //充值金额变动监听
    @OnTextChanged(R.id.et_totalmoney)
    public void onTextChanges() {
        String money = etTotalmoney.getText().toString().trim();
        // Text starting with a dot, such as ".5", counts as 0, and any other unparsable text also
        // becomes 0 through parseMoney. Every change asks for the gift again and redraws the
        // amounts.
        paymoney = money.startsWith(".") ? 0 : parseMoney(money);
        getGivePrice();
        showMoney();
    }

    //会员卡号变动监听
    @OnTextChanged(R.id.et_membercard)
    public void onTextChanges1() {
        // Dashes are stripped first, so a number typed with dashes still reaches 11 characters and
        // triggers the lookup.
        String mobile = etMembercard.getText().toString().trim().replace("-", "");
        if (mobile.length() >= 11) {
            storedCardModel.setVipcode(mobile);
            storedCardPresenter.setModel(storedCardModel);
            storedCardPresenter.getMemberInfo();
        } else {
            // Below 11 characters the member is cleared at once, so a half-typed number cannot be
            // paid for under the member found earlier.
            mi_id = "0";
            storedCardModel.setMi_id(mi_id);
            llUinfo.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the store's pay way for one button: the first pt_id of codes the store has, else the pay way
     * whose pt_app_type holds appType.
     */
    private boolean choosePayWay(String codes, String appType) {
        // Codes are tried in the given order. For example, with "51,54,58,67" and a store that has
        // only 58, pt_id becomes "58" and pw_id becomes the value mapped to 58.
        String[] combine = codes.split(",");
        for (int i = 0; i < combine.length; i++) {
            if (PayWayMap.get(combine[i]) != null) {
                pt_id = combine[i];
                storedCardModel.setPt_id(combine[i]);
                storedCardModel.setPw_id(PayWayMap.get(combine[i]));
                return true;
            }
        }
        // Fallback by app type: the stored "ptid_pwid" value is split on the underscore into pt_id
        // and pw_id. Cash and card pass null, so they rely on their code list alone.
        if (appType != null && PayWayMapWxSm.containsKey(appType)) {
            pt_id = PayWayMapWxSm.get(appType).split("_")[0];
            storedCardModel.setPt_id(pt_id);
            storedCardModel.setPw_id(PayWayMapWxSm.get(appType).split("_")[1]);
            return true;
        }
        showToast("您的门店还未开通此支付方式,请联系管理员!");
        return false;
    }

    /**
     * Hides the pay-way panel and resets the polling state for a fresh order. The two scan buttons
     * make "scan" orders; every other button, cash and card included, makes a "qrcode" order, with
     * qrcodetype "h5" only for ll_zfbskm and "xcx" for the rest.
     */
    private void submitOrder(View view) {
        dialogPayway.setVisibility(View.GONE);
        checkorderpay = false;
        checkorderpaycount = 0;
        isPaySuccess = false;
        if (view.getId() == R.id.ll_wxsm || view.getId() == R.id.ll_zfbsm) {
            paytype = "scan";
        } else {
            paytype = "qrcode";
            storedCardModel.setQrcodetype(view.getId() == R.id.ll_zfbskm ? "h5" : "xcx");
        }
        storedCardModel.setPaytype(paytype);
        storedCardModel.setMi_id(mi_id);
        storedCardModel.setScr_id(scr_id);
        storedCardModel.setCardtype(cardtype);
        storedCardModel.setMoney(decimalFormat.format(paymoney));
        if (paytype.equals("scan")) {
            //先扫描顾客的付款码,再提交
            startActivityForResult(new Intent(this, SimpleCaptureActivity.class), OPENCAMERARRESULTCODE);
            return;
        }
        storedCardPresenter.setModel(storedCardModel);
        storedCardPresenter.submit();
    }

    /**
     * Asks the cashier to confirm the money was received. Only the positive button continues to
     * submitOrder; any other choice creates no order.
     */
    private void confirmSubmit(View view, String payname) {
        DialogUtil.showDialogMessage(this, null, "确认已收到" + payname + decimalFormat.format(paymoney) + "元?",
                new String[]{"取消", "确定"}, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        submitOrder(view);
                    }
                }).show();
    }

    /**
     * Each run makes one check and posts the next run 3 s later, and the answers go to
     * checkOrderIsPayResult. Past the limit, polling stops and the cashier is asked to confirm the
     * payment by hand.
     */
    private void checkOrderState() {
        if (!checkorderpay) {
            return;
        }
        if (checkorderpaycount <= 200) {
            checkorderpaycount++;
            storedCardPresenter.setModel(storedCardModel);
            storedCardPresenter.checkOrderIsPay();
            mHandler.postDelayed(mRunnable, 3000);
        } else {
            stopCheck();
            DialogUtil.showDialogMessage(this, "支付提示", "检测支付超时,请确认用户是否已付款成功!",
                    new String[]{"确定"}, null).show();
        }
    }

    /**
     * Ends polling and drops any pending run, then hides the QR dialog. The cancel button and the
     * back key also call it, so it must work whether or not polling was active.
     */
    private void stopCheck() {
        checkorderpay = false;
        mHandler.removeCallbacks(mRunnable);
        showLoading(null, 0);
        rlBackground.setVisibility(View.GONE);
        rlDialogImg.setVisibility(View.GONE);
    }

    /**
     * Passes the amounts to the success screen as formatted text and finishes this screen.
     */
    private void paySuccess() {
        if (isPaySuccess) {
            return;
        }
        isPaySuccess = true;
        stopCheck();
        Intent intent = new Intent(this, StoredCardRechargeSuccessActivity.class);
        intent.putExtra("paymoney", decimalFormat.format(paymoney));
        intent.putExtra("givemoney", decimalFormat.format(givemoney));
        intent.putExtra("totalmoney", decimalFormat.format(paymoney + givemoney));
        startActivity(intent);
        finish();
    }

    /**
     * Encodes the text as a QR code requested at 400×400 with a one-module margin and UTF-8. Each
     * matrix cell becomes one pixel, with row y starting at offset y*width. Returns null if
     * encoding fails, and submitResult reports that with a toast.
     */
    private Bitmap createQrcode(String content) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Every button on the screen and its overlays shares this handler.
     */
    @OnClick({R.id.bt_submit, R.id.tv_top_right_btn, R.id.tv_payway_cancle, R.id.ll_wxskm, R.id.ll_zfbskm, R.id.ll_xianjin,
            R.id.ll_wxsm, R.id.ll_zfbsm, R.id.ll_shuaka, R.id.tv_btn_cancle, R.id.rb_qy, R.id.rb_cy, R.id.rb_fyp,
            R.id.iv_member_add, R.id.iv_fq_info, R.id.tv_fq_money, R.id.tv_btn_fenqi_cancle, R.id.btn_xfjl})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.bt_submit:
                // Checks run in the order amount, member, card type. The card type is needed only
                // while its row is shown, and for a missing amount the soft keyboard is raised on
                // the amount field.
                if (paymoney <= 0) {
                    showToast("请输入充值金额！");
                    etTotalmoney.requestFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    return;
                }
                if (mi_id.equals("0") || mi_id.equals("")) {
                    showToast("请输入会员手机号或扫描会员码！");
                    return;
                }
                if (llStoredCardType.getVisibility() == View.VISIBLE && cardtype.equals("")) {
                    showToast("请选择储值卡类型！");
                    return;
                }
                dialogPayway.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_top_right_btn:     //储值规则
                intent = new Intent(this, WebViewActivity.class);
                bundle = new Bundle();
                bundle.putString("basebean", "https://shop.example/mobile/dgAppCarousel.ashx?refType=chuzhika");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_payway_cancle:
                dialogPayway.setVisibility(View.GONE);
                break;
            case R.id.ll_wxskm:     //微信收款码
                // Each pay button first resolves its pay type; a false result means the store has
                // none and a toast has already been shown.
                if (choosePayWay("35,43,44,46,57,64", "wxsk")) {
                    tvDialogTip.setText("微信扫二维码向我付钱");
                    submitOrder(view);
                }
                break;
            case R.id.ll_zfbskm:    //支付宝收款码
                if (choosePayWay("51,54,58,67", "alisk")) {
                    tvDialogTip.setText("支付宝扫二维码向我付钱");
                    submitOrder(view);
                }
                break;
            case R.id.ll_xianjin:   //现金
                // Cash and card have no app-type fallback, so only pt_id 15 or 50 qualifies, and
                // both wait for a confirm dialog before submitting.
                if (choosePayWay("15", null)) {
                    confirmSubmit(view, "现金");
                }
                break;
            case R.id.ll_shuaka:    //刷卡
                if (choosePayWay("50", null)) {
                    confirmSubmit(view, "刷卡");
                }
                break;
            case R.id.ll_wxsm:      //微信扫码
                if (choosePayWay("25,45,47,49,59,65", "wxsm")) {
                    submitOrder(view);
                }
                break;
            case R.id.ll_zfbsm:     //支付宝扫码
                if (choosePayWay("25,45,59,66", "alism")) {
                    submitOrder(view);
                }
                break;
            case R.id.tv_btn_cancle:    //取消二维码收款
                stopCheck();
                break;
            // The radio buttons go through setCardType so the rule list and the gift follow the
            // chosen type.
            case R.id.rb_qy:
                setCardType("qy");
                break;
            case R.id.rb_cy:
                setCardType("cy");
                break;
            case R.id.rb_fyp:
                setCardType("fyp");
                break;
            case R.id.iv_member_add:    //扫描会员码
                startActivityForResult(new Intent(this, SimpleCaptureActivity.class), SCANUSERPHONE);
                break;
            case R.id.iv_fq_info:
            case R.id.tv_fq_money:      //分期到账说明
                // Built from the latest gift answer. For example, paymoney 300, givemoney 60,
                // fqnum 3 and fqmoney 120 read 本次充值共到账￥360.00,分3期到账 and 每期到账￥120.00.
                tvFqTip1.setText("本次充值共到账￥" + decimalFormat.format(paymoney + givemoney) + ",分" + fqnum + "期到账");
                tvFqTip2.setText("每期到账￥" + decimalFormat.format(fqmoney));
                llFqTip2.setVisibility(View.VISIBLE);
                llFqTip3.setVisibility(View.VISIBLE);
                rlDialogFenqi.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_btn_fenqi_cancle:
                rlDialogFenqi.setVisibility(View.GONE);
                break;
            case R.id.btn_xfjl:     //消费记录
                // The records page is opened with the member id, so it is refused while no member
                // is found.
                if (mi_id.equals("0") || mi_id.equals("")) {
                    showToast("请输入会员手机号或扫描会员码！");
                    return;
                }
                intent = new Intent(this, WebViewActivity.class);
                bundle = new Bundle();
                bundle.putString("basebean", "https://shop.example/mobile/dgAppCarousel.ashx?refType=memberdetail&memberid=" + mi_id);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Both scans return their text under "result"; a cancelled scan with no data or no result does
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data.getExtras() == null) {
            return;
        }
        String result = data.getExtras().getString("result");
        if (result == null) {
            return;
        }
        if (requestCode == SCANUSERPHONE) {
            // Setting the text triggers the member watcher, which does the lookup.
            etMembercard.setText(result);
        }
        if (requestCode == OPENCAMERARRESULTCODE) {
            // The model already holds the order fields set in submitOrder, so only the pay code is
            // added before submitting.
            storedCardModel.setPaycode(result);
            storedCardPresenter.setModel(storedCardModel);
            storedCardPresenter.submit();
        }
    }

    /**
     * Back closes the topmost layer first: a running check or the QR dialog, then the pay-way
     * panel, then the instalment dialog, and only then the screen.
     */
    @Override
    public void onBackPressed() {
        if (rlDialogImg.getVisibility() == View.VISIBLE || checkorderpay) {
            stopCheck();
        } else if (dialogPayway.getVisibility() == View.VISIBLE) {
            dialogPayway.setVisibility(View.GONE);
        } else if (rlDialogFenqi.getVisibility() == View.VISIBLE) {
            rlDialogFenqi.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a pending poll so it cannot run after the screen is destroyed.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    /**
     * Keeps the current rule if the new list still holds it, otherwise selects the first. For
     * example, a scr_id found at index 2 stays selected, while an unknown one falls back to index
     * 0. If an id appears twice, the last match wins. An empty list resets scr_id to "0", and the
     * gift is requested again in every case.
     */
    @Override
    public void getRuleListResult(List<StoredCardData> list) {
        if (list == null || list.size() == 0) {
            scr_id = "0";
            llActivityTitle.setVisibility(View.GONE);
            recyclerActivityList.setVisibility(View.GONE);
            storedCardAdapter.setData(null);
        } else {
            llActivityTitle.setVisibility(View.VISIBLE);
            recyclerActivityList.setVisibility(View.VISIBLE);
            int checked = 0;
            for (int i = 0; i < list.size(); i++) {
                if (scr_id.equals(list.get(i).getScr_id())) {
                    checked = i;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIscheck(i == checked);
            }
            scr_id = list.get(checked).getScr_id();
            storedCardAdapter.setData(list);
        }
        getGivePrice();
    }

    /**
     * result: givemoney (gift), fqnum (instalments, 0 or 1 = all at once) and fqmoney (per instalment).
     */
    @Override
    public void getGivePriceResult(int code, String msg, Object result) {
        // All three values are reset first, so a failed answer or a missing key shows no gift and
        // no instalments instead of stale values.
        givemoney = 0;
        fqnum = 0;
        fqmoney = 0;
        if (code > 0 && result != null) {
            LinkedTreeMap map = (LinkedTreeMap) result;
            if (map.get("givemoney") != null) {
                givemoney = parseMoney(map.get("givemoney"));
            }
            if (map.get("fqnum") != null) {
                // A number such as 3.0 is truncated to 3.
                fqnum = (int) parseMoney(map.get("fqnum"));
            }
            if (map.get("fqmoney") != null) {
                fqmoney = parseMoney(map.get("fqmoney"));
            }
        }
        showMoney();
    }

    /**
     * Fills PayWayMap with pt_id to pw_id, where a repeated pt_id keeps the later pw_id. Each
     * known pt_id lights its buttons. Any pt_app_type containing wxsk, alisk, wxsm or alism also
     * lights its button and is stored in PayWayMapWxSm, with later entries overwriting earlier
     * ones. A null list changes nothing; an empty list shows a dialog.
     */
    @Override
    public void getPayWayResult(List<PayWayData> data) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            PayWayMap.put(data.get(i).getPt_id(), data.get(i).getPw_id());
            String ptid = data.get(i).getPt_id();
            String pt_app_type = data.get(i).getPt_app_type() == null ? "" : data.get(i).getPt_app_type();
            if (ptid.equals("25") || ptid.equals("45") || ptid.equals("59")) {
                llWxsm.setAlpha(1.0f);
                llZfbsm.setAlpha(1.0f);
            }
            if (ptid.equals("65") || ptid.equals("47") || ptid.equals("49")) {
                llWxsm.setAlpha(1.0f);
            }
            if (ptid.equals("66")) {
                llZfbsm.setAlpha(1.0f);
            }
            if (ptid.equals("15")) {
                llXianjin.setAlpha(1.0f);
            }
            if (ptid.equals("35") || ptid.equals("43") || ptid.equals("44") || ptid.equals("46") || ptid.equals("57")
                    || ptid.equals("64")) {
                llWxskm.setAlpha(1.0f);
            }
            if (ptid.equals("50")) {  //刷卡
                llShuaka.setAlpha(1.0f);
            }
            if (ptid.equals("51") || ptid.equals("54") || ptid.equals("58") || ptid.equals("67")) {
                llZfbskm.setAlpha(1.0f);
            }
            // indexOf matches part of the text, so one pt_app_type that names several types lights
            // every button it names.
            if (pt_app_type.indexOf("alisk") > -1) {        //支付宝收款码
                llZfbskm.setAlpha(1.0f);
                PayWayMapWxSm.put("alisk", ptid + "_" + data.get(i).getPw_id());
            }
            if (pt_app_type.indexOf("alism") > -1) {        //支付宝扫码
                llZfbsm.setAlpha(1.0f);
                PayWayMapWxSm.put("alism", ptid + "_" + data.get(i).getPw_id());
            }
            if (pt_app_type.indexOf("wxsm") > -1) {        //微信扫码
                llWxsm.setAlpha(1.0f);
                PayWayMapWxSm.put("wxsm", ptid + "_" + data.get(i).getPw_id());
            }
            if (pt_app_type.indexOf("wxsk") > -1) {        //微信收款码
                llWxskm.setAlpha(1.0f);
                PayWayMapWxSm.put("wxsk", ptid + "_" + data.get(i).getPw_id());
            }
        }
        if (data.size() == 0) {     //门店未配置收款方式
            DialogUtil.showDialogMessage(this, null,
                    "该门店还未配置收款支付方式,暂不能使用此功能!", new String[]{"确定"}, null).show();
        }
    }

    /**
     * code > 0: the order is made and msg holds its number (as for ScanPayActivity's orders). A QR pay
     * answers with result "payurl", the address the customer's phone opens.
     */
    @Override
    public void submitResult(int code, String msg, Object result) {
        // A failed submit shows the server message, and no polling starts.
        if (code <= 0) {
            showToast(msg);
            return;
        }
        // The order number is kept on the model because checkOrderIsPay sends it with the model.
        storedCardModel.setOrderno(msg);
        // This check comes before paytype because submitOrder marks cash and card orders as
        // "qrcode".
        if (pt_id.equals("15") || pt_id.equals("50")) {
            //现金和刷卡直接到账
            paySuccess();
            return;
        }
        if (paytype.equals("qrcode")) {
            String url = "";
            if (result != null && ((LinkedTreeMap) result).get("payurl") != null) {
                url = ((LinkedTreeMap) result).get("payurl").toString();
            }
            // A missing payurl leaves the url empty, which is reported the same way as a failed
            // encoding, and no polling starts.
            Bitmap qrcode = url.equals("") ? null : createQrcode(url);
            if (qrcode == null) {
                showToast("二维码生成失败,请重试!");
                return;
            }
            tvMoney.setText("￥" + decimalFormat.format(paymoney));
            ivQrcode.setImageBitmap(qrcode);
            rlBackground.setVisibility(View.VISIBLE);
            rlDialogImg.setVisibility(View.VISIBLE);
        } else {
            // After submit() returns, the presenter hides its own loading, so this one is posted.
            mHandler.post(() -> showLoading("等待用户确认支付,请稍候...", 0, false));
        }
        // QR orders and pay-code orders both start the 3 s polling loop here.
        checkorderpay = true;
        mHandler.postDelayed(mRunnable, 3000);  //定时检查支付状态
    }

    /**
     * The recharge records of the order; any record means it has been paid.
     */
    @Override
    public void checkOrderIsPayResult(List<StoredCardRechargeData> list) {
        // Answers that arrive after polling has stopped are ignored.
        if (checkorderpay && list != null && list.size() > 0) {
            paySuccess();
        }
    }

    @Override
    public void getRuleDetailResult(List<StoredCardDetailData> list) {
        if (list == null || list.size() == 0) {
            showToast("暂无规则详情");
            return;
        }
        // Builds one line per tier; for example, tiers 100/10 and 500/80 give 充值满100元,赠送10元 and
        // 充值满500元,赠送80元 on two lines, with no newline after the last.
        String detail = "";
        for (int i = 0; i < list.size(); i++) {
            detail += "充值满" + list.get(i).getScrd_money() + "元,赠送" + list.get(i).getScrd_givemoney() + "元"
                    + (i < list.size() - 1 ? "\n" : "");
        }
        DialogUtil.showDialogMessage(this, detailName, detail, new String[]{"确定"}, null).show();
    }

    /**
     * Takes the first match as the member. A failed lookup clears mi_id, and the not-found toast
     * shows only while the field still holds at least 11 characters. The gift is requested again
     * because it is sent with the member id.
     */
    @Override
    public void getMemberInfoResult(List<MemberInfoData> data) {
        if (data != null && data.size() > 0) {
            MemberInfoData model = data.get(0);
            mi_id = model.getMi_id();
            tvNickname.setText(model.getMi_name());
            tvCzcs.setText("充值" + model.getStoredcardcount() + "次");
            tvYue.setText("储值卡余额：￥" + model.getStored_card_money());
            // A missing or empty avatar falls back to a default image.
            Glide.with(this).load(model.getMi_userheader() == null || model.getMi_userheader().equals("") ? "http://static.example/images/defaultimg.jpeg" : model.getMi_userheader())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeader); //加载会员头像
            llUinfo.setVisibility(View.VISIBLE);
        } else {
            mi_id = "0";
            llUinfo.setVisibility(View.GONE);
            if (etMembercard.getText().toString().trim().length() >= 11) {
                showToast("未找到会员!");
            }
        }
        storedCardModel.setMi_id(mi_id);
        getGivePrice();
    }

    /**
     * Shows the card types the store has (汽油 qy, 柴油 cy, 非油品 fyp) and selects the first one.
     */
    @Override
    public void getStoredCardTypeResult(StoredCardTypeData data) {
        boolean qy = data != null && "1".equals(data.getQy());
        boolean cy = data != null && "1".equals(data.getCy());
        boolean fyp = data != null && "1".equals(data.getFyp());
        rb_qy.setVisibility(qy ? View.VISIBLE : View.GONE);
        rb_cy.setVisibility(cy ? View.VISIBLE : View.GONE);
        rb_fyp.setVisibility(fyp ? View.VISIBLE : View.GONE);
        if (qy || cy || fyp) {
            llStoredCardType.setVisibility(View.VISIBLE);
            getLlStoredCardTypeTip.setVisibility(View.VISIBLE);
            setCardType(qy ? "qy" : cy ? "cy" : "fyp");
        } else {
            llStoredCardType.setVisibility(View.GONE);
            getLlStoredCardTypeTip.setVisibility(View.GONE);
            cardtype = "";
        }
    }
}
