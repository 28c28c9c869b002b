/*
 * Shows the result of a stored-card recharge. The paid, given and total amounts arrive as string
 * extras and are shown with a currency sign in front. Views and the click handler are wired by
 * ButterKnife.bind in onCreate. The button returns the user to StoredCardRecharge and finishes
 * this screen.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.widget.CircleImageView;

public class StoredCardRechargeSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_hd)
    LinearLayout llHd;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.im_headImage)
    CircleImageView imHeadImage;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_hd)
    TextView tvHd;
    @BindView(R.id.tv_inter)
    TextView tvInter;
    @BindView(R.id.tv_kaquan)
    TextView tvKaquan;
    @BindView(R.id.tv_czk)
    TextView tvCzk;
    @BindView(R.id.ll_kaquan)
    LinearLayout llKaquan;
    @BindView(R.id.ll_inter)
    LinearLayout llInter;
    @BindView(R.id.ll_czk)
    LinearLayout llCzk;
    @BindView(R.id.bt_shoukuan)
    Button btShoukuan;

    String mi_id = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("充值成功");

        Intent intent = getIntent();

        // The amounts are shown exactly as passed, with no number formatting. A missing extra is
        // concatenated as the text null.
        String paymoney = intent.getStringExtra("paymoney");
        String givemoney = intent.getStringExtra("givemoney");
        String totalmoney = intent.getStringExtra("totalmoney");
        tvPaymoney.setText("￥" + paymoney);
        tvMoney.setText("￥" + givemoney);
        tvTotalMoney.setText("￥" + totalmoney);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_stored_card_recharge_success;
    }


    @OnClick({R.id.ll_hd, R.id.bt_shoukuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hd:
                break;
            case R.id.bt_shoukuan:
                // A new StoredCardRecharge is started and this screen is finished, so pressing
                // back from there does not return here.
                startActivity(new Intent(StoredCardRechargeSuccessActivity.this, StoredCardRecharge.class));
                finish();
                break;
        }
    }
}
