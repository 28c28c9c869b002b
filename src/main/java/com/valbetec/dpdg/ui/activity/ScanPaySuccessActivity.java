/*
 * Shows a payment-received screen. initView fills in the amount from the launching intent and, for
 * a known member, the nickname and round avatar. For an order number longer than ten characters,
 * getOrderInfo requests the order's details. Its result replaces the amount with the order total,
 * adds the paid amount, reveals each deduction row whose amount is positive and shows a comment QR
 * code when one is returned. The collect button returns to ScanPayActivity, and the member row
 * opens the member's page in WebViewActivity, using the mi_id that initView stored.
 */
package com.valbetec.dpdg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.bean.OrderInfoData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.widget.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ScanPaySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.bt_shoukuan)
    Button btShoukuan;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.im_headImage)
    CircleImageView imHeadImage;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.tv_czk)
    TextView tvCzk;
    @BindView(R.id.ll_czk)
    LinearLayout llCzk;
    @BindView(R.id.tv_kaquan)
    TextView tvKaquan;
    @BindView(R.id.ll_kaquan)
    LinearLayout llKaquan;
    @BindView(R.id.tv_inter)
    TextView tvInter;
    @BindView(R.id.ll_inter)
    LinearLayout llInter;
    @BindView(R.id.tv_hd)
    TextView tvHd;
    @BindView(R.id.ll_hd)
    LinearLayout llHd;
    @BindView(R.id.tv_hyzk)
    TextView tvHyzk;
    @BindView(R.id.ll_hyzk)
    LinearLayout llHyzk;

    @BindView(R.id.answer_qrcode)
    ImageView answerQrcode;
    @BindView(R.id.ll_answer_qrcode)
    LinearLayout llAnswerQrcode;

    /**
     * Empty or "0" means no member. It is set from the intent in initView and used to build the
     * member page address.
     */
    String mi_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_pay_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        tvTitle.setText("收款成功");
        Intent intent = getIntent();

        String strpaymoney = intent.getStringExtra("paymoney");
        String strorderno = intent.getStringExtra("orderno");


        // Shown at once from the intent, then overwritten with the order total if the order lookup
        // succeeds.
        tvMoney.setText("￥" + strpaymoney);

        // A missing mi_id or headerimg extra throws inside this try, so the member row is not made
        // visible. The nickname may already be set when only the avatar is missing.
        try {
            mi_id = intent.getStringExtra("mi_id");
            String headerimg = intent.getStringExtra("headerimg");
            String nickname = intent.getStringExtra("nickname");

            if (!mi_id.equals("0") && !mi_id.equals("")) {

                tvNickname.setText(nickname);

                if (!headerimg.isEmpty())
                    Glide.with(ScanPaySuccessActivity.this).load(headerimg).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new CropCircleTransformation(ScanPaySuccessActivity.this)).into(imHeadImage);

                else
                    imHeadImage.setImageResource(R.mipmap.defaultimg);

                llUserinfo.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {

        }

        // Shorter or absent order numbers skip the lookup, leaving only the intent's amount on
        // screen.
        if (strorderno != null && strorderno.length() > 10) {
            getOrderInfo(strorderno);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_shoukuan, R.id.ll_userinfo})
    public void onViewClicked(View view) {

        Intent intent = null;
        switch (view.getId()) {
            case R.id.bt_shoukuan:

                // finish() removes this screen, so pressing back on the new collect screen does
                // not return here.
                startActivity(new Intent(this, ScanPayActivity.class));
                finish();
                break;

            case R.id.ll_userinfo:
                // The member id goes into the query string, and the address travels to
                // WebViewActivity under the basebean key.
                String strurl = "https://shop.example/mobile/dgAppCarousel.ashx?refType=memberdetail&memberid=" + mi_id + "&" + "opentag=true";
                if (strurl != "") {
                    intent = new Intent(this, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("basebean", strurl);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
             break;
        }


    }


    /**
     * Returns 0 for null or non-numeric text: "12.50" gives 12.5, while "abc" and null give 0, so
     * callers can compare against zero without their own checks.
     */
    private static float parseAmount(String s) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Posts the orderinfo method with the platform, the configured mid and sid, and the order
     * number; onNext applies the results to the views.
     */
    protected void getOrderInfo(String no) {

        HashMap<String, String> data = new HashMap<>();

        data.put("method", "orderinfo");
        data.put("platform", "android");
        data.put("mid", BaseConfig.Mid);
        data.put("sid", BaseConfig.Sid);
        data.put("no", no);

        RxService.createApi(APIFunction.class).getOrderInfoList(data).compose(setThread()).subscribe(new Observer<List<OrderInfoData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<OrderInfoData> peisongData) {
                // Only the first element of the list is used; a null or empty list leaves the
                // intent's values unchanged.
                if (peisongData == null || peisongData.isEmpty()) return;
                tvPaymoney.setText("￥" +peisongData.get(0).getCo_paymoney());
                tvMoney.setText("￥" +peisongData.get(0).getCo_total());

                // Each deduction row appears only when its value parses above zero. Null or
                // non-numeric text counts as zero.
                if(parseAmount(peisongData.get(0).getCo_stored_card_total())>0){
                    tvCzk.setText("-￥" + peisongData.get(0).getCo_stored_card_total());
                    llCzk.setVisibility(View.VISIBLE);
                }
                if(parseAmount(peisongData.get(0).getCo_cash())>0){
                    tvKaquan.setText("-￥" + peisongData.get(0).getCo_cash());
                    llKaquan.setVisibility(View.VISIBLE);
                }
                if(parseAmount(peisongData.get(0).getCo_inter_money_total())>0){
                    tvInter.setText("-￥" + peisongData.get(0).getCo_inter_money_total());
                    llInter.setVisibility(View.VISIBLE);
                }
                if(parseAmount(peisongData.get(0).getCo_activity_money_total())>0){
                    tvHd.setText("-￥" + peisongData.get(0).getCo_activity_money_total());
                    llHd.setVisibility(View.VISIBLE);
                }
                if(parseAmount(peisongData.get(0).getCo_vipdiscount())>0){
                    tvHyzk.setText("-￥" + peisongData.get(0).getCo_vipdiscount());
                    llHyzk.setVisibility(View.VISIBLE);
                }

                // The QR code row appears only for a non-empty address, and this image is loaded
                // without disk caching.
                if(peisongData.get(0).getCommentqrcode() != null && peisongData.get(0).getCommentqrcode().length()>0){

                    Glide.with(ScanPaySuccessActivity.this).load(peisongData.get(0).getCommentqrcode()).diskCacheStrategy(DiskCacheStrategy.NONE).into(answerQrcode);
                    llAnswerQrcode.setVisibility(View.VISIBLE);
                }
            }

            // Failures are ignored, so the screen keeps whatever initView showed.
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }

        });
    }
}
